/*
 * Lists one category's offline pregnancy-school courses and opens either a course's detail screen
 * or the enrolment screen. onCreate fills the header from the course_type and category_name intent
 * extras, then asks the MotherCreator actions to query courses of that type. The outcome comes
 * back as store change events: request start and end toggle the loading indicator, a failure shows
 * its message as a toast, and the category result replaces the list adapter. Tapping a row either
 * warns that the course is taken down or passes the row's bean to the detail screen.
 */
package com.torrivio.yzfyuser.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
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
import com.torrivio.yzfyuser.model.UnderLineCategoriesBean;
import com.torrivio.yzfyuser.stores.MotherStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.widget.CommonDialog;
import com.torrivio.yzfyuser.view.widget.HeaderBar;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class UnderlineCourseActivity extends BaseActivity<MotherCreator, MotherStore> {

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.category_name)
    TextView categoryName;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_no_more)
    TextView tvNoMore;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_underline_course);
        ButterKnife.bind(this);
        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setDefaultBackIcon();
        // Either extra may be absent, and then getStringExtra returns null; course_type goes
        // straight into the query.
        String course_type = this.getIntent().getStringExtra("course_type");
        String category_name = this.getIntent().getStringExtra("category_name");
        headerBar.setTitle("孕妇学校");
        tvClassName.setText("线下课程");
        categoryName.setText(category_name);

        // The result is not returned here; it arrives later through onStoreChange as the
        // action_query_category_under event.
        mActions.queryCourseList(course_type);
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
     * Taps reach this handler through the view binding, which debounces them; the ID check means
     * only rl_bottom taps start the enrolment screen.
     */
    @OnClick(R.id.rl_bottom)
    public void onClick(View view){
        if (view.getId()==R.id.rl_bottom){
            startActivity(new Intent(this, PregmentEnrolmentActivity.class));
        }
    }

    /**
     * Unknown event types fall through to default and are ignored.
     */
    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent changeEvent) {
        String type = changeEvent.getEventType();

        switch (type) {

            case "request_start":
                showLoading();
                break;
            case "request_end":
                hideLoading();
                break;
            case "common_fail":
                // The data of a common_fail event must be a String, because it is cast before
                // being shown.
                showToast((String) changeEvent.getEventData());
                break;
            case "action_query_category_under":
                // The list is read from the store rather than from the event, so it is whatever
                // the store holds when this event fires.
                final List<UnderLineCategoriesBean> mList = mStore.getUnderCategories();
                // An empty list shows the empty placeholder, hides the no-more footer and blanks
                // the category heading; a non-empty list does the reverse but keeps the heading.
                if (mList.size()==0){
                    rlEmpty.setVisibility(View.VISIBLE);
                    tvNoMore.setVisibility(View.GONE);
                    categoryName.setText("");
                }else {
                    rlEmpty.setVisibility(View.GONE);
                    tvNoMore.setVisibility(View.VISIBLE);
                }
                // A new layout manager and adapter are installed each time this event fires, so a
                // repeated query replaces the whole list rather than appending to it.
                recycleView.setLayoutManager(new LinearLayoutManager(this));
                CommonAdapter commonAdapter = new CommonAdapter<UnderLineCategoriesBean>(this,R.layout.under_item,mList) {
                    @Override
                    protected void convert(ViewHolder holder, final UnderLineCategoriesBean newsCategoriesBean, int position) {
                        Glide.with(UnderlineCourseActivity.this).load(newsCategoriesBean.image_url).into((ImageView) holder.getView(R.id.category_img));
                        holder.setText(R.id.category_title,newsCategoriesBean.course_title);
                        holder.setText(R.id.category_update,"开课时间："+newsCategoriesBean.course_start_time);
                        holder.setText(R.id.category_num,"已报名："+newsCategoriesBean.signed_count+"人");
                        // Status codes map to labels as 1 online, 2 ended and 3 taken down; any
                        // other value sets no status text in this call.
                        if (newsCategoriesBean.status.equals("1")){
                            holder.setText(R.id.category_status,"已上线");
                        }else  if(newsCategoriesBean.status.equals("2")){
                            holder.setText(R.id.category_status,"已结束");
                        }else if (newsCategoriesBean.status.equals("3")){
                            holder.setText(R.id.category_status,"已下线");
                        }
                        ((ConstraintLayout)holder.getView(R.id.cl_layout)).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A status 3 course cannot be opened; a dialog whose button
                                // handler does nothing is shown instead of navigating.
                                if(newsCategoriesBean.status.equals("3")){
                                    new CommonDialog.Builder(UnderlineCourseActivity.this).setTitle("提示").setMessage("该课程已下线，请关注其他课程。").setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    }).create().show();
                                }else {
                                    Intent intent=new Intent(UnderlineCourseActivity.this, UnderCourseDetailActivity.class);
                                    // The detail screen receives this row's whole bean under the
                                    // key newsCategoriesBean.
                                    intent.putExtra("newsCategoriesBean",newsCategoriesBean);
                                    startActivity(intent);
                                }


                            }
                        });
                    }
                };

                recycleView.setAdapter(commonAdapter);
                break;
            default:
                break;
        }
    }


}
