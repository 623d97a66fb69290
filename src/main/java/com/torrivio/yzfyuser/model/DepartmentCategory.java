/*
 * Public-field holder with no behavior for a first-level department category and its departments;
 * Serializable lets instances go into Bundles or Intent extras.
 */
package com.torrivio.yzfyuser.model;

import java.io.Serializable;
import java.util.List;

/**
 * 一级科室（科室分类）及其下的科室列表
 */
public class DepartmentCategory implements Serializable {

    public String id;
    public String category_name;
    public String category_address;
    public String category_desc;
    public String hospital_area_id;
    public String params;
    public List<DepartmentInfoBean> departmentList;
}
