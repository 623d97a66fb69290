/*
 * Serializable holder for a doctor's identity, contact and login fields; incList is a raw List, so
 * its element type is unchecked at compile time.
 */
package com.torrivio.yzfyuser.model;

import java.io.Serializable;
import java.util.List;

/**
 * 医生信息
 */

public class DoctorBean implements Serializable {
    public String doctor_id;
    public String doctor_name;
    public String department_name;
    public String logon_name;
    public String photo;
    public String phone;
    public String h_token;
    public String d_version;
    public List incList;
}
