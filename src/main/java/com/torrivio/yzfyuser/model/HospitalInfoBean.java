/*
 * Serializable hospital record with ids, location, contact, level and area fields, all strings
 * with no logic. Latitude and longitude are stored as text, so any numeric use needs parsing by
 * whoever reads them.
 */
package com.torrivio.yzfyuser.model;

import java.io.Serializable;

/**
 * 医院信息
 */
public class HospitalInfoBean implements Serializable {
    public String pid;
    /**
     * pid, id, hospital_id and p_hospital_id are separate string fields; nothing here links them.
     */
    public String id;
    public String hospital_id;
    public String hospital_name;
    public String county;
    public String area_name;

    public String address;
    public String logo;
    public String telephone;
    public String latitude;
    public String longitude;

    public String status;
    public String sort_no;
    public String hospital_level;//医院等级
    public String is_owner;
    public String p_hospital_id;
    public String index_url;
    public String number_addr;//取号地址
    public String card_window;//取卡窗口位置
    public String hospital_area_id;
    public String hospital_traffic;//院区交通
    public String city;
    public String province;
    public String hospital_addr;
    public String his_id;
}
