/*
 * Shows a tappable body figure whose part overlays open a symptom-picker popup, and passes the
 * chosen symptom to SelfTestActivity. onCreate asks mActions for the part list, and the store
 * keeps the result. Later, showPartSymptomPop reads that list through mStore.getPartList() to find
 * the tapped part's symptoms. Two flags, isBoy and isFront, decide which drawables and which
 * overlays are visible: gender taps swap every overlay image and return to the front through
 * turnSex, and turnBody flips between front and back. hideAllParts keeps the part overlays at
 * alpha 0, and only the tapped one is raised to 255 while its popup is open.
 */
package com.torrivio.yzfyuser.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.PatientActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.PatientPartBean;
import com.torrivio.yzfyuser.model.PatientPartSymptomBean;
import com.torrivio.yzfyuser.stores.CommonPatientStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.listener.OnItemClickListener;
import com.torrivio.yzfyuser.view.widget.CommonDialog;
import com.torrivio.yzfyuser.view.widget.HeaderBar;
import com.torrivio.yzfyuser.view.widget.PopWindowGenerator;

import java.util.List;

//智能导诊
public class IntelligentActivity extends BaseActivity<PatientActionsCreator, CommonPatientStore> {
    /**
     * Read when the reproductive part is tapped, to choose between two part ids, and by turnBody,
     * to choose boy or girl backgrounds; only the two gender icon taps change it.
     */
    boolean isBoy  = false;       //是否为男性，默认是女性
    /**
     * True while the front image is shown; turnBody toggles it and turnSex forces it back to true,
     * so any gender switch returns to the front.
     */
    boolean isFront = true;     //是否为人体正面

    /**
     * Part overlays: each one is clickable, and its image alpha is the highlight, 0 when cleared
     * and 255 while its popup is open.
     */
    @BindView(R.id.head)
    ImageView mHeadView;
    @BindView(R.id.neck)
    ImageView mNeckView;
    @BindView(R.id.chest)
    ImageView mChestView;
    @BindView(R.id.abdomen)
    ImageView mAbdomenView;
    @BindView(R.id.waist)
    ImageView mWaistView;
    @BindView(R.id.reproductive)
    ImageView mReproductiveView;
    @BindView(R.id.hip)
    ImageView mHipView;
    @BindView(R.id.left_leg)
    ImageView mLeftLegView;
    @BindView(R.id.right_leg)
    ImageView mRightLegView;
    @BindView(R.id.right_arm)
    ImageView mRightArmView;
    @BindView(R.id.left_arm)
    ImageView mLeftArmView;

    /**
     * Controls that are not parts; the check at the end of onClick keeps imgPrompt and both gender
     * icons from being highlighted, and btnTurn is a Button, so the ImageView test already skips
     * it.
     */
    @BindView(R.id.img_prompting)
    ImageView imgPrompt;
    @BindView(R.id.img_main)
    ImageView imgMain;
    @BindView(R.id.btn_turn)
    Button btnTurn;
    @BindView(R.id.icon_man)
    ImageView icon_man;
    @BindView(R.id.icon_woman)
    ImageView icon_woman;


