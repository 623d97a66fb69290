/*
 * Factory of PopupWindows for the app's choice dialogs. Each method inflates a layout, attaches
 * the caller's listener to its options, sometimes marks the current choice, and passes the root
 * view to createPop with a width, a height and an animation id. One listener receives every option
 * of a popup, so the caller tells options apart by view id and shows the returned window itself.
 * Passing -1 means LayoutParams.MATCH_PARENT for width or height, since that constant equals -1,
 * and no animation for animResId.
 */
package com.torrivio.yzfyuser.view.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.model.DepartmentInfoBean;
import com.torrivio.yzfyuser.model.PatientPartBean;
import com.torrivio.yzfyuser.model.PatientPartSymptomBean;
import com.torrivio.yzfyuser.model.VisitTimeBean;
import com.torrivio.yzfyuser.view.adapter.DepartmentListAdapter;
import com.torrivio.yzfyuser.view.adapter.SymptomListAdapter;
import com.torrivio.yzfyuser.view.adapter.TimeGvAdapter;
import com.torrivio.yzfyuser.view.listener.OnItemClickListener;

import java.util.List;

public class PopWindowGenerator {


    //  专家介绍处
    public static PopupWindow createSelectDoctorRankPop(Context context, String currentRank, View.OnClickListener listener) {
        // Marks the current rank in tx_color_32b06b; currentRank must not be null, as a switch on
        // a null String throws NullPointerException, and a value matching no case leaves all three
        // options in their layout color.
        View rootview = View.inflate(context, R.layout.pop_select_doctor_rank, null);
        TextView txt_all = (TextView) rootview.findViewById(R.id.doctor_all);
        TextView txt_expert = (TextView) rootview.findViewById(R.id.doctor_expert);
        TextView txt_normal = (TextView) rootview.findViewById(R.id.doctor_normal);
        txt_all.setOnClickListener(listener);
        txt_expert.setOnClickListener(listener);
        txt_normal.setOnClickListener(listener);

        switch (currentRank) {
            case "全部":
                txt_all.setTextColor(ContextCompat.getColor(context, R.color.tx_color_32b06b));
                break;
            case "专家":
                txt_expert.setTextColor(ContextCompat.getColor(context, R.color.tx_color_32b06b));
                break;
            case "普通":
                txt_normal.setTextColor(ContextCompat.getColor(context, R.color.tx_color_32b06b));
                break;
        }
        // -1 for width and height is MATCH_PARENT, so the popup covers the full parent size; the
        // last -1 skips setAnimationStyle.
        return createPop(rootview,-1,-1,-1);
    }

    /**
     * 专家介绍--选择门诊量--职称
     */
    public static PopupWindow createSelectDoctorTitlePop(Context context, String currentTitle, View.OnClickListener listener) {
        // Same pattern as the rank popup over pop_select_doctor_title, with the current title
        // marked in the same color.
        View rootview = View.inflate(context, R.layout.pop_select_doctor_title, null);
        TextView txt_all = (TextView) rootview.findViewById(R.id.doctor_title_all);
        TextView txt_director = (TextView) rootview.findViewById(R.id.doctor_title_director);
        TextView txt_vice_director = (TextView) rootview.findViewById(R.id.doctor_title_vice_director);
        txt_all.setOnClickListener(listener);
        txt_director.setOnClickListener(listener);
        txt_vice_director.setOnClickListener(listener);

        // "职称" marks txt_all rather than a title option of its own.
        switch (currentTitle) {
            case "职称":
                txt_all.setTextColor(ContextCompat.getColor(context, R.color.tx_color_32b06b));
                break;
            case "主任医师":
                txt_director.setTextColor(ContextCompat.getColor(context, R.color.tx_color_32b06b));
                break;
            case "副主任医师":
                txt_vice_director.setTextColor(ContextCompat.getColor(context, R.color.tx_color_32b06b));
                break;
        }
        return createPop(rootview,-1,-1,-1);
    }


