package com.torrivio.yzfyuser.view.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.ReportActionsCreator;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.PhysicalResBean;
import com.torrivio.yzfyuser.stores.ReportStore;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
        List<PhysicalResBean> list = (List<PhysicalResBean>) getIntent().getSerializableExtra("PhysicalResBeanList");
        List<Map<String, String>> rows = new ArrayList<>();
        if (list != null) {
            for (PhysicalResBean item : list) {
                Map<String, String> row = new HashMap<>();
                row.put("conclusion", item.conclusion_item);
                row.put("advice", "建议：" + item.adviceItem);
                rows.add(row);
            }
        }
        ((ListView) findViewById(R.id.lv_suggest)).setAdapter(new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
                new String[]{"conclusion", "advice"}, new int[]{android.R.id.text1, android.R.id.text2}));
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
