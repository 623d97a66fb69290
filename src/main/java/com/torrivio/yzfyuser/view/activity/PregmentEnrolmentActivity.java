/*
 * Shows course categories in a two-column grid under two tabs and opens a course screen for a
 * tapped category. A tab tap restyles the tabs, records the tab's class in cate_class and asks the
 * MotherCreator to query categories for that class. The reply arrives at onStoreChange as
 * "action_query_categories", where the list is read from the MotherStore and a fresh adapter is
 * built. Each card's "tolook" view opens UnderlineCourseActivity when cate_class is "5" and
 * OnlineCourseActivity otherwise.
 */
package com.torrivio.yzfyuser.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.MotherCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.NewsCategoriesBean;
import com.torrivio.yzfyuser.stores.MotherStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.widget.HeaderBar;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * createAction and createStore below supply the MotherCreator and MotherStore that this class
 * reads through mActions and mStore.
 */
public class PregmentEnrolmentActivity extends BaseActivity<MotherCreator, MotherStore> {

    /**
     * Holds the class of the last requested tab; onCreate selects the first tab, so it is set
     * before any result arrives.
     */
    String cate_class;

    @BindView(R.id.txt_login)
    TextView txtLogin;

    @BindView(R.id.txt_regist)
    TextView txtRegist;

    @BindView(R.id.mrl)
    RecyclerView listView;

    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pregment_entrolment);
        // Binding must come before the onClick call below, which dereferences txtLogin, txtRegist
        // and tvEmpty.
        ButterKnife.bind(this);
        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setTitle("报名课程");
        headerBar.setDefaultBackIcon();
        // Selects the first tab as a tap would: highlights it, sets cate_class and sends its query.
        onClick(txtLogin);

    }


    @Override
    protected MotherStore createStore(Dispatcher dispatcher) {
        return new MotherStore(dispatcher);
    }

    @Override
    protected MotherCreator createAction(Dispatcher dispatcher) {
        return new MotherCreator(dispatcher);
    }

    /**
     * rl_bottom is registered here but has no case in the switch, so tapping it changes nothing.
     */
    @OnClick({R.id.txt_login, R.id.txt_regist,R.id.rl_bottom})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.txt_login:
                setBg(txtLogin);
                cate_class="5";
                mActions.queryNewsCategories("5");
                tvEmpty.setText("您还没有报名任何课程哦~~\n快去选课程吧~");
                break;
            case R.id.txt_regist:
                setBg(txtRegist);
                // For example, a tap on txt_regist sets cate_class to "4", requests class "4" and
                // swaps the empty-list message; the grid keeps the old items until the reply
                // arrives.
                cate_class="4";
                mActions.queryNewsCategories("4");
                tvEmpty.setText("您还没有结束的课程哦~~\n快去学习吧~");
                break;

        }

    }

    /**
     * Restyles the tabs so only view looks selected. Both tabs first drop to size 16 with the grey
     * color and no drawable, then view grows to 20 and gets the menu drawable below its text. The
     * later setTextColor call replaces the color set just before it.
     */
    private void setBg(TextView view) {
        txtLogin.setTextSize(16);
        txtLogin.setTextColor(ContextCompat.getColor(this, R.color.tx_color_999999));
        txtRegist.setTextSize(16);
        txtRegist.setTextColor(ContextCompat.getColor(this, R.color.tx_color_999999));
        view.setTextSize(20);
        view.setTextColor(ContextCompat.getColor(this, R.color.tx_color_333333));
        Drawable top = getResources().getDrawable(R.drawable.menu);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size; without this the icon would not show.
        top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
        txtLogin.setCompoundDrawables(null, null, null, null);
        txtRegist.setCompoundDrawables(null, null, null, null);
        view.setTextColor(0xff268efc);
        view.setCompoundDrawables(null, null, null, top);

    }

    @Subscribe
    protected void onStoreChange(@NonNull Store.StoreChangeEvent event) {
        // Event types not listed here are ignored.
        switch (event.getEventType()) {
            case "request_start": // 开始请求数据，可弹出等待对话框
                showLoading();
                break;
            case "request_end": // 结束请求数据，隐藏等待对话框
                hideLoading();
                break;
            case "common_fail": //统一异常码返回处理
                // Assumes the data of a "common_fail" event is a String; any other type would
                // throw ClassCastException here.
                showToast((String) event.getEventData());
                break;
            case "action_query_categories": //栏目查询
                // Every reply replaces the layout manager and adapter, so switching tabs swaps the
                // whole grid rather than merging lists.
                List<NewsCategoriesBean> newsCategoriesBean = mStore.getNewsCategoriesBean();
                listView.setLayoutManager(new GridLayoutManager(this, 2)); // 布局管理器
                listView.setAdapter(new CommonAdapter<NewsCategoriesBean>(this, R.layout.pre_school_item, newsCategoriesBean) {
                    @Override
                    protected void convert(ViewHolder viewHolder, final NewsCategoriesBean item, int position) {
                        ImageView imageView = viewHolder.getView(R.id.icon);
                        Glide.with(PregmentEnrolmentActivity.this).load(item.image).into(imageView);
                        viewHolder.setText(R.id.name, item.category_name);
                        TextView tolook = viewHolder.getView(R.id.tolook);

                        // The listener is set on every bind, replacing the one left by an earlier
                        // item in a recycled holder.
                        tolook.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(PregmentEnrolmentActivity.this,OnlineCourseActivity.class);
                                // cate_class is read when the card is tapped, not when it was
                                // bound. The intent starts aimed at OnlineCourseActivity and is
                                // retargeted for class "5", which sends category_id as
                                // "course_type" instead of cate_class.
                                if (cate_class.equals("5")){
                                    intent.setClass(PregmentEnrolmentActivity.this,UnderlineCourseActivity.class);
                                    intent.putExtra("course_type", item.category_id);
                                    intent.putExtra("category_name",item.category_name);
                                    startActivity(intent);
                                } else {
                                    intent.putExtra("cate_class", cate_class);
                                    intent.putExtra("category_name", item.category_name);
                                    startActivity(intent);
                                }
                            }
                        });


                    }

                }); // 适配器
                break;

        }
    }

}
