/*
 * Serializable expense summary: expenseId, feeType, totalAmount, hospitalTime and outHospitalTime.
 * PatientOutInfoBean repeats these five names.
 */
package com.torrivio.yzfyuser.model;

import java.io.Serializable;

public class PatientExpenseBean implements Serializable {


    public String expenseId;
    public String feeType;
    public String totalAmount;
    public String hospitalTime;
    public String outHospitalTime;
}
