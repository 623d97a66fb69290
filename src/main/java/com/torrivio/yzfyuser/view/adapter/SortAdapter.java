/*
 * Shows departments grouped by sort letter in a ListView, with a letter header above the first
 * department of each group, and passes a tapped department to an OnCLick callback. The
 * SectionIndexer methods drive the headers. getSectionForPosition turns a row into the character
 * code of its first sort letter, and getPositionForSection scans from the top for the first row
 * whose upper-cased letter matches. A row shows a header only when that scan lands back on it, so
 * headers mark groups only if the list arrives ordered by letter.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.model.DepartmentInfoBean;

import java.util.List;

public class SortAdapter extends BaseAdapter implements SectionIndexer{
    private List<DepartmentInfoBean> list = null;
    private Context mContext;
    OnCLick mClik;
    /**
     * Replaces the list and redraws. The list must be non-null because getCount reads its size.
     */
    public void setData(List<DepartmentInfoBean> list){
        this.list = list;
        notifyDataSetChanged();
    }

    public SortAdapter(Context mContext, List<DepartmentInfoBean> list,OnCLick click) {
        this.mContext = mContext;
        this.list = list;
        mClik = click;
    }

    @Override
    public int getCount() {
        return this.list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup arg2) {
        final DepartmentInfoBean mContent = list.get(position);
        ViewHolder viewHolder = null;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.department_select_item, null);
            viewHolder.tvTitle = (TextView) view.findViewById(R.id.title);
            viewHolder.tvLetter = (TextView) view.findViewById(R.id.catalog);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        //根据position获取分类的首字母的Char ascii值
        int section = getSectionForPosition(position);
        //如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
        if (position == getPositionForSection(section)) {
            viewHolder.tvLetter.setVisibility(View.VISIBLE);
            viewHolder.tvLetter.setText(mContent.getSortLetters());
        } else {
            viewHolder.tvLetter.setVisibility(View.GONE);
        }

        // A new listener is set on each bind, capturing this row's bean, so a recycled row reports
        // the department it now shows.
        viewHolder.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClik.OnCLick(mContent);
            }
        });
        viewHolder.tvTitle.setText(this.list.get(position).department_name);

        return view;

    }


    final class ViewHolder {
        TextView tvLetter;
        TextView tvTitle;
    }


    @Override
    public int getSectionForPosition(int position) {
        // Character code of the first sort letter. An empty sort string throws here.
        return list.get(position).getSortLetters().charAt(0);
    }

    @Override
    public int getPositionForSection(int section) {
        // Linear scan from the top, run once for each row bound in getView, so its cost grows with
        // the list length.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        // No row has this letter. Since positions are never -1, getView then hides the header.
        return -1;
    }


    @Override
    public Object[] getSections() {
        return null;
    }


    /**
     * Receives the department whose title was tapped.
     */
    public interface OnCLick{
        void OnCLick(DepartmentInfoBean department);
    }
}
