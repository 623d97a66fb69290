/*
 * Holds a city's code and name; the constructor sets only the name, leaving city_code null.
 */
package com.torrivio.yzfyuser.model;

public class CityInfoBean {
    public CityInfoBean(String city_name) {
        this.city_name = city_name;
    }

    public String city_code;
    public String city_name;
}
