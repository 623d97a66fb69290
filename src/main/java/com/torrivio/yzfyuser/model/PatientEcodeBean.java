/*
 * Holds a single public string, hid. The class is not Serializable.
 */
package com.torrivio.yzfyuser.model;

public class PatientEcodeBean {


    public String hid;

}