    /**
     * Null until the first tap that opens a popup, then replaced by each new one; callers test
     * isShowing before dismissing it.
     */
    PopupWindow mPartSymptomPop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intelligent);
        // Must run before any view field is used, because the @BindView fields stay null until
        // binding.
        ButterKnife.bind(this);

        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setTitle("智能导诊");
        headerBar.setDefaultBackIcon();

        // Starts the part-list request; until the store has a non-empty list, showPartSymptomPop
        // returns without a popup.
        mActions.getPartList("3");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears any highlight left over when the activity comes back to the front.
        hideAllParts();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Dismissing here also fires the dismiss listener set in showPartSymptomPop, which clears
        // the highlight.
        if(mPartSymptomPop != null && mPartSymptomPop.isShowing()){
            mPartSymptomPop.dismiss();
        }
    }

    @Override
    protected CommonPatientStore createStore(Dispatcher dispatcher) {
        return new CommonPatientStore(dispatcher);
    }

    @Override
    protected PatientActionsCreator createAction(Dispatcher dispatcher) {
        return new PatientActionsCreator(dispatcher);
    }

    /**
     * Follows the store's request events: the loading indicator shows on start and hides on end,
     * and a failure shows the event data, cast to String, as a toast; other event types are
     * ignored.
     */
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
        }
    }

    /**
     * One handler for every listed id; IntelligentActivity_ViewBinding connects each of these
     * views to it.
     */
    @OnClick({  R.id.head,
                R.id.neck,
                R.id.chest,
                R.id.abdomen,
                R.id.waist,
                R.id.reproductive,
                R.id.hip,
                R.id.left_leg,
                R.id.right_leg,
                R.id.right_arm,
                R.id.left_arm,
                R.id.img_prompting,
                R.id.btn_turn,
                R.id.icon_man,
                R.id.icon_woman})
    public void onClick(View v) {

        // Every tap, including the gender and turn buttons, first clears the highlight; a part tap
        // then highlights the tapped part while its popup shows, and the dismiss listener clears it again.
        hideAllParts();         //先隐藏所有的部位

        // Each part view maps to a fixed part_id that showPartSymptomPop looks up in the store's
        // list; the left and right legs share one id, and so do the two arms.
        switch (v.getId()) {
            case R.id.head:
                showPartSymptomPop("P001");
                break;
            case R.id.neck:
                showPartSymptomPop("P002");
                break;
            case R.id.chest:
                showPartSymptomPop("P003");
                break;
            case R.id.abdomen:
                showPartSymptomPop("P004");
                break;
            case R.id.waist:
                showPartSymptomPop("P010");
                break;
            case R.id.reproductive:
                // The only part whose id depends on gender, read from isBoy at tap time.
                showPartSymptomPop(isBoy ? "P006" : "P007");
                break;
            case R.id.hip:
                showPartSymptomPop("P011");
                break;
            case R.id.left_leg:
                showPartSymptomPop("P008");
                break;
            case R.id.right_leg:
                showPartSymptomPop("P008");
                break;
            case R.id.right_arm:
                showPartSymptomPop("P005");
                break;
            case R.id.left_arm:
                showPartSymptomPop("P005");
                break;
            case R.id.img_prompting:
                new CommonDialog.Builder(this)
                        .setTitle(R.string.alert_title)
                        .setMessage("点击人体图上的相应部位，选择症状，查看可能疾病和推荐就诊科室。\n\n该测试结果仅供参考，可能产生误诊、漏诊、如有疑问请咨询导医台工作人员。")
                        .setMessageTextAlignment(3)
                        .setPositiveButton(R.string.ok, null)
                        .create().show();
                break;
            case R.id.btn_turn:
                turnBody();
                break;
            case R.id.icon_man:
               // Sets the flag, then swaps both icons, every overlay image and the main background
               // to the boy set; turnSex then applies front visibility and sets isFront, matching
               // the front background just set.
               isBoy = true;
                icon_man.setImageResource(R.drawable.button_nan_s);
                icon_woman.setImageResource(R.drawable.button_nv_n);

                mAbdomenView.setImageResource(R.drawable.boy_abdomen);
                mRightArmView.setImageResource(R.drawable.boy_arm_left);
                mLeftArmView.setImageResource(R.drawable.boy_arm_right);
                mChestView.setImageResource(R.drawable.boy_chest);
                mHeadView.setImageResource(R.drawable.boy_head);
                mHipView.setImageResource(R.drawable.boy_hip);
                mRightLegView.setImageResource(R.drawable.boy_leg_left);
                mLeftLegView.setImageResource(R.drawable.boy_leg_right);
                mReproductiveView.setImageResource(R.drawable.boy_male_reproductive);
                mNeckView.setImageResource(R.drawable.boy_neck);
                mWaistView.setImageResource(R.drawable.boy_waist);
                imgMain.setBackgroundResource(R.drawable.boy_front);

                turnSex();
                break;
            case R.id.icon_woman:
                // Same steps as the male case, using the girl drawables and icon states, so
                // switching gender always lands on the front view.
                isBoy = false;
                icon_man.setImageResource(R.drawable.button_nan_n);
                icon_woman.setImageResource(R.drawable.button_female_s);

                mAbdomenView.setImageResource(R.drawable.girl_abdomen);
                mRightArmView.setImageResource(R.drawable.girl_arm_left);
                mLeftArmView.setImageResource(R.drawable.girl_arm_right);
                mChestView.setImageResource(R.drawable.girl_chest);
                mHeadView.setImageResource(R.drawable.girl_head);
                mHipView.setImageResource(R.drawable.girl_hip);
                mRightLegView.setImageResource(R.drawable.girl_leg_left);
                mLeftLegView.setImageResource(R.drawable.girl_leg_right);
                mReproductiveView.setImageResource(R.drawable.girl_female_reproductive);
                mNeckView.setImageResource(R.drawable.girl_neck);
                mWaistView.setImageResource(R.drawable.girl_waist);
                imgMain.setBackgroundResource(R.drawable.girl_front);

                turnSex();
                break;
        }
        // Highlights the tapped part only if a popup is now showing. Example: tapping the head
        // with no popup open sets its alpha to 0, showPartSymptomPop opens the popup, and the head
        // goes to 255. If the part has no symptoms, no popup appears and the part stays at 0.
        if (v instanceof ImageView && v != imgPrompt && v != icon_man && v != icon_woman
                && mPartSymptomPop != null && mPartSymptomPop.isShowing()) {
            ((ImageView) v).setImageAlpha(255);
        }
    }

    /**
     * 切换男女时的显示效果
     */
    private void turnSex(){
        // Front layout: head, reproductive, abdomen and chest shown, hip and waist hidden.
        // INVISIBLE keeps their layout space. Neck, arms and legs are not changed here and keep
        // their current state.
        mHeadView.setVisibility(View.VISIBLE);
        mReproductiveView.setVisibility(View.VISIBLE);
        mHipView.setVisibility(View.INVISIBLE);
        mAbdomenView.setVisibility(View.VISIBLE);
        mWaistView.setVisibility(View.INVISIBLE);
        mChestView.setVisibility(View.VISIBLE);

        isFront = true;
    }

    /**
     * 切换人体正反面
     */
    private void turnBody(){
        // From the back, restores the front background and reuses turnSex for front visibility.
        // From the front, sets the back background, clears isFront and shows hip and waist in
        // place of head, reproductive, abdomen and chest.
        if(isBoy){
            if(!isFront){
                imgMain.setBackgroundResource(R.drawable.boy_front);
                turnSex();
            }else{
                imgMain.setBackgroundResource(R.drawable.boy_back);
                isFront = false;

                mHeadView.setVisibility(View.INVISIBLE);
                mReproductiveView.setVisibility(View.INVISIBLE);
                mHipView.setVisibility(View.VISIBLE);
                mAbdomenView.setVisibility(View.INVISIBLE);
                mWaistView.setVisibility(View.VISIBLE);
                mChestView.setVisibility(View.INVISIBLE);
            }
        }else{
            if(!isFront){
                imgMain.setBackgroundResource(R.drawable.girl_front);
                turnSex();
            }else{
                imgMain.setBackgroundResource(R.drawable.girl_back);
                isFront = false;

                mHeadView.setVisibility(View.INVISIBLE);
                mReproductiveView.setVisibility(View.INVISIBLE);
                mHipView.setVisibility(View.VISIBLE);
                mAbdomenView.setVisibility(View.INVISIBLE);
                mWaistView.setVisibility(View.VISIBLE);
                mChestView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 隐藏所有部位
     */
    private void hideAllParts(){
        // Alpha 0 draws nothing but leaves each overlay visible and clickable, so taps still reach
        // it after it is cleared.
        mHeadView.setImageAlpha(0);
        mNeckView.setImageAlpha(0);
        mChestView.setImageAlpha(0);
        mAbdomenView.setImageAlpha(0);
        mReproductiveView.setImageAlpha(0);
        mLeftLegView.setImageAlpha(0);
        mRightLegView.setImageAlpha(0);
        mRightArmView.setImageAlpha(0);
        mLeftArmView.setImageAlpha(0);
        mWaistView.setImageAlpha(0);
        mHipView.setImageAlpha(0);
    }

    /**
     * @param patientPartId 身体部位id
     */
    private void showPartSymptomPop(final String patientPartId){
        // A tap while a popup is open only closes it, and the dismiss listener clears the
        // highlight; that tap does not open the new part's popup.
        if(mPartSymptomPop != null && mPartSymptomPop.isShowing()){
            mPartSymptomPop.dismiss();
            return;
        }
        List<PatientPartBean> partList = mStore.getPartList();
        if(partList == null || partList.size() == 0) return;
        PatientPartBean selectedPartBean = null;
        // Takes the first entry whose part_id equals the requested id; equals is called on the
        // argument, so a null part_id in the list does not throw.
        for (PatientPartBean patientPartBean : partList) {
            if(patientPartId.equals(patientPartBean.part_id)){
                selectedPartBean = patientPartBean;
                break;
            }
        }
        // No popup when the id is not found or the part has no symptoms; mPartSymptomPop keeps its
        // earlier, already dismissed instance.
        if(selectedPartBean == null || selectedPartBean.symptomList == null || selectedPartBean.symptomList.size() == 0) return;
        mPartSymptomPop = PopWindowGenerator.createSelectSymptomPop(
                this,
                selectedPartBean,
                new OnItemClickListener<PatientPartSymptomBean>() {
                    @Override
                    public void onItemClick(int position, PatientPartSymptomBean data) {
                        // Opens SelfTestActivity with the chosen symptom under the "symptom_info"
                        // extra; a null item does nothing.
                        if(data != null){
                            Intent intent = new Intent(IntelligentActivity.this, SelfTestActivity.class);
                            intent.putExtra("symptom_info", data);
                            startActivity(intent);
                        }
                    }
                });
        // Runs on any dismissal, including onPause and the early-dismiss branch above, so the
        // highlight is cleared once the popup closes.
        mPartSymptomPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //隐藏所有的部位
                hideAllParts();
            }
        });
        // btnTurn only supplies the window token; right and vertically centred gravity with zero
        // offsets place the popup at the window's right edge.
        mPartSymptomPop.showAtLocation(btnTurn, Gravity.RIGHT | Gravity.CENTER_VERTICAL, 0, 0);
    }
}
