/*
 * Lists queue entries, one row per QueueInformationBean showing its queue_type, date, nownum and
 * waiting_person. It reports the last bean's updateTime through ShowUpdate. Rows reuse recycled
 * views through a ViewHolder kept in the view's tag.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.model.QueueInformationBean;

import java.util.List;

public class QueueAdapter extends BaseAdapter {
    private Context context;
    List<QueueInformationBean> list;
    ShowUpdate mShowUpdate;

    public QueueAdapter(Context context, List<QueueInformationBean> list, ShowUpdate mShowUpdate) {
        this.context = context;
        this.list = list;
        this.mShowUpdate = mShowUpdate;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if(convertView==null){
            // Inflating with a null parent means the list's layout params are not applied at
            // inflate time.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_queue,null);
            viewHolder = new ViewHolder();
            viewHolder.txt_dep = convertView.findViewById(R.id.txt_dep);
            viewHolder.txt_date = convertView.findViewById(R.id.txt_date);
            viewHolder.txt_nownum = convertView.findViewById(R.id.txt_nownum);
            viewHolder.txt_waiting_person = convertView.findViewById(R.id.txt_waiting_person);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final QueueInformationBean queueInformationBean = list.get(position);
        viewHolder.txt_dep.setText(queueInformationBean.queue_type);
        viewHolder.txt_date.setText(queueInformationBean.date);
        viewHolder.txt_nownum.setText(queueInformationBean.nownum);
        viewHolder.txt_waiting_person.setText(queueInformationBean.waiting_person);
        // The update time comes from the last row only, and the callback fires each time that row
        // is bound, not once per data set.
        if (position == list.size()-1) {
            mShowUpdate.showUpdate(queueInformationBean.updateTime);
        }
        return convertView;
    }

    /**
     * Receives the updateTime string of the last list item whenever that row is shown.
     */
    public interface ShowUpdate{
        void showUpdate(String time);
    }

    private class ViewHolder{
        TextView txt_dep,txt_date,txt_nownum,txt_waiting_person;
    }
}
