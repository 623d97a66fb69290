/*
 * Serializable news entry tagged with category data, including both category_id and a category_ids
 * string, plus link, image and picture fields. All values are strings with no parsing here, counts
 * included.
 */
package com.torrivio.yzfyuser.model;

import java.io.Serializable;

public class NewsCategoriesBean implements Serializable{
    public String category_ids;
    public String update_date;
    public String content;
    public String is_micro_web;
    public String source;

    public String news_id;
    public String his_id;
    public String category_id;
    public String category_name;
    public String news_type;
    public String action_url;
    public String cate_class;
    public String image;
    public String title;
    public String picture;
    public String create_date;
    public String hospital_id;
    public String author;
    public String status;
    public String countentcount;
}
