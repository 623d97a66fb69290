/*
 * Feeds a search-results RecyclerView with department rows, clinic rows and doctor rows. With n
 * departments, positions 0 to n-1 are department rows and positions n to 2n-1 show the same
 * department list again as clinic rows. Doctors follow from 2n on. getItemCount, getItemViewType,
 * onBindViewHolder and the department click handler all rely on this one layout of positions.
 * Department and clinic rows are plain TextViews built in code. Doctor rows inflate a layout with
 * a specialty text that collapses or expands on tap, plus a horizontal strip of schedule slots
 * whose clicks reach the OnSearchContentClickListener.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import appframe.utils.CommonUtils;
import appframe.utils.DisplayHelperUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.model.DepartmentDetailInfo;
import com.torrivio.yzfyuser.model.DepartmentDoctorScheduleInfoBean;
import com.torrivio.yzfyuser.model.DepartmentScheduleInfoBean;
import com.torrivio.yzfyuser.model.DepartmentScheduleSourceBean;
import com.torrivio.yzfyuser.view.listener.OnSearchContentClickListener;
import com.torrivio.yzfyuser.view.widget.RecyclerViewDecoration;

import java.util.List;

public class SearchContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    List<DepartmentDetailInfo> mDepartmentList;
    List<DepartmentDoctorScheduleInfoBean> mDoctorScheduleList;
    OnSearchContentClickListener mSearchContentClickListener; //点击具体科室或者门诊或者doctor、
    /**
     * Pixel width left for the specialty text, passed on when the collapsed description is cut. It
     * is computed once in the constructor.
     */
    float mTextViewWidth;


    /**
     * 改adapter显示三大块
     * 科室
     * 门诊
     * 医生
     * <p>
     * ui样式有区别
     */
    public enum SearchContentType {
        SEARCH_CONTENT_DEPART,
        SEARCH_CONTENT_CLINIC,
        SEARCH_CONTENT_DOCTOR
    }

    public SearchContentAdapter(Context context) {
        this.mContext = context;
        // The screen width minus two margin dimensions. For example, margins that resolve to 40
        // and 30 px on a 1080 px screen leave 1010 px.
        mTextViewWidth = DisplayHelperUtils.getScreenWidth() - context.getResources().getDimensionPixelSize(R.dimen.px29_margin) - context.getResources().getDimensionPixelSize(R.dimen.px24_margin);
    }

    public void setData(DepartmentScheduleInfoBean info) {
        // Both lists are reset first, so a null info empties the adapter. mDepartmentList stays
        // null here, so after this call n is 0 and every position is a doctor row.
        mDoctorScheduleList = null;
        mDepartmentList = null;
        if (info != null) {
            mDoctorScheduleList = info.doctorList;
        }
        notifyDataSetChanged();
    }

    public void setOnSearchItemClickListener(OnSearchContentClickListener listener) {
        this.mSearchContentClickListener = listener;
    }

    public List<DepartmentDetailInfo> getDepartmentList() {
        return mDepartmentList;
    }

    public List<DepartmentDoctorScheduleInfoBean> getDoctorScheduleList() {
        return mDoctorScheduleList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types are enum ordinals matching getItemViewType. Department and clinic types both
        // fall to the else branch and share one TextView row style.
        if (viewType == SearchContentType.SEARCH_CONTENT_DOCTOR.ordinal()) {
            return new SearchDoctorHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_doctors_schedule, parent, false));
        } else {
            TextView depView = new TextView(parent.getContext());
            depView.setBackgroundResource(R.color.white);
            depView.setGravity(Gravity.CENTER_VERTICAL);
            depView.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.tx_color_333333));
            // The size is given in pixel units because getDimensionPixelSize has already converted
            // the resource to pixels.
            depView.setTextSize(TypedValue.COMPLEX_UNIT_PX, parent.getContext().getResources().getDimensionPixelSize(R.dimen.px29_tx_size));
            int heightPx = parent.getContext().getResources().getDimensionPixelOffset(R.dimen.px88_margin);
            depView.setPadding(parent.getContext().getResources().getDimensionPixelOffset(R.dimen.px28_margin), 0, 0, 0);
            System.out.println("heightPx:" + heightPx);
            // RecyclerView.LayoutParams makes the row span the parent's width at the
            // resource-defined height.
            depView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx));
            return new SearchDepartmentHolder(depView);

        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        int departmentSize = mDepartmentList == null ? 0 : mDepartmentList.size();
        // Doctor rows start after the 2n department and clinic rows, so the doctor index is the
        // position minus twice the department count. For example, with n = 3, position 8 binds
        // doctor 2.
        if (holder instanceof SearchDoctorHolder) {
            ((SearchDoctorHolder) holder).setData(mDoctorScheduleList.get(position - departmentSize * 2));
        } else {
            DepartmentDetailInfo viewData;
            // Clinic rows reuse the department entries shifted back by n. For example, with n = 3,
            // position 4 binds department 1.
            if (position < departmentSize) {
                viewData = mDepartmentList.get(position);
            } else {
                viewData = mDepartmentList.get(position - departmentSize);
            }
            ((SearchDepartmentHolder) holder).setData(viewData);
        }
    }

    @Override
    public int getItemCount() {
        int itemCount = 0;
        //科室类型
        if (mDepartmentList != null) {
            // Each department is counted twice, once as a department row and once as a clinic row.
            itemCount += mDepartmentList.size() * 2;
        }
        //医生数据类型
        if (mDoctorScheduleList != null) {
            itemCount += mDoctorScheduleList.size();
        }
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        int departmentSize = mDepartmentList == null ? 0 : mDepartmentList.size();
        // Must agree with getItemCount and onBindViewHolder. For example, with n = 2, positions
        // 0–1 are departments, 2–3 are clinics and 4 onward are doctors.
        if (position < departmentSize) {
            return SearchContentType.SEARCH_CONTENT_DEPART.ordinal();
        } else if (position < departmentSize * 2) {
            return SearchContentType.SEARCH_CONTENT_CLINIC.ordinal();
        } else {
            return SearchContentType.SEARCH_CONTENT_DOCTOR.ordinal();
        }

    }

    /**
     * Inner, non-static class, so each bind reads the adapter's context, text width and click
     * listener.
     */
    class SearchDoctorHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_doctor_logo)
        ImageView mDoctorLogo;
        @BindView(R.id.tv_doctor_name)
        TextView mDoctorName;
        @BindView(R.id.doc_title)
        TextView mDoctorTitle;
        @BindView(R.id.tv_doctor_des)
        TextView mDoctorDes;
        @BindView(R.id.rv_appointment_data)
        RecyclerView mAppointmentData;
        @BindView(R.id.appointment_data_empty)
        TextView mEmpty;
        @BindView(R.id.iv_arrow_des)
        ImageView mShowMoreArrow;

        public SearchDoctorHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The layout manager and decoration are attached once per holder, not on each bind, so
            // a recycled holder does not pile up decorations.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mAppointmentData.setLayoutManager(linearLayoutManager);

            RecyclerViewDecoration recyclerViewDecoration = new RecyclerViewDecoration(mContext);
            mAppointmentData.addItemDecoration(recyclerViewDecoration);
        }

        public void setData(final DepartmentDoctorScheduleInfoBean doctorsBean) {
            // An empty specialty is replaced by a placeholder word after the three-character
            // label.
            String desc = "擅长：" + (TextUtils.isEmpty(doctorsBean.doctor_specialty) ? "暂无" : doctorsBean.doctor_specialty);
            boolean showEllipsis = doctorsBean.shouldEllipsisSpecialty;
            // When the bean's flag is set, the text goes through CommonUtils.getShowMoreSubString
            // with the row width, a count of 2 and a third of the screen width. The down arrow
            // marks that state, and the up arrow marks the full text.
            if (showEllipsis) {
                desc = CommonUtils.getShowMoreSubString(mDoctorDes, desc, mTextViewWidth, 2, DisplayHelperUtils.getScreenWidth() / 3);
                mShowMoreArrow.setImageResource(R.drawable.icon_arrow_down);

            } else {
                mShowMoreArrow.setImageResource(R.drawable.icon_arrow_up);

            }
            View.OnClickListener onMoreClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag lives on the bean rather than the holder, so the chosen state
                    // survives recycling. Refreshing the whole adapter rebinds this row with the
                    // other text and arrow.
                    doctorsBean.shouldEllipsisSpecialty = !doctorsBean.shouldEllipsisSpecialty;
                    notifyDataSetChanged();
                }
            };
            mShowMoreArrow.setOnClickListener(onMoreClickListener);
            mDoctorDes.setOnClickListener(onMoreClickListener);

            // Highlights characters 0 to 3, which is exactly the three-character label added
            // above.
            mDoctorDes.setText(CommonUtils.getHighLightText(desc, ContextCompat.getColor(mContext, R.color.tx_color_32b06b), 0, 3));
            mDoctorName.setText(doctorsBean.doctor_name);
            if (TextUtils.isEmpty(doctorsBean.cli_job_title)) {
                // INVISIBLE rather than GONE keeps the title's space, so the row layout does not
                // shift.
                mDoctorTitle.setVisibility(View.INVISIBLE);
            } else {
                mDoctorTitle.setVisibility(View.VISIBLE);
                mDoctorTitle.setText(doctorsBean.cli_job_title);
            }
            // An empty photo loads an empty string, so the placeholder image is shown. dontAnimate
            // skips the crossfade when rows are rebound.
            Glide.with(mContext)
                    .load(TextUtils.isEmpty(doctorsBean.photo) ? "" : doctorsBean.photo)
                    .dontAnimate()
                    .placeholder(R.drawable.pic_default_doctor)
                    .into(mDoctorLogo);
            if (doctorsBean.hasNum()) {
                // A fresh schedule adapter is built on each bind. A slot click forwards both the
                // slot and this row's doctor bean.
                final HospitalDepartmentDataPagerAdapter adapter = new HospitalDepartmentDataPagerAdapter(mContext, doctorsBean.scheduleSourceList);
                mAppointmentData.setAdapter(adapter);
                mAppointmentData.setVisibility(View.VISIBLE);
                mEmpty.setVisibility(View.GONE);
                adapter.setOnItemClickListener(new HospitalDepartmentDataPagerAdapter.setOnRecyclerViewItemClickListener() {
                    @Override
                    public void onRecyclerViewItemClick(DepartmentScheduleSourceBean bean) {
                        if (null != mSearchContentClickListener) {
                            mSearchContentClickListener.onDoctorScheduleClick(bean, doctorsBean);
                        }
                    }
                });

            } else {
                // With no schedule numbers, the strip is hidden and the empty text is shown in its
                // place.
                mAppointmentData.setVisibility(View.GONE);
                mEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    class SearchDepartmentHolder extends RecyclerView.ViewHolder {
        TextView mTextView;

        public SearchDepartmentHolder(View itemView) {
            super(itemView);
            mTextView = (TextView) itemView;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not bind time, so it matches the current
                    // layout. Clicks during a pending layout, reported as NO_POSITION, are
                    // ignored.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    if (mSearchContentClickListener != null) {
                        // Uses the same position layout as getItemViewType. Department rows index
                        // the list directly, while clinic rows subtract the department count.
                        if (SearchContentAdapter.this.getItemViewType(position) == SearchContentType.SEARCH_CONTENT_DEPART.ordinal()) {
                            mSearchContentClickListener.onDepartmentItemClick(position, mDepartmentList.get(position));
                        } else {
                            int departSize = mDepartmentList.size();
                            mSearchContentClickListener.onClinicItemClick(position, mDepartmentList.get(position - departSize));
                        }

                    }
                }
            });
        }

        public void setData(DepartmentDetailInfo data) {
            mTextView.setText(data.department_name);
        }
    }
}
