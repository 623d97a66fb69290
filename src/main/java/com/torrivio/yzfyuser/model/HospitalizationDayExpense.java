/*
 * Serializable header for one hospitalization day's expense list, holding the total amount and
 * identity fields beside the line items.
 */
package com.torrivio.yzfyuser.model;

import java.io.Serializable;
import java.util.List;

/**
 * 住院日清单
 */
public class HospitalizationDayExpense implements Serializable {

    public String totle_amt;
    public String hosid;
    public String hospital_area_id;
    public String id_card;
    public List<HospitalizationDayExpenseItem> list;
}
