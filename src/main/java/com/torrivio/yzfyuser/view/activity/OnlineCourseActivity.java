/*
 * Lists the course articles of one category. onCreate reads the "cate_class" and "category_name"
 * extras, shows the name and asks MotherCreator to query, and MotherStore answers through
 * onStoreChange. The "action_query_category_name" event builds the list, loading item pictures
 * with Glide, and a tapped item opens CourseDetailActivity. An empty result shows the empty layout
 * and clears the category label; loading and failure events show the spinner or a toast.
 */
package com.torrivio.yzfyuser.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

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

public class OnlineCourseActivity extends BaseActivity<MotherCreator, MotherStore> {

    RecyclerView recycleView;
    TextView tvClassName;
    TextView categoryName;
    RelativeLayout rlEmpty;
    TextView tvNoMore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_course);
        ButterKnife.bind(this);
        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setDefaultBackIcon();
        // Both extras go unchanged to the query; the name is also shown as the category label.
        String cate = getIntent().getStringExtra("cate_class");
        String name = getIntent().getStringExtra("category_name");
        headerBar.setTitle("孕妇学校");
        tvClassName.setText("线上课程");
        categoryName.setText(name);
        mActions.queryNewsByCategoryName(cate, name);
    }

    @Override
    protected MotherStore createStore(Dispatcher dispatcher) {
        return new MotherStore(dispatcher);
    }

    @Override
    protected MotherCreator createAction(Dispatcher dispatcher) {
        return new MotherCreator(dispatcher);
    }

    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event) {
        switch (event.getEventType()) {
            case "request_start":
                showLoading();
                break;
            case "request_end":
                hideLoading();
                break;
            case "common_fail":
                // For a failure event, the event data is the message text to show.
                showToast((String) event.getEventData());
                break;
            case "action_query_category_name":
                List<NewsCategoriesBean> newsListBeans = mStore.getNewsCategories();
                // getNewsCategories must not return null here, since size() is called on it.
                if (newsListBeans.size() == 0) {
                    rlEmpty.setVisibility(View.VISIBLE);
                    tvNoMore.setVisibility(View.GONE);
                    categoryName.setText("");
                } else {
                    rlEmpty.setVisibility(View.GONE);
                    tvNoMore.setVisibility(View.VISIBLE);
                }

                // A new layout manager and adapter are set on each event, replacing the previous
                // list entirely.
                recycleView.setLayoutManager(new LinearLayoutManager(this));
                recycleView.setAdapter(new CommonAdapter<NewsCategoriesBean>(this,
                        R.layout.category_item, newsListBeans) {
                    @Override
                    protected void convert(ViewHolder holder, NewsCategoriesBean bean, int position) {
                        // Each row loads bean.picture into category_img through Glide, tied to
                        // this activity.
                        Glide.with(OnlineCourseActivity.this).load(bean.picture)
                                .into((ImageView) holder.getView(R.id.category_img));
                        holder.setText(R.id.category_title, bean.title);
                        holder.setText(R.id.category_update, bean.update_date);
                        ((ConstraintLayout) holder.getView(R.id.cl_layout))
                                .setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // CourseDetailActivity receives the title, news_id and
                                        // picture of the tapped item.
                                        Intent intent = new Intent(OnlineCourseActivity.this, CourseDetailActivity.class);
                                        intent.putExtra("title", bean.title);
                                        intent.putExtra("news_id", bean.news_id);
                                        intent.putExtra("picture", bean.picture);
                                        startActivity(intent);
                                    }
                                });
                    }
                });
                break;
        }
    }
}
