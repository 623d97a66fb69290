/*
 * Serializable line item with fee type, amount, price and count, all stored as strings.
 */
package com.torrivio.yzfyuser.model;

import java.io.Serializable;

public class HospitalizationDayExpenseItem implements Serializable {
    public String fee_type;
    public String amount;
    public String price;
    public String count;
}