    /**
     * 专家介绍--选择门诊量--选择科室
     */
    public static PopupWindow createSelectDepartmentPop(Context context, List<DepartmentInfoBean> departmentList, OnItemClickListener<DepartmentInfoBean> listener) {
        // Items are picked through the typed OnItemClickListener, which DepartmentListAdapter
        // receives along with departmentList.
        View rootView = View.inflate(context, R.layout.pop_select_department, null);
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.department_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new ListViewDecoration(0));
        DepartmentListAdapter adapter = new DepartmentListAdapter(departmentList, listener);
        recyclerView.setAdapter(adapter);
        return createPop(rootView,-1,-1,-1);
    }

    //  就诊人选择地址
    public static PopupWindow createMapPop(Context context, View.OnClickListener listener) {
        // Wires six views by the relationship_* and cancel ids, so pop_select_map must contain
        // each of them; findViewById returns null for a missing id and the setOnClickListener call
        // would then throw.
        View releationshipView = View.inflate(context, R.layout.pop_select_map, null);
        TextView self = (TextView) releationshipView.findViewById(R.id.relationship_self);
        TextView parents = (TextView) releationshipView.findViewById(R.id.relationship_parents);
        TextView spouse = (TextView) releationshipView.findViewById(R.id.relationship_spouse);
        TextView child = (TextView) releationshipView.findViewById(R.id.relationship_child);
        TextView others = (TextView) releationshipView.findViewById(R.id.relationship_others);
        TextView cancle = (TextView) releationshipView.findViewById(R.id.cancel);
        self.setOnClickListener(listener);
        parents.setOnClickListener(listener);
        spouse.setOnClickListener(listener);
        child.setOnClickListener(listener);
        others.setOnClickListener(listener);
        cancle.setOnClickListener(listener);
        return createPop(releationshipView,-1,-1,-1);
    }
