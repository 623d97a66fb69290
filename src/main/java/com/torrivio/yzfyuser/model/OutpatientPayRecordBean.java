/*
 * Serializable list of OutpatientPayItemBean with an isSelectPay flag. The flag is a boxed
 * Boolean, so it can be null, and unboxing a null value throws.
 */
package com.torrivio.yzfyuser.model;

import java.io.Serializable;
import java.util.List;

public class OutpatientPayRecordBean implements Serializable {

    public Boolean isSelectPay;

    public List<OutpatientPayItemBean> list;
}
