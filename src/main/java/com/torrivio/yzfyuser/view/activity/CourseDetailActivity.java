/*
 * Shows one online course. The title and picture come from the launching Intent's extras and
 * appear at once, while the body is requested by news_id through MotherCreator and filled in when
 * the store reports action_query_category_content. request_start and request_end toggle the
 * loading indicator, and common_fail shows its message as a toast.
 */
package com.torrivio.yzfyuser.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.MotherCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.projectutils.Common;
import com.torrivio.yzfyuser.stores.MotherStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

/**
 * 线上课程详情：标题和图片来自列表，正文按 news_id 查询。
 */
public class CourseDetailActivity extends BaseActivity<MotherCreator, MotherStore> {

    TextView title;
    TextView num;
    ImageView img;
    TextView content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_detail);
        // Binding must follow setContentView, so that title, num, img and content are found in the
        // inflated layout.
        ButterKnife.bind(this);
        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setTitle("课程详情");
        headerBar.setDefaultBackIcon();
        title.setText(getIntent().getStringExtra("title"));
        // 列表没有传阅读量，不显示
        num.setVisibility(View.GONE);
        // Glide loads the picture asynchronously and ties the request to this activity's
        // lifecycle.
        Glide.with(this).load(getIntent().getStringExtra("picture")).into(img);
        // Sent after the views are bound, so the result event can always write into content.
        mActions.queryContent(getIntent().getStringExtra("news_id"));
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
                showToast((String) event.getEventData());
                break;
            case "action_query_category_content":
                // The store's content string is HTML; Common.setHtmltoText puts it into the
                // content TextView.
                Common.setHtmltoText(content, mStore.getNewsContent().content);
                break;
        }
    }
}
