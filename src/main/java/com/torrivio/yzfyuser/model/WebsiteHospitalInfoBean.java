package com.torrivio.yzfyuser.model;

import java.io.Serializable;
import java.util.List;

/**
 * 官网医院信息
 */

public class WebsiteHospitalInfoBean implements Serializable{
    public String hospital_id;
    public String hospital_name;
    public String hospital_level;
    public String province;
    public String city;
    public String fax;
    public String hospital_addr;
    /**
     * Latitude and longitude are strings, so any numeric use must parse them first.
     * Double.parseDouble throws on null or blank text.
     */
    public String latitude;
    public String longitude;
    public String number_addr;
    public String characteristic;
    public String create_date;
    public String update_date;
    public String hospital_logo;
    public String website;
    public String tel;
    public String hospital_addr2;
    public String hospital_summary;
    /**
     * Both flags are Boolean objects and are null when unset.
     */
    public Boolean is_submch;
    public Boolean is_med_platform;
    public String hospital_traffic;

    public List<HospitalAreas> hospitalAreas;

}
