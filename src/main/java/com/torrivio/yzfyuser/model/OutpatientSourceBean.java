/*
 * Department source entry for one clinic_date at a hospital area. It holds the name, address,
 * source counts and four clinic-kind flags. All fields are set through the one constructor.
 */
package com.torrivio.yzfyuser.model;

public class OutpatientSourceBean {
    public String hospital_id;
    public String department_id;
    public String department_name;
    public String left_source;
    public String source;
    public String department_address;
    public String log;
    public String has_source;
    public String clinic_date;
    public String area_name;
    public String hospital_area_id;
    public boolean is_general;
    public boolean is_expert;
    public boolean is_boutique;
    public boolean is_emergency;


    /**
     * Copies all fifteen arguments one by one into the fields of the same name, in the order they
     * are declared. Eleven of the parameters are Strings, so swapping two of them still compiles
     * and silently fills the wrong field. The four booleans are independent, and nothing stops
     * several of them, or none, from being true. Declaring this constructor removes the default
     * no-argument one.
     */
    public OutpatientSourceBean(String hospital_id, String department_id, String department_name, String left_source, String source, String department_address, String log, String has_source, String clinic_date, String area_name, String hospital_area_id, boolean is_general, boolean is_expert, boolean is_boutique, boolean is_emergency) {
        this.hospital_id = hospital_id;
        this.department_id = department_id;
        this.department_name = department_name;
        this.left_source = left_source;
        this.source = source;
        this.department_address = department_address;
        this.log = log;
        this.has_source = has_source;
        this.clinic_date = clinic_date;
        this.area_name = area_name;
        this.hospital_area_id = hospital_area_id;
        this.is_general = is_general;
        this.is_expert = is_expert;
        this.is_boutique = is_boutique;
        this.is_emergency = is_emergency;
    }
}
