/*
 * Hosts two queue screens behind a two-button radio group, showing one fragment at a time in the
 * id_content container. Choosing a button creates that screen's fragment on first use, swaps it
 * into the container and shows only the matching indicator icon. initView registers the listener
 * before checking the department button, so the department screen is the first one shown.
 */
package com.torrivio.yzfyuser.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.base.BaseFragment;
import com.torrivio.yzfyuser.view.fragment.DepartmentFragment;
import com.torrivio.yzfyuser.view.fragment.MyQueueFragment;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

public class QueueUpActivity extends AppCompatActivity{

    @BindView(R.id.top_group)
    RadioGroup mTopGroup;
    @BindView(R.id.btn_dep)
    ImageView btnDep;
    @BindView(R.id.btn_warn)
    ImageView btnWarn;
    /**
     * Created on first selection and then reused, so switching back to a tab does not create a new
     * fragment.
     */
    DepartmentFragment depFragment;
    MyQueueFragment mQueueFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_queue_up);
        ButterKnife.bind(this);
        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setDefaultBackIcon();
        headerBar.setTitle("排队提醒");
        initView();

    }

    private void initView(){

        mTopGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                BaseFragment baseFragment = null;
                switch (checkedId){
                    case R.id.rb_dep:
                        if(depFragment == null){
                            depFragment = DepartmentFragment.newInstance();
                        }
                        baseFragment = depFragment;
                        // Only the indicator under the chosen tab is visible; INVISIBLE keeps the
                        // other icon's space so the layout does not shift.
                        btnDep.setVisibility(View.VISIBLE);
                        btnWarn.setVisibility(View.INVISIBLE);
                        break;
                    case R.id.rb_warn:
                        if(mQueueFragment == null){
                            mQueueFragment = MyQueueFragment.newInstance();
                        }
                        baseFragment = mQueueFragment;
                        btnDep.setVisibility(View.INVISIBLE);
                        btnWarn.setVisibility(View.VISIBLE);
                        break;
                }
                setFrag(baseFragment);
            }
        });
        // Must follow setOnCheckedChangeListener: checking fires the listener, which loads the
        // department fragment as the initial screen.
        mTopGroup.check(R.id.rb_dep);
    }
    private void setFrag(Fragment fragment){
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes whatever fragment is currently in id_content before adding this one; the
        // transaction runs asynchronously after commit.
        fragmentTransaction.replace(R.id.id_content, fragment);
        fragmentTransaction.commit();
    }
}
