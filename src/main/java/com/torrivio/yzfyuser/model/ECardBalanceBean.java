/*
 * Holds a patient's card identity and balance with hospital name and logo; the balance is kept as
 * a string.
 */
package com.torrivio.yzfyuser.model;

public class ECardBalanceBean {

    public String patient_id ;
    public String real_name ;
    public String patient_card ;
    public String balance;
    public String hospital_name ;
    public String hospital_logo ;
}
