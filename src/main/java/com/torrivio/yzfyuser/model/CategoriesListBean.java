/*
 * Serializable summary of one news entry as listed under a category, with no logic.
 */
package com.torrivio.yzfyuser.model;

import java.io.Serializable;

public class CategoriesListBean implements Serializable{
    public String news_id;
    public String type;
    public String name;
    public String title;
    public String publish_date;
}
