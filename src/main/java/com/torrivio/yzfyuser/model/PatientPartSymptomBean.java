/*
 * Serializable symptom entry holding symptom_id and symptom_name.
 */
package com.torrivio.yzfyuser.model;

import java.io.Serializable;

public class PatientPartSymptomBean implements Serializable {

    public String symptom_id;

    public String symptom_name;
}
