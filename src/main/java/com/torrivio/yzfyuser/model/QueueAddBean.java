/*
 * Holds seven attention_ fields for a queue entry. QueueUpBean declares the same seven names along
 * with more fields.
 */
package com.torrivio.yzfyuser.model;

public class QueueAddBean {

    public String attention_depname;

    public String attention_realname;
    public String attention_patnum;
    public String attention_num;
    public String attention_docname;
    public String attention_quenownum;
    public String attention_id;

}