//  报告处选择器
    public static PopupWindow createReportorCos(Context context, View.OnClickListener listener) {
        // Same wiring as createMapPop over pop_select_reportorcos, with no current choice marked.
        View releationshipView = View.inflate(context, R.layout.pop_select_reportorcos, null);
        TextView self = (TextView) releationshipView.findViewById(R.id.relationship_self);
        TextView parents = (TextView) releationshipView.findViewById(R.id.relationship_parents);
        TextView spouse = (TextView) releationshipView.findViewById(R.id.relationship_spouse);
        TextView child = (TextView) releationshipView.findViewById(R.id.relationship_child);
        TextView others = (TextView) releationshipView.findViewById(R.id.relationship_others);
        TextView cancle = (TextView) releationshipView.findViewById(R.id.cancel);
        self.setOnClickListener(listener);
        parents.setOnClickListener(listener);
        spouse.setOnClickListener(listener);
        child.setOnClickListener(listener);
        others.setOnClickListener(listener);
        cancle.setOnClickListener(listener);
        return createPop(releationshipView,-1,-1,-1);
    }

    //  选择关系
    public static PopupWindow createSelectRelationshipPop(Context context, String currentRelationship, View.OnClickListener listener) {
        // Relationship picker with five options plus cancel, all on one listener.
        View releationshipView = View.inflate(context, R.layout.pop_select_relationship, null);
        TextView self = (TextView) releationshipView.findViewById(R.id.relationship_self);
        TextView parents = (TextView) releationshipView.findViewById(R.id.relationship_parents);
        TextView spouse = (TextView) releationshipView.findViewById(R.id.relationship_spouse);
        TextView child = (TextView) releationshipView.findViewById(R.id.relationship_child);
        TextView others = (TextView) releationshipView.findViewById(R.id.relationship_others);
        TextView cancle = (TextView) releationshipView.findViewById(R.id.cancel);
        self.setOnClickListener(listener);
        parents.setOnClickListener(listener);
        spouse.setOnClickListener(listener);
        child.setOnClickListener(listener);
        others.setOnClickListener(listener);
        cancle.setOnClickListener(listener);

        // Each label marks its matching view; currentRelationship must not be null because
        // switching on a null String throws, and an unknown label marks none.
        switch (currentRelationship) {
            case "本人":
                self.setTextColor(ContextCompat.getColor(context, R.color.tx_color_32b06b));
                break;
            case "父母":
                parents.setTextColor(ContextCompat.getColor(context, R.color.tx_color_32b06b));
                break;
            case "夫妻":
                spouse.setTextColor(ContextCompat.getColor(context, R.color.tx_color_32b06b));
                break;
            case "儿童":
                child.setTextColor(ContextCompat.getColor(context, R.color.tx_color_32b06b));
                break;
            case "他人":
                others.setTextColor(ContextCompat.getColor(context, R.color.tx_color_32b06b));
                break;
        }


        return createPop(releationshipView,-1,-1,-1);
    }


    /**
      * 在关系选择为“儿童”时的选择器
     */
    public static PopupWindow createChildSelectRelationshipPop(Context context, String currentRelationship, View.OnClickListener listener) {
        // Child-relationship variant: same ids and wiring as createSelectRelationshipPop but a
        // different layout and label set.
        View releationshipView = View.inflate(context, R.layout.pop_select_child_relationship, null);
        TextView self = (TextView) releationshipView.findViewById(R.id.relationship_self);
        TextView parents = (TextView) releationshipView.findViewById(R.id.relationship_parents);
        TextView spouse = (TextView) releationshipView.findViewById(R.id.relationship_spouse);
        TextView child = (TextView) releationshipView.findViewById(R.id.relationship_child);
        TextView others = (TextView) releationshipView.findViewById(R.id.relationship_others);
        TextView cancle = (TextView) releationshipView.findViewById(R.id.cancel);
        self.setOnClickListener(listener);
        parents.setOnClickListener(listener);
        spouse.setOnClickListener(listener);
        child.setOnClickListener(listener);
        others.setOnClickListener(listener);
        cancle.setOnClickListener(listener);

        // Labels map onto views named for adult relationships: "父亲" to self, "母亲" to parents,
        // "祖父母" to spouse, "外祖父母" to others and "兄弟姐妹" to child, so the case order differs from
        // the view order.
        switch (currentRelationship) {
            case "父亲":
                self.setTextColor(ContextCompat.getColor(context, R.color.tx_color_32b06b));
                break;
            case "母亲":
                parents.setTextColor(ContextCompat.getColor(context, R.color.tx_color_32b06b));
                break;
            case "祖父母":
                spouse.setTextColor(ContextCompat.getColor(context, R.color.tx_color_32b06b));
                break;
            case "外祖父母":
                others.setTextColor(ContextCompat.getColor(context, R.color.tx_color_32b06b));
                break;
            case "兄弟姐妹":
                child.setTextColor(ContextCompat.getColor(context, R.color.tx_color_32b06b));
                break;
        }


        return createPop(releationshipView,-1,-1,-1);
    }



    //  查看示例
    public static PopupWindow showExamplePop(Context context, View.OnClickListener listener) {
        // Only the close image is wired to the listener; the window still covers the full parent
        // size.
        View exampleView = View.inflate(context, R.layout.pop_see_example, null);
        ImageView closeView = (ImageView) exampleView.findViewById(R.id.img_close);
        closeView.setOnClickListener(listener);
        return createPop(exampleView,-1,-1,-1);
    }

    //  选择就诊卡
    public static PopupWindow showSelectCardTypePop(Context context, String currentCardType, View.OnClickListener listener) {
        // Card-type picker: three options plus cancel, reusing ids named for relationships.
        View exampleView = View.inflate(context, R.layout.pop_select_cardtype, null);
        TextView self = (TextView) exampleView.findViewById(R.id.relationship_self);
        TextView parents = (TextView) exampleView.findViewById(R.id.relationship_parents);
        TextView spouse = (TextView) exampleView.findViewById(R.id.relationship_spouse);
        TextView cancle = (TextView) exampleView.findViewById(R.id.cancel);
        self.setOnClickListener(listener);
        parents.setOnClickListener(listener);
        spouse.setOnClickListener(listener);
        cancle.setOnClickListener(listener);

        // "二代身份证" marks self, "健康卡号" parents and "社保卡" spouse; a null currentCardType throws in
        // the switch.
        switch (currentCardType) {
            case "二代身份证":
                self.setTextColor(ContextCompat.getColor(context, R.color.tx_color_32b06b));
                break;
            case "健康卡号":
                parents.setTextColor(ContextCompat.getColor(context, R.color.tx_color_32b06b));
                break;
            case "社保卡":
                spouse.setTextColor(ContextCompat.getColor(context, R.color.tx_color_32b06b));
                break;
        }

        return createPop(exampleView,-1,-1,-1);
    }

    /**
     * 查询病症列表
     */
    public static PopupWindow createSelectSymptomPop(Context context, PatientPartBean patientPartBean, OnItemClickListener<PatientPartSymptomBean> listener) {
        // patientPartBean must not be null; its part_name fills the title and its symptomList
        // feeds SymptomListAdapter, whose item clicks go to listener.
        View rootView = View.inflate(context, R.layout.pop_symptom_list, null);
        TextView titleView = (TextView) rootView.findViewById(R.id.tv_pop_title);
        titleView.setText(patientPartBean.part_name);
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.symptom_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new ListViewDecoration(0));
        recyclerView.setAdapter(new SymptomListAdapter(patientPartBean.symptomList, listener));
        // The only call to createPop that sizes the window to its content in both directions and
        // passes an animation resource.
        return createPop(rootView,LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT,R.anim.activity_in_right);
    }


    /**
     * Shows a sex choice, marking the current value with setSelected instead of a text color, so
     * the look comes from the views' selected state; null or empty currentSex, or any value other
     * than "男" and "女", selects neither.
     */
    public static PopupWindow createSelectSexPop(Context context, String currentSex, View.OnClickListener listener) {
        View rootView = View.inflate(context, R.layout.pop_select_sex, null);
        TextView tv_sex_man = (TextView) rootView.findViewById(R.id.tv_sex_man);
        TextView tv_sex_woman = (TextView) rootView.findViewById(R.id.tv_sex_woman);
        if (!TextUtils.isEmpty(currentSex)) {
            if ("男".equals(currentSex)) {
                tv_sex_man.setSelected(true);
            } else if ("女".equals(currentSex)) {
                tv_sex_woman.setSelected(true);
            }
        }

        tv_sex_man.setOnClickListener(listener);
        tv_sex_woman.setOnClickListener(listener);
        rootView.findViewById(R.id.cancel).setOnClickListener(listener);
        // Full width but only as tall as the content, unlike the MATCH_PARENT-by-MATCH_PARENT
        // pickers above.
        return createPop(rootView,-1,LayoutParams.WRAP_CONTENT,-1);
    }

    /**
     * Photo source choice: the two source views and cancel share the listener, and no current
     * choice is marked.
     */
    public static PopupWindow createSelectPhotoPop(Context context, View.OnClickListener listener) {
        View rootView = View.inflate(context, R.layout.pop_select_photo, null);
        rootView.findViewById(R.id.photograph).setOnClickListener(listener);
        rootView.findViewById(R.id.albums).setOnClickListener(listener);
        rootView.findViewById(R.id.cancel).setOnClickListener(listener);

        return createPop(rootView,-1,LayoutParams.WRAP_CONTENT,-1);
    }

    /**
     * 创建选择上下午pop
     */
    public static PopupWindow createSelectVisitTimePop(Context mContext, String selectPart, List<VisitTimeBean> list, View.OnClickListener listener, AdapterView.OnItemClickListener listener2) {
        // Two listeners: listener handles the close image and listener2 handles taps on grid
        // cells; selectPart is handed to TimeGvAdapter along with list and is not read here.
        View rootView = View.inflate(mContext, R.layout.pop_select_time, null);
        ImageView img_close = (ImageView) rootView.findViewById(R.id.img_close);
        GridView gv_time = (GridView) rootView.findViewById(R.id.gv_time);
        img_close.setOnClickListener(listener);
        gv_time.setAdapter(new TimeGvAdapter(mContext,list, selectPart));
        gv_time.setOnItemClickListener(listener2);
        return createPop(rootView,-1,LayoutParams.WRAP_CONTENT,-1);
    }

    /**
     * Shared builder: the window is made non-focusable in the constructor and then focusable, so
     * it takes key and touch focus when shown; outside touches are allowed.
     */
    private static PopupWindow createPop(View view, int width, int height, int animResId) {
        // false here is only the initial focusable value; setFocusable(true) two lines below
        // overrides it.
        PopupWindow popWindow = new PopupWindow(view, width, height, false);
        popWindow.setOutsideTouchable(true);
        popWindow.setFocusable(true);
        // -1 is the no-animation sentinel: createSelectSymptomPop passes R.anim.activity_in_right,
        // while every other method passes -1 and keeps the default animation.
        if (animResId != -1) {
            popWindow.setAnimationStyle(animResId);
        }
        // Fully transparent, so only the inflated layout's own backgrounds are seen.
        popWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        return popWindow;
    }
}
