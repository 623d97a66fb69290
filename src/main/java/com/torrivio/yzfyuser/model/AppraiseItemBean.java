/*
 * Plain holder for one appraisal item's ids, names and type, all strings.
 */
package com.torrivio.yzfyuser.model;

public class AppraiseItemBean {
    public String appraise_id;
    public String appraise_name;
    public String item_id;
    public String item_name;
    public String item_type;
}
