/*
 * Lists the doctors of a department and lets the user switch department or filter by doctor title
 * through dropdown popups; tapping a doctor opens the doctor's detail screen. onCreate reads the
 * intent extras, sets up the list and adapter, and asks the actions creator for doctors. The
 * result comes back later as a store change event, which fills the adapter. Both popups share the
 * mPop field. The chosen title filter is applied again each time a fresh list arrives, so it
 * survives a change of department.
 */
package com.torrivio.yzfyuser.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.torrivio.yzfyuser.app.Constants;
import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.HospitalActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.DepartmentInfoBean;
import com.torrivio.yzfyuser.model.DoctorInfoBean;
import com.torrivio.yzfyuser.stores.HospitalStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.adapter.DoctorListAdapter;
import com.torrivio.yzfyuser.view.listener.OnItemClickListener;
import com.torrivio.yzfyuser.view.widget.HeaderBar;
import com.torrivio.yzfyuser.view.widget.ListViewDecoration;
import com.torrivio.yzfyuser.view.widget.PopWindowGenerator;

import java.util.List;

public class DoctorListActivity extends BaseActivity<HospitalActionsCreator, HospitalStore> {

    RecyclerView mDoctorList;
    CheckedTextView mSelectDepartment;
    CheckedTextView mSelectDoctorTitle;

    View mEmptyView;
    View mSelectViews;

    /**
     * The department whose doctors are loaded first; it is also passed on when the header's
     * department link opens the introduction screen.
     */
    private String departmentId;
    private String departmentName;
    /**
     * Comes from the child_depart_list extra and feeds the department popup, where position 0
     * stands for no department limit.
     */
    List<DepartmentInfoBean> mDepartmentList;

    DoctorListAdapter mDoctorListAdapter;
    PopupWindow mPop;

