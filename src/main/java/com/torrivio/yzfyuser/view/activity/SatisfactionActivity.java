/*
 * Lets the user pick between up to two satisfaction surveys. onCreate requests them through
 * SatisfactionCreator.surveyMyQa. On "action_survey_myqa", the first entry in the
 * SatisfactionStore list sets btn_first's text and txt_warn, and the second entry, if present,
 * sets btn_second's text. Each button opens SatisfactionWebActivity with its entry's request_url
 * as "WebUrl". Entries after the second are not shown. Loading and failure events are handled as
 * in the report screens.
 */
package com.torrivio.yzfyuser.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.SatisfactionCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.SatisfactionBean;
import com.torrivio.yzfyuser.stores.SatisfactionStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

import java.util.List;

public class SatisfactionActivity extends BaseActivity<SatisfactionCreator, SatisfactionStore> {

    /**
     * Filled by SatisfactionActivity_ViewBinding during ButterKnife.bind.
     */
    TextView txt_warn;
    Button btn_first;
    Button btn_second;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_satisfaction);
        ButterKnife.bind(this);
        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setTitle("满意度调查");
        headerBar.setDefaultBackIcon();
        // Sent after the views are bound, because the result handler writes to them.
        mActions.surveyMyQa("2");
    }

    @Override
    protected SatisfactionStore createStore(Dispatcher dispatcher) {
        return new SatisfactionStore(dispatcher);
    }

    @Override
    protected SatisfactionCreator createAction(Dispatcher dispatcher) {
        return new SatisfactionCreator(dispatcher);
    }

    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event) {
        switch (event.getEventType()){

            case "request_start":
                showLoading();
                break;

            case "request_end":
                hideLoading();
                break;

            case "common_fail":
                showToast((String)event.getEventData());
                break;

            case "action_survey_myqa":
                // Final so the anonymous listeners can capture it; each button keeps the list from
                // the event that set it, not a later store value.
                final List<SatisfactionBean> list = mStore.getList();
                // The guard checks for at least one item; index 1 is read only when a second
                // survey is present.
                if (list != null && list.size() > 0) {
                    btn_first.setText(list.get(0).pname);
                    txt_warn.setText(list.get(0).description);
                    btn_first.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(SatisfactionActivity.this,
                                    SatisfactionWebActivity.class);
                            // Uses entry 0's request_url, the same entry that supplied the button
                            // text.
                            intent.putExtra("WebUrl", list.get(0).request_url);
                            startActivity(intent);
                        }
                    });
                    // Example: with one entry, btn_second keeps its layout text and gets no
                    // listener.
                    if (list.size() > 1) {
                        btn_second.setText(list.get(1).pname);
                        btn_second.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(SatisfactionActivity.this,
                                        SatisfactionWebActivity.class);
                                intent.putExtra("WebUrl", list.get(1).request_url);
                                startActivity(intent);
                            }
                        });
                    }
                }
                break;
        }
    }
}
