/*
 * Wraps a single string existence flag; its value is not interpreted here.
 */
package com.torrivio.yzfyuser.model;

public class IsExistsBean {
    public String isExists;//是否存在
}
