/*
 * One inspection item with its name, date, doctor and summary, plus a typedetailList of
 * PhysicalDetailInfoBean result rows.
 */
package com.torrivio.yzfyuser.model;

import java.util.List;

public class PhysicalDetailBean {
    public String inspect_item_name;

    public String inspect_item_date;

    public String inspect_item_doctor;

    public String summary;

    public List<PhysicalDetailInfoBean> typedetailList;
}
