/*
 * Serializable fee detail line: item_name, units, price, amount and charges, plus exec_dept_name,
 * bill_num, ypfl, status and create_date, keyed by recipe_key and his_id. All the numbers are kept
 * as strings.
 */
package com.torrivio.yzfyuser.model;

import java.io.Serializable;

public class OutpatientPayRecordDetailBean implements Serializable {


    public String recipe_key;

    public String amount;

    public String exec_dept_name;

    public String price;

    public String bill_num;

    public String ypfl;

    public String status;

    public String charges;

    public String units;

    public String item_name;

    public String his_id;

    public String create_date;

}
