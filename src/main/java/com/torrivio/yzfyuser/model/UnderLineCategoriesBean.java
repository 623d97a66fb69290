package com.torrivio.yzfyuser.model;

import java.io.Serializable;

/**
 * 线下讲座分类数据
 */
public class UnderLineCategoriesBean implements Serializable{

    /**
     * Kept apart from sign_count below; the two are separate fields and are not checked against
     * each other.
     */
    public String signed_count;

    public String id;
    public String course_title;//	是		活动名称
    public String course_class;//	是		活动类别
    public String course_type;//	是		活动类别字段
    public String teacher;//	是		活动嘉宾
    public String course_url;//	是		微课链接
    public String course_summary;//	是		活动简介
    public String image_url;//	是		活动图片路径
    public String create_time;//	是		创建时间
    public String create_user;//	是		创建用户ID
    public String update_time;//	是		修改时间
    public String update_user;//	是		修改用户ID
    /**
     * Status is text: "0", "-1" or "1". An unknown value is not mapped anywhere in this class.
     */
    public String status;//	是		状态（0-正常，-1-删除，1-弃用）
    public String sign_start_time;//	是		开始报名时间
    /**
     * The *_str fields sit alongside the raw time fields; each pair carries the same moment in two
     * forms.
     */
    public String sign_start_time_str;//	是		开始报名时间型
    public String sign_end_time;//	是		报名截止时间
    public String sign_end_time_str;//	是		报名截止时间型
    public String course_start_time;//	是		开始时间
    public String course_start_time_str;//	是		开始时间型
    public String course_end_time;//	是		报名截止时间
    public String course_end_time_str;//	是		报名截止时间型
    public String sign_count;//	是		报名人数
    public String hospital_id;//	是		所属医院id
    public String course_status;//	是		课程状态 0为免费，1为收费（待定）
    public String sortno;//	是		序号
    public String suit_object;//	是		适应对象

}
