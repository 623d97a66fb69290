/*
 * Shows a selected patient's paid in-hospital orders for one of four periods, and opens a daily
 * bill when a row is tapped. onCreate binds the views and calls initViews, which reads the patient
 * and starts the first query. Tapping a tab goes through onClick to setBg, which restyles the tabs
 * and dispatches queryInhospitalPaidOrder. Results come back asynchronously through onStoreChange,
 * which fills the list from mStore or shows the empty view. The patient field set in initViews is
 * read again by every later query and by the row click handler.
 */
package com.torrivio.yzfyuser.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.PayActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.PatientExpenseBean;
import com.torrivio.yzfyuser.model.PatientInfoBean;
import com.torrivio.yzfyuser.stores.PayStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.adapter.HosPayedAdapter;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

public class PayHosListActivity extends BaseActivity<PayActionsCreator, PayStore>
{
    //当前选中的patient
    PatientInfoBean bean;
    /**
     * These view fields are filled by PayHosListActivity_ViewBinding when ButterKnife.bind runs in
     * onCreate. They are null before that and are cleared again by unbind.
     */
    ListView lstMoney;
    TextView txt_month;
    TextView txt_half_year;
    TextView txt_year;
    TextView txt_years;
    RelativeLayout rl_empty;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_hoslist);

        // Binding has to come before initViews, because the first setBg call touches all four tab
        // fields and would throw on unbound nulls.
        ButterKnife.bind(this);

        initViews();
    }

    @Override
    protected PayStore createStore(Dispatcher dispatcher)
    {
        return new PayStore(dispatcher);
    }

    @Override
    protected PayActionsCreator createAction(Dispatcher dispatcher)
    {
        return new PayActionsCreator(dispatcher);
    }

    private void initViews()
    {
        HeaderBar mHeaderBar = new HeaderBar(this);
        mHeaderBar.setTitle("缴费查询");
        mHeaderBar.setDefaultBackIcon();
        // bean is read before the first setBg call because setBg builds the query from
        // bean.patient_card and bean.real_name. If the extra is missing, bean stays null and that
        // query throws.
        bean = (PatientInfoBean) getIntent().getSerializableExtra("selectedPatient");
        getIntent().getStringExtra("class");
        // The first load uses "1", the same code the month tab sends when tapped.
        setBg(txt_month,"1");
    }

    /**
     * Wired by the view binding to all four tabs; the string passed is the period code sent to the
     * query ("1", "6", "12", "60").
     */
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.txt_month:
                setBg(txt_month,"1");
                break;
            case R.id.txt_half_year:
                setBg(txt_half_year,"6");
                break;
            case R.id.txt_year:
                setBg(txt_year,"12");
                break;
            case R.id.txt_years:
                setBg(txt_years,"60");
                break;
        }
    }

    /**
     * Resets all four tabs to light text with no drawable, then gives only beAddBg white text and
     * the arrow, so exactly one tab looks active. It then sends the query for type, whose result
     * arrives later in onStoreChange.
     */
    private void setBg(TextView beAddBg,String type)
    {
        Drawable head_relation = this.getResources().getDrawable(R.drawable.teb_arrow);

        txt_month.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        txt_half_year.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        txt_year.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        txt_years.setCompoundDrawablesWithIntrinsicBounds( null, null, null, null);

        txt_month.setTextColor(getResources().getColor(R.color.light_bfe1cc));
        txt_half_year.setTextColor(getResources().getColor(R.color.light_bfe1cc));
        txt_year.setTextColor(getResources().getColor(R.color.light_bfe1cc));
        txt_years.setTextColor(getResources().getColor(R.color.light_bfe1cc));

        beAddBg.setTextColor(getResources().getColor(R.color.white));
        // The fourth argument is the bottom drawable, so the arrow sits under the selected tab's
        // text.
        beAddBg.setCompoundDrawablesWithIntrinsicBounds( null, null, null, head_relation);

        mActions.queryInhospitalPaidOrder(type,bean.patient_card,bean.real_name);

    }
    /**
     * Receives store events by their string type: loading start and end toggle the spinner,
     * get_hos_payed delivers the query result, and common_fail carries an error message as its
     * data.
     */
    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event)
    {
        switch (event.getEventType()) {
            case "request_start":
                showLoading();
                break;
            case "request_end":
                hideLoading();
                break;
            case "get_hos_payed":

                // A null list and an empty list both lead to the empty view. Each non-empty result
                // builds a new adapter that replaces the one shown before.
                if(mStore.getMlist()!=null&&mStore.getMlist().size()>0)
                {
                    showNoDataView(this, rl_empty, false, "");
                    HosPayedAdapter adapter = new HosPayedAdapter(this,mStore.getMlist());
                    lstMoney.setAdapter(adapter);
                    lstMoney.setOnItemClickListener(new AdapterView.OnItemClickListener()
                    {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l)
                        {
                            // position is used to index mStore.getMlist() as read at tap time,
                            // which is the list the adapter was built from.
                            PatientExpenseBean patientExpenseBean = mStore.getMlist().get(position);
                            Intent intent = new Intent(PayHosListActivity.this, HospitalizationCostActivity.class);
                            // The daily bill reads the stay's number and the patient's name.
                            intent.putExtra("edtHosId", patientExpenseBean.expenseId);
                            intent.putExtra("edtName", bean.real_name);
                            startActivity(intent);
                        }
                    });
                }
                else
                {
                    showNoDataView(this, rl_empty, true, "暂无数据！");
                }

                break;
            // A failure shows the same empty view as an empty result, in addition to the toast
            // with the event's message.
            case "common_fail"://通用错误
                showToast((String) event.getEventData());
                showNoDataView(this, rl_empty, true, "暂无数据！");
                break;

        }
    }

}
