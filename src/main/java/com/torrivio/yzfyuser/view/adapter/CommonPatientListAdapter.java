/*
 * Feeds a RecyclerView with patient records, inflating one of three row layouts picked by the
 * caller's mode. Each bind fills name, relationship, the id card text, the default-patient marker
 * and an authorization block whose state depends on whether his_no is empty. Taps on a row's
 * selection controls store that patient's patient_id in mSelectedPatientId, pass the record to the
 * listener and redraw every row so the marker moves. Edit and authorize taps only go to the
 * listener, except that in electronic mode the edit button opens ElectronicCodeActivity. The
 * holder remembers the editor icon's inflated width and visibility so recycled rows can be
 * restored.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import appframe.utils.CommonUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.yzfyuser.app.Constants;
import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.model.PatientInfoBean;
import com.torrivio.yzfyuser.view.activity.ElectronicCodeActivity;
import com.torrivio.yzfyuser.view.listener.OnCommonPatientItemClickListener;

import java.util.List;

public class CommonPatientListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null. The selection, edit and authorize handlers all check it first, so with no
     * listener those taps change nothing, not even the selection; only the electronic-mode edit
     * button works without it.
     */
    OnCommonPatientItemClickListener mOnItemClickListener;

    /**
     * Held by reference, not copied. getItemCount reads its size, so it must not be null, and
     * changes the caller makes to it show up only after a notify call such as the one in setData.
     */
    List<PatientInfoBean> mData;
    /**
     * patient_id of the currently marked row. Empty or null means no explicit choice, and binding
     * then marks the default patient instead; any selection tap overwrites it.
     */
    String mSelectedPatientId;
        Context mContext;

    /**
     * Mode constant from Constants. It fixes the layout, which tap targets exist and which
     * branches setData takes, and no code here changes it after construction.
     */
    int mWhereFrom;

    int mLayoutId;

    public CommonPatientListAdapter(Context mContext, int whereFrom, String selectedPatientId, List<PatientInfoBean> data, OnCommonPatientItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
        mWhereFrom = whereFrom;
        mData = data;
        mSelectedPatientId = selectedPatientId;
            this.mContext=mContext;
            // Layout choice. For example, FROM_CHOOSE_ELECTROMIC inflates item_common_patient_elc,
            // and any mode other than the two named constants falls through to
            // item_common_patient.
            if(whereFrom==Constants.FROM_CHOOSE_PATIENT){
                mLayoutId = R.layout.item_select_common_patient;
            } else if (whereFrom == Constants.FROM_CHOOSE_ELECTROMIC) {
                mLayoutId=R.layout.item_common_patient_elc;
            }else{
                mLayoutId = R.layout.item_common_patient;
            }


    }

    /**
     * Swaps the list reference and redraws every row. mSelectedPatientId is kept, so a selection
     * survives the refresh if the same patient_id is still present.
     */
    public void setData(List<PatientInfoBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // gives the root its layout params.
        return new PatientItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PatientItemViewHolder) {
            ((PatientItemViewHolder) holder).setData(mData.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Non-static, so its handlers can read and write the adapter's mData, mSelectedPatientId,
     * mWhereFrom and mContext.
     */
    class PatientItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_select_patient)
        ImageView mSelectPatient;
        @BindView(R.id.view_click)
        View view_click;
        @BindView(R.id.common_patient_hint)
        TextView mCommonPatient;
        @BindView(R.id.tv_patient_name)
        TextView mPatientName;
        @BindView(R.id.tv_patient_idCard_content)
        TextView mPatientIDCard;
        @BindView(R.id.iv_patient_editor)
        ImageView mPatientEditor;
        @BindView(R.id.cb_select_default_patient)
        CheckBox mDefaultPatient;
        @BindView(R.id.relationship)
        TextView mRelationShip;
        @BindView(R.id.txt_authorized)
        LinearLayout txtAuthorized;//已授权布局
        @BindView(R.id.txt_unauthorized)
        TextView txtUnauthorized;//待授权布局
        @BindView(R.id.ll_vlied_edit)
        LinearLayout ll_vlied_edit;//web 整个带验证的按钮 布局
        @BindView(R.id.ll_vlied_white)
        LinearLayout ll_vlied_white;//web 展示的白色部分布局
        @BindView(R.id.tv_vlied)
        TextView tv_vlied;//记录验证的按钮
        @BindView(R.id.tv_edit)
        TextView tv_edit;//编辑按钮
        /**
         * Editor icon width and visibility as inflated. They are captured once so the authorized
         * branch of setData can undo the shrinking done for unauthorized rows.
         */
        int mEditorWidth;
        int mEditorVisibility;

        public PatientItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Read right after binding and before any setData call, while the icon still has its
            // layout values.
            mEditorWidth = mPatientEditor.getLayoutParams().width;
            mEditorVisibility = mPatientEditor.getVisibility();
            // These handlers are set once per holder. They look the record up through
            // getAdapterPosition at tap time instead of capturing it, so they stay correct when
            // the view is rebound to another position.
            mDefaultPatient.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        // getAdapterPosition() returns -1 (NO_POSITION) while a layout is pending,
                        // and such a tap is ignored. The full notifyDataSetChanged afterwards
                        // re-renders the selection marker on every row.
                        mSelectedPatientId = mData.get(getAdapterPosition()).patient_id;
                        // The id is stored before the listener runs, and the full redraw comes
                        // last, so every row is re-marked from the new id.
                        mOnItemClickListener.onItemClick(getAdapterPosition(), false, mData.get(getAdapterPosition()));
                        notifyDataSetChanged();
                    }
                }
            });
            // Same selection path as the checkbox; the marker icon and view_click below both
            // select the row.
            mSelectPatient.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        mSelectedPatientId = mData.get(getAdapterPosition()).patient_id;
                        mOnItemClickListener.onItemClick(getAdapterPosition(), false, mData.get(getAdapterPosition()));
                        notifyDataSetChanged();
                    }
                }
            });
            view_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        mSelectedPatientId = mData.get(getAdapterPosition()).patient_id;
                        mOnItemClickListener.onItemClick(getAdapterPosition(), false, mData.get(getAdapterPosition()));
                        notifyDataSetChanged();
                    }
                }
            });
            // Only electronic mode makes the white area of the row a further selection target.
            // Checking once here is enough, since mWhereFrom is fixed for the adapter.
            if(mWhereFrom==Constants.FROM_CHOOSE_ELECTROMIC){
                ll_vlied_white.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                            mSelectedPatientId = mData.get(getAdapterPosition()).patient_id;
                            mOnItemClickListener.onItemClick(getAdapterPosition(), false, mData.get(getAdapterPosition()));
                            notifyDataSetChanged();
                        }
                    }
                });
            }
        }

        /**
         * Runs on every bind, so each listener that depends on the bound record is reattached
         * here. The electronic-mode edit handler captures patientInfoBean directly rather than
         * reading mData at tap time.
         */
        public void setData(final PatientInfoBean patientInfoBean) {

            mPatientEditor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        mOnItemClickListener.onEditBtnClick(getAdapterPosition(), mData.get(getAdapterPosition()));
                    }
                }
            });
            mRelationShip.setText(patientInfoBean.relationship);
            // Outside choose-patient mode, the checkbox shows the default state and its label. In
            // choose-patient mode, only the hint view shows whether this patient is the default.
            if (mWhereFrom != Constants.FROM_CHOOSE_PATIENT) {
                if (patientInfoBean.is_default) {
                    mDefaultPatient.setChecked(true);
                    mDefaultPatient.setText(R.string.default_patient);
                } else {
                    mDefaultPatient.setChecked(false);
                    mDefaultPatient.setText(R.string.set_default_patient);
                }
            } else {
                if (patientInfoBean.is_default) {
                    mCommonPatient.setVisibility(View.VISIBLE);
                } else {
                    mCommonPatient.setVisibility(View.GONE);
                }
            }

            // Marker rule: an explicit id wins. For example, with mSelectedPatientId 12 only the
            // row whose patient_id equals 12 is selected. With no id, rows with is_default are set
            // selected and other rows are left as they are.
            if (!TextUtils.isEmpty(mSelectedPatientId)) {
                if (mSelectedPatientId.equals(patientInfoBean.patient_id)) {
                    mSelectPatient.setSelected(true);
                } else {
                    mSelectPatient.setSelected(false);
                }
            } else {
                if (patientInfoBean.is_default) {
                    mSelectPatient.setSelected(true);
                }
            }
            //授权情况
            if (patientInfoBean.his_no.equals("")) {
                txtAuthorized.setVisibility(View.GONE);
                txtUnauthorized.setVisibility(View.VISIBLE);
                // Choose-patient rows skip this, so the verify/edit block and the editor icon keep
                // whatever state they had in that mode.
                if (mWhereFrom != Constants.FROM_CHOOSE_PATIENT) {
                    ll_vlied_edit.setVisibility(View.VISIBLE);
                    mPatientEditor.setVisibility(View.INVISIBLE);
                    ViewGroup.LayoutParams params = mPatientEditor.getLayoutParams();
                    // The editor icon is made INVISIBLE and 1px wide so it takes almost no space
                    // while staying in the layout. The authorized branch restores the inflated state.
                    params.width=1;//把编辑那个图标宽度设为1
                    mPatientEditor.setLayoutParams(params);
                }
                // In electronic mode the button opens ElectronicCodeActivity with the whole record
                // under the extra key PatientInfoBean; in other modes it relays an edit request to
                // the listener.
                if (mWhereFrom == Constants.FROM_CHOOSE_ELECTROMIC) {
                    tv_edit.setText("展码");
                    tv_edit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent=new Intent(mContext,ElectronicCodeActivity.class);
                            intent.putExtra("PatientInfoBean",patientInfoBean);
                            mContext.startActivity(intent);
                        }
                    });
                } else {
                    tv_edit.setText("编辑");
                    tv_edit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mOnItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                                mOnItemClickListener.onEditBtnClick(getAdapterPosition(), mData.get(getAdapterPosition()));
                            }
                        }
                    });
                }
                //验证
                tv_vlied.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Verify taps go to onAuthorizedBtnClick, the same callback as tapping the
                        // unauthorized label.
                        if (mOnItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                            mOnItemClickListener.onAuthorizedBtnClick(getAdapterPosition(), mData.get(getAdapterPosition()));
                        }
                    }
                });
            } else {
                // Restores the captured width and visibility, so a recycled row that was shrunk
                // for an unauthorized patient shows its editor icon again.
                txtAuthorized.setVisibility(View.VISIBLE);
                txtUnauthorized.setVisibility(View.GONE);
                if (mWhereFrom != Constants.FROM_CHOOSE_PATIENT) {
                    ll_vlied_edit.setVisibility(View.GONE);
                    mPatientEditor.setVisibility(mEditorVisibility);
                    ViewGroup.LayoutParams params = mPatientEditor.getLayoutParams();
                    params.width = mEditorWidth;
                    mPatientEditor.setLayoutParams(params);
                }
            }
            // Attached whatever the state. The label is only visible in the unauthorized branch,
            // so only those rows can take this tap.
            txtUnauthorized.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        mOnItemClickListener.onAuthorizedBtnClick(getAdapterPosition(), mData.get(getAdapterPosition()));
                    }
                }
            });
            mPatientName.setText(patientInfoBean.real_name);

            // The raw id_card is not set on the view; it goes through
            // CommonUtils.getHiddenIdCardString first.
            mPatientIDCard.setText(CommonUtils.getHiddenIdCardString(patientInfoBean.id_card));
        }
    }
}
