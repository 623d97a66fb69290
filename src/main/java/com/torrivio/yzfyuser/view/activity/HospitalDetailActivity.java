/*
 * Shows a hospital's profile. onCreate asks the action creator for the info, the store reports
 * progress and results as StoreChangeEvents, and onStoreChange renders the loaded
 * WebsiteHospitalInfoBean into the views bound by HospitalDetailActivity_ViewBinding. Rendering
 * attaches handlers that open the website in a viewer, open HospitalMapActivity for a campus, open
 * the dialer, offer a map-app chooser for the address, and place a call to a campus phone. A
 * campus call takes two steps: the confirm dialog stores the number in phone, then a CALL_PHONE
 * permission request is made, and the granted handler reads phone.
 */
package com.torrivio.yzfyuser.view.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import appframe.permission.PermissionDenied;
import appframe.permission.PermissionGranted;
import appframe.permission.PermissionManager;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.HospitalActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.WebsiteHospitalInfoBean;
import com.torrivio.yzfyuser.projectutils.MapUtil;
import com.torrivio.yzfyuser.stores.HospitalStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.adapter.HosInfoAdapter;
import com.torrivio.yzfyuser.view.widget.HeaderBar;
import com.torrivio.yzfyuser.view.widget.MeasureListView;
import com.torrivio.yzfyuser.view.widget.PopWindowGenerator;

public class HospitalDetailActivity extends BaseActivity<HospitalActionsCreator, HospitalStore> {

