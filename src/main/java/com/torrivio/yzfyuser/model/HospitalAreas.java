/*
 * Serializable details of one hospital area: coordinates, traffic text, name, address and phone,
 * all kept as strings.
 */
package com.torrivio.yzfyuser.model;

import java.io.Serializable;

/**
 * 附属院区信息
 */
public class HospitalAreas implements Serializable {
    public String longitude;
    public String latitude;
    public String hospital_traffic;
    public String area_name;
    public String hospital_addr;
    public String telephone;
}
