/*
 * Shows one offline course passed in through the launching Intent. onCreate inflates the layout,
 * binds views, sets up the header, reads the serialized course bean and then fills the views from
 * it in initViews. Store events are mapped to the base activity's loading and toast helpers; the
 * course-content event is accepted but does nothing here. The store and action creator are
 * supplied to the base class through the two factory overrides.
 */
package com.torrivio.yzfyuser.view.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.MotherCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.UnderLineCategoriesBean;
import com.torrivio.yzfyuser.projectutils.Common;
import com.torrivio.yzfyuser.stores.MotherStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

public class UnderCourseDetailActivity extends BaseActivity<MotherCreator,MotherStore> {
    @BindView(R.id.tv_image)
    ImageView tvImage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_teather)
    TextView tvTeather;
    @BindView(R.id.tv_local)
    TextView tv_local;
    @BindView(R.id.tv_topeo)
    TextView tvTopeo;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    /**
     * The course on screen, set once in onCreate from the "newsCategoriesBean" extra and read
     * field by field in initViews.
     */
    private UnderLineCategoriesBean newsCategoriesBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_under_course_detail);
        // Binding must come before initViews, which writes to the annotated view fields.
        ButterKnife.bind(this);
        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setTitle("课程详情");
        headerBar.setDefaultBackIcon();
        // Callers must put the bean under this exact key, and this must run before initViews,
        // which reads its fields without a null check.
        newsCategoriesBean = (UnderLineCategoriesBean) this.getIntent().getSerializableExtra("newsCategoriesBean");
        initViews();
    }

    private void initViews() {
        Glide.with(this).load(newsCategoriesBean.image_url).into(tvImage);
        tvTitle.setText(newsCategoriesBean.course_title);
        tvNum.setText("已报名:"+newsCategoriesBean.signed_count+"人");
        Common.setHtmltoText(tvContent,newsCategoriesBean.course_summary);
        tvTeather.setText("授课讲师："+newsCategoriesBean.teacher);
        tvTopeo.setText("适用对象："+newsCategoriesBean.suit_object);
        tv_local.setText("授课地址："+newsCategoriesBean.course_url);
        tvDate.setText("授课时间："+newsCategoriesBean.course_start_time+"~"+newsCategoriesBean.course_end_time);
        // Remaining seats are sign_count minus signed_count, both parsed from strings; for example
        // "30" and "12" give "18/30". A non-numeric value throws NumberFormatException.
        tvSign.setText("剩余名额："+(Integer.parseInt(newsCategoriesBean.sign_count)-Integer.parseInt(newsCategoriesBean.signed_count))+"/"+newsCategoriesBean.sign_count);
        // Status "1" shows the sign-up label and "2" the closed label; any other value leaves the
        // layout's text unchanged.
        if (newsCategoriesBean.status.equals("1")){
            tvStatus.setText("报名");
        }else if(newsCategoriesBean.status.equals("2")){
            tvStatus.setText("报名已结束");
        }


    }

    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent changeEvent) {
        String type = changeEvent.getEventType();
        // Event types are matched as exact strings; unknown types reach default and are ignored.
        switch (type) {

            case "request_start":
                showLoading();
                break;
            case "request_end":
                hideLoading();
                break;
            case "common_fail":
                // A failure event carries its message as a String payload.
                showToast((String) changeEvent.getEventData());
                break;
            case "action_query_category_content":

                break;
            default:
                break;
        }
    }


    @Override
    protected MotherStore createStore(Dispatcher dispatcher) {
        return new MotherStore(dispatcher);
    }

    @Override
    protected MotherCreator createAction(Dispatcher dispatcher) {
        return new MotherCreator(dispatcher);
    }
}
