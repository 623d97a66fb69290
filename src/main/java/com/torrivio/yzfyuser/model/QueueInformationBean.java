/*
 * Queue status for a hospital department on a date: queue_type, nownum, waiting_person and
 * updateTime. All are held as strings.
 */
package com.torrivio.yzfyuser.model;

public class QueueInformationBean {

    public String date;
    public String waiting_person;
    public String queue_type;
    public String nownum;
    public String department_id;
    public String hospital_id;
    public String updateTime;


}
