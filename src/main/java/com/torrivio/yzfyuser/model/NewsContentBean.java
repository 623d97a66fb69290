package com.torrivio.yzfyuser.model;

import java.io.Serializable;

/**
 * Holds one news item's body keyed by its id; public fields are filled directly and may be null.
 */
public class NewsContentBean implements Serializable {

    public String news_id;
    public String content;
}
