/*
 * Lists the examination conclusions passed in the "PhysicalResBeanList" extra, one two-line row
 * per item with the conclusion above its advice. It sends no requests and has no store event
 * handler.
 */
package com.torrivio.yzfyuser.view.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.ReportActionsCreator;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.PhysicalResBean;
import com.torrivio.yzfyuser.stores.ReportStore;
import com.torrivio.yzfyuser.view.widget.HeaderBar;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

/**
 * 体检建议：逐条列出传入的体检结论（PhysicalResBeanList）及其建议，不请求。
 */
public class PhysicalSuggestActivity extends BaseActivity<ReportActionsCreator, ReportStore> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_physical_suggest);
        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setTitle("体检建议");
        headerBar.setDefaultBackIcon();
        // Unchecked cast of the serializable extra. The list goes straight to the adapter, which
        // renders the items in their given order.
        List<PhysicalResBean> list = (List<PhysicalResBean>) getIntent().getSerializableExtra("PhysicalResBeanList");
        ((ListView) findViewById(R.id.lv_suggest)).setAdapter(new CommonAdapter<PhysicalResBean>(this, android.R.layout.simple_list_item_2, list) {
            // Fills the platform two-line layout: text1 gets conclusion_item and text2 gets
            // adviceItem after the advice label. For example, advice "X" is shown as 建议：X.
            @Override
            protected void convert(ViewHolder holder, PhysicalResBean item, int position) {
                ((TextView) holder.getView(android.R.id.text1)).setText(item.conclusion_item);
                ((TextView) holder.getView(android.R.id.text2)).setText("建议：" + item.adviceItem);
            }
        });
    }

    @Override
    protected ReportStore createStore(Dispatcher dispatcher) {
        return new ReportStore(dispatcher);
    }

    @Override
    protected ReportActionsCreator createAction(Dispatcher dispatcher) {
        return new ReportActionsCreator(dispatcher);
    }
}
