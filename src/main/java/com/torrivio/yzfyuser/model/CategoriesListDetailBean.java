/*
 * Serializable holder for a category entry's detail: domain, title, content and publish date.
 */
package com.torrivio.yzfyuser.model;

import java.io.Serializable;

public class CategoriesListDetailBean implements Serializable{
    public String domain;
    public String title;
    public String content;
    public String publish_date;
}
