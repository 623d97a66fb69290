/*
 * Shows one department's introduction, taken from the departmentInfo extra. The summary and
 * feature texts can each be collapsed and expanded by tapping the text or its arrow, and a button
 * opens booking. initViews reads the extras, fills the views and wires the button. showText and
 * showText2 render the two texts from the bean's shouldEllipsisSpecialty and
 * shouldEllipsisSpecialty2 flags, and each render registers fresh click listeners that flip the
 * flag and render again.
 */
package com.torrivio.yzfyuser.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import appframe.utils.DisplayHelperUtils;
import appframe.utils.CommonUtils;

import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.model.DepartmentInfoBean;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

public class AppointmentIntroduceActivity extends AppCompatActivity {
    TextView tvType;
    TextView tvTitle;
    TextView departFeature;
    ImageView ivArrowDes;
    TextView departFeature02;
    ImageView ivArrowDes02;

    Button signInButton;

    /**
     * Screen width minus the px29_margin and px24_margin dimensions, in pixels. It is passed as
     * the available width when a text is shortened.
     */
    float mTextViewWidth;

    private DepartmentInfoBean departmentInfo;
    /**
     * Clinic-type index from the extra, 0 when absent. It picks both the label and the booking
     * screen.
     */
    private int firstDepartmentIndex ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_introduce);
        ButterKnife.bind(this);
        initViews();

        mTextViewWidth = DisplayHelperUtils.getScreenWidth() - getResources().getDimensionPixelSize(R.dimen.px29_margin) - getResources().getDimensionPixelSize(R.dimen.px24_margin);

        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setDefaultBackIcon();
        headerBar.setTitle("科室介绍");

    }

    private void initViews() {
        // The departmentInfo extra must be present; every later step reads fields from it.
        departmentInfo = (DepartmentInfoBean) getIntent().getSerializableExtra("departmentInfo");
        firstDepartmentIndex = getIntent().getIntExtra("firstDepartmentIndex",0);

        departFeature.setText("科室简介:" + departmentInfo.department_summary);
        departFeature02.setText("科室特色:" + departmentInfo.department_feature);
        showText();
        showText2();

        tvTitle.setText(departmentInfo.department_name);
        // Indexes 0 to 3 each set a clinic-type label. Any other value leaves tvType as laid out.
        switch (firstDepartmentIndex){
            case 0:
                tvType.setText("普通门诊");
                break ;
            case 1:
                tvType.setText("专家门诊");
                break ;
            case 2:
                tvType.setText("精品门诊");
                break ;
            case 3:
                tvType.setText("急诊");
                break ;
        }

        signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Index 0 and index 3 book without choosing a doctor. Indexes 1 and 2 go to doctor
                // selection, and index 2 also passes its own title.
                if(firstDepartmentIndex == 0 || firstDepartmentIndex == 3){
                    intent.setClass(AppointmentIntroduceActivity.this, AppointmentGeneralActivity.class);
                }else {
                    intent.setClass(AppointmentIntroduceActivity.this, AppointmentSelectDoctorActivity.class);
                }
                intent.putExtra("department_id", departmentInfo.department_id);
                intent.putExtra("department_name", departmentInfo.department_name);
                if(firstDepartmentIndex ==2){
                    intent.putExtra("titleBar", "精品门诊预约挂号");
                }
                intent.putExtra("DepartmentInfoBean", departmentInfo);
                startActivity(intent);
            }
        });

        // Each flag is flipped here and flipped again in onResume, so the first display uses the
        // incoming value. For example, false becomes true here and false again on the first
        // resume. Each later resume flips both flags once more.
        departmentInfo.shouldEllipsisSpecialty = !departmentInfo.shouldEllipsisSpecialty ;
        showText();
        departmentInfo.shouldEllipsisSpecialty2 = !departmentInfo.shouldEllipsisSpecialty2;
        showText2();
    }

    @Override
    protected void onResume() {
        super.onResume();
        departmentInfo.shouldEllipsisSpecialty = !departmentInfo.shouldEllipsisSpecialty ;
        showText();
        departmentInfo.shouldEllipsisSpecialty2 = !departmentInfo.shouldEllipsisSpecialty2;
        showText2();
    }

    public void showText() {

        // An empty or null summary shows "暂无" after the label instead.
        String showText = "科室简介："+(TextUtils.isEmpty(departmentInfo.department_summary)?"暂无":departmentInfo.department_summary );

        // When the flag is set, the text becomes whatever CommonUtils.getShowMoreSubString returns
        // for this view and width, and the arrow points down. Otherwise the full text shows with
        // the arrow up.
        if (departmentInfo.shouldEllipsisSpecialty) {
            showText = CommonUtils.getShowMoreSubString(departFeature,showText,mTextViewWidth,2, DisplayHelperUtils.getScreenWidth()/3);
            ivArrowDes.setImageResource(R.drawable.icon_arrow_down);
        } else {
            ivArrowDes.setImageResource(R.drawable.icon_arrow_up);
        }

        // Recreated on every render. Each tap flips the flag and renders again, so taps alternate
        // between the two states.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                departmentInfo.shouldEllipsisSpecialty = !departmentInfo.shouldEllipsisSpecialty;
                showText();
            }
        };
        ivArrowDes.setOnClickListener(clickListener);
        departFeature.setOnClickListener(clickListener);

        // The range 0 to 5 covers the four-character label and its colon, so only "科室简介：" is
        // coloured btn_blue.
        departFeature.setText(CommonUtils.getHighLightText(showText,ContextCompat.getColor(this, R.color.btn_blue),0,5));
    }

    public void showText2() {

        // Mirrors showText for the feature text, using the second flag, arrow and text view.
        String showText = "科室特色："+(TextUtils.isEmpty(departmentInfo.department_feature)?"暂无":departmentInfo.department_feature);

        if (departmentInfo.shouldEllipsisSpecialty2) {
            showText = CommonUtils.getShowMoreSubString(departFeature02,showText,mTextViewWidth,2, DisplayHelperUtils.getScreenWidth()/3);
            ivArrowDes02.setImageResource(R.drawable.icon_arrow_down);
        } else {
            ivArrowDes02.setImageResource(R.drawable.icon_arrow_up);
        }

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                departmentInfo.shouldEllipsisSpecialty2 = !departmentInfo.shouldEllipsisSpecialty2;
                showText2();
            }
        };
        ivArrowDes02.setOnClickListener(clickListener);
        departFeature02.setOnClickListener(clickListener);

        // The same 0 to 5 range colours the five characters of "科室特色：".
        departFeature02.setText(CommonUtils.getHighLightText(showText,ContextCompat.getColor(this, R.color.btn_blue),0,5));
    }
}
