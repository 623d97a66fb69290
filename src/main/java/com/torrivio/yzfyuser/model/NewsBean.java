/*
 * Serializable news article with ids, category, title, picture, author, dates, status, source and
 * content, all strings.
 */
package com.torrivio.yzfyuser.model;

import java.io.Serializable;

public class NewsBean implements Serializable{

    public String news_id;
    public String hospital_id;
    public String category_id;
    public String title;
    public String picture;
    public String author;
    public String create_date;
    public String status;
    public String category_name;
    public String update_date;
    public String source;
    public String content;
    public String his_id;
}
