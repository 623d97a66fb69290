/*
 * Lists course categories in a two-column grid under two tabs, with a bottom bar, shown only on
 * the first tab, that opens PregmentEnrolmentActivity. A tab tap restyles the tabs, sets
 * cate_class, asks the MotherCreator for that class's categories and shows or hides the bar.
 * onStoreChange receives "action_query_categories", reads the list from the MotherStore and builds
 * a new adapter. Each card's "tolook" view opens UnderlineCourseActivity for class "5" and
 * OnlineCourseActivity for any other class.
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

public class PregmentSchoolActivity extends BaseActivity<MotherCreator, MotherStore> {


    /**
     * Class of the tab last chosen, "5" or "4"; the card click handlers read it when a card is
     * tapped.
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
        setContentView(R.layout.activity_pregment_school);
        ButterKnife.bind(this);
        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setTitle("孕妇学校");
        headerBar.setDefaultBackIcon();
        // Repeats the txt_login branch of onClick by hand, so a change to that branch must be made
        // here too. cate_class is assigned after the query call, which is enough because it is
        // only read when a card is tapped.
        setBg(txtLogin);
        mActions.queryNewsCategories("5");
        cate_class="5";
        rl_bottom.setVisibility(View.VISIBLE);

    }


    @Override
    protected MotherStore createStore(Dispatcher dispatcher) {
        return new MotherStore(dispatcher);
    }

    @Override
    protected MotherCreator createAction(Dispatcher dispatcher) {
        return new MotherCreator(dispatcher);
    }

    @OnClick({R.id.txt_login, R.id.txt_regist,R.id.rl_bottom})
    public void onClick(View view) {
        switch (view.getId()) {
            // The bar is visible only while the first tab is selected, since txt_regist hides it.
            case R.id.rl_bottom:
                startActivity(new Intent(this,PregmentEnrolmentActivity.class));
                break;
            case R.id.txt_login:
                setBg(txtLogin);
                cate_class="5";
                mActions.queryNewsCategories("5");
                rl_bottom.setVisibility(View.VISIBLE);
                break;
            case R.id.txt_regist:
                setBg(txtRegist);
                // For example, a txt_regist tap sets cate_class to "4", requests class "4" and
                // hides the bar with GONE, so the bar also gives up its layout space.
                cate_class="4";
                mActions.queryNewsCategories("4");
                rl_bottom.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * Makes view the only highlighted tab. Both tabs reset to size 16, grey and no drawable, then
     * view becomes size 20 with the menu drawable beneath its text. The second setTextColor on
     * view replaces the first.
     */
    private void setBg(TextView view) {
        txtLogin.setTextSize(16);
        txtLogin.setTextColor(ContextCompat.getColor(this, R.color.tx_color_999999));
        txtRegist.setTextSize(16);
        txtRegist.setTextColor(ContextCompat.getColor(this, R.color.tx_color_999999));
        view.setTextSize(20);
        view.setTextColor(ContextCompat.getColor(this, R.color.tx_color_333333));
        Drawable top = getResources().getDrawable(R.drawable.menu);
        // setCompoundDrawables uses the drawable's existing bounds, so they are set to its minimum
        // size first or the icon would not appear.
        top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
        txtLogin.setCompoundDrawables(null, null, null, null);
        txtRegist.setCompoundDrawables(null, null, null, null);
        view.setTextColor(0xff268efc);
        view.setCompoundDrawables(null, null, null, top);

    }

    @Subscribe
    protected void onStoreChange(@NonNull Store.StoreChangeEvent event) {
        // Unlisted event types fall through without effect.
        switch (event.getEventType()) {
            case "request_start": // 开始请求数据，可弹出等待对话框
                showLoading();
                break;
            case "request_end": // 结束请求数据，隐藏等待对话框
                hideLoading();
                break;
            case "common_fail": //统一异常码返回处理
                // The cast expects a String payload for "common_fail"; any other type throws
                // ClassCastException.
                showToast((String) event.getEventData());
                break;
            case "action_query_categories": //栏目查询
                // Each reply replaces both the layout manager and the adapter, so the grid shows
                // only the list from the most recent reply.
                List<NewsCategoriesBean> newsCategoriesBean = mStore.getNewsCategoriesBean();
                listView.setLayoutManager(new GridLayoutManager(this, 2)); // 布局管理器
                listView.setAdapter(new CommonAdapter<NewsCategoriesBean>(this, R.layout.pre_school_item, newsCategoriesBean) {
                    @Override
                    protected void convert(ViewHolder viewHolder, final NewsCategoriesBean item, int position) {
                        ImageView imageView = viewHolder.getView(R.id.icon);
                        Glide.with(PregmentSchoolActivity.this).load(item.image).into(imageView);
                        viewHolder.setText(R.id.name, item.category_name);
                        TextView tolook = viewHolder.getView(R.id.tolook);
                        // Set on every bind so a recycled holder does not keep the listener of the
                        // item it showed before.
                        tolook.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // cate_class is read at tap time. Class "5" sends category_id as
                                // "course_type", and any other class sends cate_class itself; both
                                // send the category name.
                                if (cate_class.equals("5")){
                                    Intent intent = new Intent(PregmentSchoolActivity.this,UnderlineCourseActivity.class);
                                    intent.putExtra("course_type", item.category_id);
                                    intent.putExtra("category_name",item.category_name);
                                    startActivity(intent);
                                }else {
                                    Intent intent = new Intent(PregmentSchoolActivity.this,OnlineCourseActivity.class);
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