    /**
     * 定义PopWindow
     */
    private PopupWindow mRelationshipPop;
    /**
     * Number chosen in the confirm dialog, kept here because the permission callback runs later
     * and receives no arguments; null until a campus call is confirmed.
     */
    String phone;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_inner);
        // Binding must follow setContentView because the binding searches the window's decor view.
        ButterKnife.bind(this);
        HeaderBar mHeaderBar = new HeaderBar(this);
        mHeaderBar.setTitle("医院简介");
        mHeaderBar.setDefaultBackIcon();
        // The result does not come back here; it arrives later as a "get_hospital_info" event in
        // onStoreChange.
        mActions.getHospitalInfo();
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
     * Event types are plain strings and unknown ones are ignored; "common_fail" carries its
     * message as a String in the event data.
     */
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
                showToast((String) event.getEventData());
                break;
            case "get_hospital_info":
                setHospitalInfo(mStore.getHospitalInfo());
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the result to PermissionManager, which pairs it with the methods below annotated
        // for request code 2.
        PermissionManager.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionGranted(requestCode = 2)
    public void callPhonePermissionGranted()
    {
        System.out.println("callPhonePermissionGranted");
        // The permission is checked again before ACTION_CALL, because the platform refuses that
        // intent with a SecurityException when CALL_PHONE is missing.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED)
        {
            // Uses the number stored by the dialog's confirm button; for example, phone "12345"
            // yields the URI tel:12345.
            Uri telUri = Uri.parse("tel:" + phone);
            startActivity(new Intent(Intent.ACTION_CALL, telUri));
        }
    }

    /**
     * A denial only logs: no call is placed and phone keeps the last confirmed number.
     */
    @PermissionDenied(requestCode = 2)
    public void callPhonePermissionDenied()
    {
        System.out.println("callPhonePermissionDenied");
    }


    /**
     * These view fields are assigned by HospitalDetailActivity_ViewBinding and stay null until
     * ButterKnife.bind runs in onCreate.
     */
    ImageView mHospitalLogo;

    TextView mHospitalUrl;

    MeasureListView telephone;

    MeasureListView  hospital_addr;

    MeasureListView  hospital_traffic;

    TextView mHospitalBrief;
    TextView tel;
    TextView hisAddr;
    TextView hisAddrto;

    /**
     * Fills every view from one bean and attaches all click handlers each time it is called; a
     * null bean leaves the screen unchanged. The three list views share the same hospitalAreas
     * list, and each adapter is given a different key string.
     */
    private void setHospitalInfo(final WebsiteHospitalInfoBean hospitalInfo) {
        if (hospitalInfo == null) {
            return;
        }
        // A null logo URL becomes an empty string so Glide always receives a non-null model; the
        // banner placeholder shows until an image loads.
        Glide.with(this)
                .load(hospitalInfo.hospital_logo == null ? "": hospitalInfo.hospital_logo)
                .dontAnimate()
                .placeholder(R.drawable.banner1)
                .into(mHospitalLogo);
        mHospitalBrief.setText(hospitalInfo.hospital_summary);
        mHospitalUrl.setText(hospitalInfo.website);
        mHospitalUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // The URL is read back from the label at click time, so it reflects whatever text
               // the view holds, not the bean captured here.
               String mUrl = mHospitalUrl.getText().toString();
                if(!TextUtils.isEmpty(mUrl)){
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(mUrl);
                    intent.setData(content_url);
                    // If no app can view the URI, startActivity throws ActivityNotFoundException;
                    // it is caught and logged, so the tap does nothing instead of crashing.
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }

            }
        });
        //医院地址
        HosInfoAdapter hospitalAreasAdapter = new HosInfoAdapter(this,hospitalInfo.hospitalAreas,"hospital_addr");
        hospital_addr.setAdapter(hospitalAreasAdapter);
        hospital_addr.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Only campuses with a non-empty address open the map. The HospitalAreas item
                // travels as an extra that HospitalMapActivity reads back with
                // getSerializableExtra.
                if(!TextUtils.isEmpty(hospitalInfo.hospitalAreas.get(i).hospital_addr)){
                    Intent intent = new Intent(HospitalDetailActivity.this, HospitalMapActivity.class);
                    intent.putExtra("HospitalAreas",hospitalInfo.hospitalAreas.get(i));
                    startActivity(intent);
                }


            }
        });
        tel.setText("医院电话:"+hospitalInfo.tel);
        //添加点击电话
        tel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only opens the dialer with the number filled in, so unlike the
                // campus list below it needs no CALL_PHONE permission.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + hospitalInfo.tel);
                intent.setData(data);
                startActivity(intent);
            }
        });
        // The address is hospital_addr2 followed directly by hospital_addr; the map chooser
        // receives the same concatenated string.
        hisAddr.setText("医院地址:"+hospitalInfo.hospital_addr2+hospitalInfo.hospital_addr);
        hisAddr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //弹出pop框显示要到的地点
                showSelectRelationshipPop(hospitalInfo.hospital_addr2+hospitalInfo.hospital_addr);
            }
        });
        hisAddrto.setText("交通方式:"+hospitalInfo.hospital_traffic);


        // A second adapter over the same area list drives the phone list; the item position
        // indexes hospitalAreas directly.
        HosInfoAdapter hosInfoAdapter = new HosInfoAdapter(this,hospitalInfo.hospitalAreas,"telephone");
        telephone.setAdapter(hosInfoAdapter);
        telephone.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

                // Campuses with an empty number do nothing on tap. Otherwise the user must confirm
                // in a dialog before any permission is requested.
                if(!TextUtils.isEmpty(hospitalInfo.hospitalAreas.get(position).telephone)){
                    new AlertDialog.Builder(HospitalDetailActivity.this)
                            .setTitle(R.string.alert_title)
                            .setMessage(getString(R.string.call_phone_message, hospitalInfo.hospitalAreas.get(position).telephone))
                            .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Stored before the permission request because
                                    // callPhonePermissionGranted reads phone instead of receiving
                                    // the number.
                                    phone = hospitalInfo.hospitalAreas.get(position).telephone;
                                    PermissionManager.requestCallPhonePermission(HospitalDetailActivity.this);
                                }
                            })
                            .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            })
                            .create().show();
                }
            }
        });
        // The traffic list gets an adapter but no click handler.
        HosInfoAdapter locationAdapter = new HosInfoAdapter(this,hospitalInfo.hospitalAreas,"hospital_traffic");
        hospital_traffic.setAdapter(locationAdapter);
    }

    /**
     * Builds a new popup on every call and replaces mRelationshipPop. Each of the three button ids
     * hands the address to a different MapUtil method, and the popup closes afterwards.
     */
    private void showSelectRelationshipPop(final String address) {
        mRelationshipPop = PopWindowGenerator.createMapPop(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.relationship_self:
                        MapUtil.baidu(HospitalDetailActivity.this,address);
                        break;
                    case R.id.relationship_child:
                        MapUtil.tencent(HospitalDetailActivity.this,address);
                        break;
                    case R.id.relationship_others:
                        MapUtil.gaode(HospitalDetailActivity.this,address);
                        break;
                }
                // Dismissal runs for any clicked id, including ones that match no case above.
                mRelationshipPop.dismiss();
            }
        });
        //显示PopWindow
        mRelationshipPop.showAsDropDown(hisAddr);

        mRelationshipPop.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {

            }
        });
    }
}
