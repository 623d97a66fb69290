/*
 * Plain holder for an item's name, price and unit, all strings.
 */
package com.torrivio.yzfyuser.model;

public class HosChageBean {
    public String item_name;
    public String item_price;
    public String item_unit;
}
