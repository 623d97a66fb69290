/*
 * Serializable card record with hospital name, id and logo. It has both patient_card and
 * patientCard as separate fields, and nothing here keeps them equal.
 */
package com.torrivio.yzfyuser.model;

import java.io.Serializable;

public class PatientCardInfoBean implements Serializable {

    public String patient_card;
    public String hospital_name;
    public String hospital_id;
    public String hospital_logo;
    public String patient_id;
    public String patientCard;
}
