/*
 * Plain holder for a drug's name, specs, manufacturer, price and unit as strings.
 */
package com.torrivio.yzfyuser.model;

/**
 * 药物信息
 */

public class DrugBean {

    public String name;
    public String specs;
    public String manufacturer;
    public String price;
    public String unit;
}
