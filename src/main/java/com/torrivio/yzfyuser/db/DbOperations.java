package com.torrivio.yzfyuser.db;

import com.torrivio.yzfyuser.model.DoctorBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 数据库需要提供的操作项目
 */
public interface DbOperations {
    /**
     * 获取配置表中的项目值
     */
    Observable<String> getConfigValue(String itemName);

    /**
     * 设置配置表中的项目值
     */
    Observable<Boolean> saveConfigValue(String itemName, String itemValue);

    /**
     * 获取通讯录
     */
    Observable<List<DoctorBean>> getContactList();

    /**
     * 保存通讯录
     */
    Observable<Boolean> saveContactList(List<DoctorBean> contactList);
}
