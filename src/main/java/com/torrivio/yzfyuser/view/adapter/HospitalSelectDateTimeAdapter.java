/*
 * Offers seven consecutive days starting today, from TimeUtils.addDay(0) to addDay(6), and keeps
 * one of them selected. Each cell is sized to a seventh of the screen width, and its height is
 * scaled when the cell is wider than the design width. A tap stores the cell's position in
 * mSelectedPosition, passes that date to the listener and redraws every cell so setData moves the
 * highlight. getSelectedDate reads the same position.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import appframe.utils.DisplayHelperUtils;
import appframe.utils.TimeUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.view.listener.OnItemClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 选择时间
 */
public class HospitalSelectDateTimeAdapter extends RecyclerView.Adapter<HospitalSelectDateTimeAdapter.ViewHolder> {

    public HospitalSelectDateTimeAdapter(){
        // Field initializers for mDateSize and mDateList run before this body even though they are
        // declared below it, so the list already exists here and ends up with 7 dates.
        for (int i = 0; i < mDateSize; i++) {//初始化默认7天
            mDateList.add(TimeUtils.addDay(i));
        }
    }

    public void setOnClickListener(OnItemClickListener<Date> mListener) {
        this.mListener = mListener;
    }
    final  int mDateSize = 7;
    List<Date> mDateList = new ArrayList<>();

    OnItemClickListener<Date> mListener;

    /**
     * Defaults to 0, so the first day is selected and getSelectedDate works before any tap.
     */
    int mSelectedPosition = 0;

    /**
     * Stays in range because mSelectedPosition is only set from getAdapterPosition, after
     * NO_POSITION is filtered, and the list size never changes.
     */
    public Date getSelectedDate(){
        return mDateList.get(mSelectedPosition);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hospital_select_date,parent,false);
        int defaultWidth = parent.getContext().getResources().getDimensionPixelSize(R.dimen.px103_common);
        int defaultHeight = parent.getContext().getResources().getDimensionPixelSize(R.dimen.px97_size);
        int screenWidth = DisplayHelperUtils.getScreenWidth();
        // Integer division drops the remainder; on a 1080 px wide screen each cell is 154 px wide,
        // leaving 2 px unused.
        int width = screenWidth / mDateSize;
        int height = defaultHeight;
        // Height is scaled only when cells are wider than the design width; if the dimens resolve
        // to 103 and 97 px and the width is 154, props gives 154*97/103 = 145.
        if (width > defaultWidth) {//根据item宽度缩放高度，确保按照设计图比例缩放
            height = props(defaultWidth, width, defaultHeight);
        }
        // The cast relies on inflate having been given the parent, which makes the RecyclerView
        // generate its own LayoutParams type.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        params.height = height;
        params.width = width;
        view.setLayoutParams(params);
        return new ViewHolder(view);
    }

    /**
     * 按比例缩放
     *
     * @param length        多长
     * @param lengthWithPro 多长的每份
     * @param proValue      每份值
     * @return 总量
     */
    private int props(int length, int lengthWithPro, int proValue) {
        // Multiplying before dividing means integer truncation happens only once, at the end.
        return lengthWithPro * proValue / length;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setData(mDateList.get(position),position == mSelectedPosition);
    }

    @Override
    public int getItemCount() {
        // Returns 0 if the list is null, although the constructor always creates and fills it.
        return mDateList == null ? 0 : mDateList.size();
    }

    public class ViewHolder extends  RecyclerView.ViewHolder{
        @BindView(R.id.tv_date)
        TextView mDepartmentDate;
        @BindView(R.id.tv_week)
        TextView mDepartmentWeek;

        @BindView(R.id.select_line)
        View mSelectLine;

        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition can be NO_POSITION (-1) during a layout change, and then
                    // the tap is ignored.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    // The selection is stored on the enclosing adapter, so it is shared by every
                    // cell.
                    mSelectedPosition = position;
                    if (mListener != null) mListener.onItemClick(mSelectedPosition,mDateList.get(mSelectedPosition));
                    // Redraws all cells, so the previously selected cell loses its highlight as
                    // well as the new one gaining it.
                    notifyDataSetChanged();
                }
            });
        }

        public void  setData(Date date, boolean isSelected){
            // Formats the month and day as two digits each, separated by a slash, using a new
            // formatter on each bind.
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd");
            mDepartmentDate.setText(sdf.format(date));
            mDepartmentWeek.setText(TimeUtils.getWeekDay(date));
            // The selected state lets state-based resources in the layout restyle the texts, and
            // the underline uses INVISIBLE rather than GONE so it keeps its space and the cell
            // does not shift.
            mDepartmentWeek.setSelected(isSelected);
            mDepartmentDate.setSelected(isSelected);
            mSelectLine.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
