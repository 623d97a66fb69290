/*
 * Serializable wrapper whose only field is a list of OrderInfoBeanChild records, left null if
 * never set.
 */
package com.torrivio.yzfyuser.model;

import java.io.Serializable;
import java.util.List;

public class OrderInfoChildBean implements Serializable {


    public List<OrderInfoBeanChild> list;
}
