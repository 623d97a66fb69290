/*
 * Serializable conclusion entry holding conclusion_item, describe and adviceItem strings.
 */
package com.torrivio.yzfyuser.model;

import java.io.Serializable;

public class PhysicalResBean implements Serializable {

    public String conclusion_item;
    public String describe;
    public String adviceItem;
}
