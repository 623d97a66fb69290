/*
 * Holder with public fields for a search_name and a doctor_id; it has no logic of its own.
 */
package com.torrivio.yzfyuser.database;

public class SearchHistoryBean {

    public String doctor_id;
    public String search_name;

}
