package com.torrivio.yzfyuser.model;

import java.io.Serializable;

/**
 * 官网栏目信息
 */
public class WebsiteColumnBean implements Serializable{

    public int imageIds = 0;

    public String category_id;
    public String pid;
    public String category_name;
    public String create_date;
    public String update_date;
    public String user_id;
    public String user_name;
    public String hospital_id;
    public String sort_no;
    /**
     * is_default is a Boolean object and may be null, so avoid unboxing it directly.
     */
    public Boolean is_default;
    private int category_introduce = 0;
    public String content;
    public String image;
    public String action_url;

}