    /**
     * Stays 0 when the extra is absent; only Constants.FROM_GUIDER_TO_DOCTOR changes the layout
     * below.
     */
    private int where_from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_list);
        // Binding must follow setContentView, because it searches the views that call just
        // inflated.
        ButterKnife.bind(this);

        HeaderBar bar = new HeaderBar(this);
        bar.setDefaultBackIcon();
        bar.setTitle(R.string.doctor_introduce);

        Intent intent = getIntent();
        if (intent != null) {
            where_from = intent.getIntExtra("where_from", 0);
            departmentId = intent.getStringExtra("department_id");
            departmentName = intent.getStringExtra("departmentName");
            // Unchecked cast; the list is null when the extra is missing.
            mDepartmentList = (List<DepartmentInfoBean>) intent.getSerializableExtra("child_depart_list");
        }

        // Coming from the guider, the header shows the department name and the filter bar is
        // hidden. The header's right text then opens this department's introduction, passing the
        // same where_from value on.
        if (where_from == Constants.FROM_GUIDER_TO_DOCTOR) {
            bar.setTitle(departmentName);
            mSelectViews.setVisibility(View.GONE);
            bar.setRightText(R.string.hos_depart, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(DoctorListActivity.this,DepartmentIntroduceActivity.class);
                    intent.putExtra("department_id",departmentId);
                    intent.putExtra("where_from",Constants.FROM_GUIDER_TO_DOCTOR);
                    startActivity(intent);
                }
            });
        }

        mSelectDepartment.setText(departmentName);

        mDoctorList.setLayoutManager(new LinearLayoutManager(this));
        mDoctorListAdapter = new DoctorListAdapter(new OnItemClickListener<DoctorInfoBean>() {
            @Override
            public void onItemClick(int position, DoctorInfoBean data) {
                Intent intent = new Intent(DoctorListActivity.this, DoctorIntroduceActivity.class);
                // A doctor with no department name gets this screen's department name before being
                // sent to the detail screen. This changes the adapter's own bean.
                if (TextUtils.isEmpty(data.department_name)) {
                    data.department_name = departmentName;
                }
                intent.putExtra("doctorInfo", data);
                startActivity(intent);
            }
        });
        mDoctorList.setAdapter(mDoctorListAdapter);
        mDoctorList.addItemDecoration(new ListViewDecoration(28));

        // The request is asynchronous; the list is filled when the get_doctor_list event arrives
        // in onStoreChange.
        mActions.getDoctorList(departmentId);
    }

    @Override
    protected HospitalStore createStore(Dispatcher dispatcher) {
        return new HospitalStore(dispatcher);
    }

    @Override
    protected HospitalActionsCreator createAction(Dispatcher dispatcher) {
        return new HospitalActionsCreator(dispatcher);
    }

    /**
     * The binding class attaches this handler to both selector labels; the view id tells them
     * apart.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.department:
                showDepartmentPop();
                break;
            case R.id.select_doctor_title:
                showSelectDoctorTitlePop();
                break;
        }
    }

    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event) {
        String type = event.getEventType();
        switch (type) {
            case "request_start":
                showLoading();
                break;
            case "request_end":
                hideLoading();
                break;
            case "common_fail":
                showToast((String) event.getEventData());
                break;
            case "get_doctor_list":
                // Passing null makes showDoctorsByTitle read the current title label, so a filter
                // chosen earlier is applied to the new list.
                showDoctorsByTitle(null);
                break;
        }
    }

    private void showDepartmentPop() {
        mSelectDepartment.setChecked(true);
        // A new popup replaces mPop each time. The label stays checked until the dismiss listener
        // below clears it.
        mPop = PopWindowGenerator.createSelectDepartmentPop(this, mDepartmentList, new OnItemClickListener<DepartmentInfoBean>() {
            @Override
            public void onItemClick(int position, DepartmentInfoBean data) {
                // Position 0 sets the label to "不限" and requests doctors with a null department
                // id; any other position uses that row's id and name.
                if (position == 0) {
                    mSelectDepartment.setText("不限");
                    mActions.getDoctorList(null);
                } else {
                    mSelectDepartment.setText(data.department_name);
                    mActions.getDoctorList(data.department_id);
                }

                mPop.dismiss();
            }
        });
        mPop.showAsDropDown(mSelectDepartment);
        // The listener clears the checked state however the popup closes, whether by an item tap
        // or otherwise.
        mPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mSelectDepartment.setChecked(false);
            }
        });
    }

    private void showSelectDoctorTitlePop() {
        mSelectDoctorTitle.setChecked(true);
        // The title popup gets the current label text. Each of its options sets the label and then
        // refilters the loaded list without a new request.
        mPop = PopWindowGenerator.createSelectDoctorTitlePop(this,mSelectDoctorTitle.getText().toString(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.doctor_title_all:
                        mSelectDoctorTitle.setText(R.string.doctor_title);
                        showDoctorsByTitle(null);
                        break;
                    case R.id.doctor_title_director:
                        mSelectDoctorTitle.setText(R.string.doctor_title_director);
                        // The director option passes false and the vice-director option passes
                        // true to the store's title query.
                        showDoctorsByTitle(false);
                        break;
                    case R.id.doctor_title_vice_director:
                        mSelectDoctorTitle.setText(R.string.doctor_title_vice_director);
                        showDoctorsByTitle(true);
                        break;
                }

                mPop.dismiss();
            }
        });
        // The title popup is anchored under the department selector, not under its own label.
        mPop.showAsDropDown(mSelectDepartment);
        mPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mSelectDoctorTitle.setChecked(false);
            }
        });
    }

    /**
     * A null argument means the filter is taken from the label text: the director label maps to
     * false, the vice-director label to true, and anything else shows the full list. The recursive
     * call always passes a non-null value, so it goes only one level deep.
     */
    private void showDoctorsByTitle(Boolean withTitle) {
        if (withTitle == null) {
            String title = mSelectDoctorTitle.getText().toString();
            if (getString(R.string.doctor_title_director).equals(title)) {
                showDoctorsByTitle(false);
                return;
            } else if (getString(R.string.doctor_title_vice_director).equals(title)) {
                showDoctorsByTitle(true);
                return;
            } else {
                mDoctorListAdapter.setData(mStore.getDoctorList());
            }
        } else {
            mDoctorListAdapter.setData(mStore.getDoctorListByTitle(withTitle));
        }

        // After each setData, the empty view shows when the adapter holds zero items and hides
        // otherwise.
        if (mDoctorListAdapter.getItemCount() == 0) {
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.GONE);
        }
    }

}
