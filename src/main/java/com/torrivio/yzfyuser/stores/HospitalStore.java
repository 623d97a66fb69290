/*
 * Caches the hospital, department, doctor, news, column, charge item and category data delivered
 * by success actions, one field per action type, and announces each update under the same event
 * name so listeners can read the matching getter. Request start, end and failure actions are only
 * relayed, with the error message passed along on failure. getDoctorListByTitle filters the cached
 * doctor list by job title on every call instead of keeping a filtered copy.
 */
package com.torrivio.yzfyuser.stores;

import android.text.TextUtils;

import appframe.network.response.CommonListResponse;

import com.torrivio.yzfyuser.actions.Action;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.CategoriesListBean;
import com.torrivio.yzfyuser.model.CategoriesListDetailBean;
import com.torrivio.yzfyuser.model.DepartmentDetailInfo;
import com.torrivio.yzfyuser.model.DoctorDetailInfo;
import com.torrivio.yzfyuser.model.DoctorInfoBean;
import com.torrivio.yzfyuser.model.HosChageBean;
import com.torrivio.yzfyuser.model.NewsBean;
import com.torrivio.yzfyuser.model.WebsiteColumnBean;
import com.torrivio.yzfyuser.model.WebsiteHospitalInfoBean;

import java.util.ArrayList;
import java.util.List;

public class HospitalStore extends Store {
    /**
     * Each cached field stays null until its action arrives and is replaced outright by later
     * ones; getters return the stored reference as is.
     */
    WebsiteHospitalInfoBean mHospitalInfo;
    List<WebsiteColumnBean> mColumnList;
    List<NewsBean> mNewsList;
    private List<CategoriesListBean> mCategoriesList;
    private CategoriesListDetailBean mCategoriesListDetail;
    List<DoctorInfoBean> mDoctorList;
    List<HosChageBean> mItemList;
    DepartmentDetailInfo mDepartmentInfo;
    DoctorDetailInfo mDoctorInfo;
    /**
     * Set by get_newslisthis and holds the whole CommonListResponse wrapper, unlike
     * mCategoriesList, which get_categorieslisthis fills with a bare list.
     */
    private CommonListResponse<CategoriesListBean> mCategoriesListCopy;

    public List<CategoriesListBean> getmCategoriesList() {
        return mCategoriesList;
    }

    public CommonListResponse<CategoriesListBean> getmCategoriesListCopy() {
        return mCategoriesListCopy;
    }

    public CategoriesListDetailBean getmCategoriesListDetail() {
        return mCategoriesListDetail;
    }

    public HospitalStore(Dispatcher dispatcher) {
        super(dispatcher);
    }

    @Override
    @Subscribe
    public void onAction(Action action) {
        switch (action.getType()) {
            case "request_start":
                emitStoreChange("request_start");
                break;
            case "request_end":
                emitStoreChange("request_end");
                break;
            case "common_fail":
                emitStoreChange("common_fail", action.getData().get("error_msg"));
                break;
            case "get_hospital_info":
                // Each success case casts success_data to the field's type, so a payload of
                // another type throws ClassCastException here before any change is emitted.
                mHospitalInfo = (WebsiteHospitalInfoBean) action.getData().get("success_data");
                emitStoreChange("get_hospital_info");
                break;
            case "get_department_info":
                mDepartmentInfo = (DepartmentDetailInfo) action.getData().get("success_data");
                emitStoreChange("get_department_info");
                break;
            case "get_doctor_info":
                mDoctorInfo = (DoctorDetailInfo) action.getData().get("success_data");
                emitStoreChange("get_doctor_info");
                break;
            case "get_doctor_list":
                mDoctorList = (List<DoctorInfoBean>) action.getData().get("success_data");
                emitStoreChange("get_doctor_list");
                break;
            // The get_navigation result lands in mNewsList, read through getNewsList.
            case "get_navigation":
                mNewsList = (List<NewsBean>) action.getData().get("success_data");
                emitStoreChange("get_navigation");
                break;
            case "get_itemlist":
                mItemList = (List<HosChageBean>) action.getData().get("success_data");
                emitStoreChange("get_itemlist");
                break;
            case "get_columist":
                mColumnList = (List<WebsiteColumnBean>) action.getData().get("success_data");
                emitStoreChange("get_columist");
                break;
            case "get_categorieslisthis":
                mCategoriesList = (List<CategoriesListBean>) action.getData().get("success_data");
                emitStoreChange("get_categorieslisthis");
                break;
            case "get_newslisthis":
                mCategoriesListCopy = (CommonListResponse<CategoriesListBean>) action.getData().get("success_data");
                emitStoreChange("get_newslisthis");
                break;
            case "get_newsdetailhis":
                mCategoriesListDetail = (CategoriesListDetailBean) action.getData().get("success_data");
                emitStoreChange("get_newsdetailhis");
                break;
            // Unlisted action types fall here and change nothing.
            default:
                break;
        }
    }

    public List<WebsiteColumnBean> getColumnList() {
        return mColumnList;
    }

    public List<DoctorInfoBean> getDoctorList() {
        return mDoctorList;
    }

    public List<NewsBean> getNewsList() {
        return mNewsList;
    }

    public List<HosChageBean> getItemList() {
        return mItemList;
    }


    public WebsiteHospitalInfoBean getHospitalInfo() {
        return mHospitalInfo;
    }

    public DepartmentDetailInfo getDepartmentInfo() {
        return mDepartmentInfo;
    }

    public DoctorDetailInfo getDoctorInfo() {
        return mDoctorInfo;
    }

    /**
     * Returns null when no doctor list has been loaded yet but an empty list when one was loaded
     * and nothing matches, so callers must handle both.
     */
    public List<DoctorInfoBean> getDoctorListByTitle(boolean isVice) {
        List<DoctorInfoBean> doctorList = new ArrayList<>();

        if (mDoctorList == null) {
            return null;
        }

        // The result keeps the order of the cached list.
        int size = mDoctorList.size();
        for (int i = 0; i < size; i++) {
            DoctorInfoBean bean = mDoctorList.get(i);
            // Doctors with a null or empty title are skipped in both modes.
            if (!TextUtils.isEmpty(bean.cli_job_title)) {
                // With isVice a title containing 副 is kept, e.g. 副主任医师; otherwise the title must
                // contain 主任 and not 副, so 主任医师 is kept while a title with neither is dropped from
                // both results.
                if (isVice) {
                    if (bean.cli_job_title.contains("副")) {
                        doctorList.add(bean);
                    }
                } else {
                    if (!bean.cli_job_title.contains("副") && bean.cli_job_title.contains("主任")) {
                        doctorList.add(bean);
                    }
                }

            }
        }
        return doctorList;
    }
}
