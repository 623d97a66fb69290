/*
 * Shows a fixed questionnaire of satisfaction questions, one row per entry in satisInfo, each with
 * a RadioGroup of answers. The chosen radio id for each question is kept in checkedIds by
 * position. Each bind restores that choice on the row, even when the row is recycled from another
 * question, and then listens for new choices.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.torrivio.yzfyuser.R;

public class SatisfactionAdapter extends BaseAdapter {

    private Context context;
    /**
     * The row count and the question order both come from this array, so a question's position is
     * its index here and in checkedIds.
     */
    private String[] satisInfo = {"医生的服务态度", "医生诊治水平", "医生解释病情的态度和准确度", "医生每天查房的质量", "医生在诊疗过程中保护您的隐私", "您对护理服务的满意程度", "护士技术操作水平", "住院期间护士经常巡视主动询问您", "当您呼叫时，护士是否能及时应答", "护士主动向您讲解指导并表达清晰", "卫生保洁人员的服务", "接送您做检查人员的态度", "医院提供的餐饮服务", "办理入院手续的便捷程度", "做检查时，您对排队等候的时间", "医院内部标识的指示的清晰程度", "医疗保健服务"};
    /**
     * Each slot starts at 0, which getView treats as not answered; otherwise it holds the checked
     * radio button id.
     */
    private int[] checkedIds = new int[satisInfo.length];

    public SatisfactionAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return satisInfo.length;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_satis, null);
            holder = new ViewHolder();
            holder.txtName = (TextView) convertView.findViewById(R.id.txt_info);
            holder.radioGroup = (RadioGroup) convertView.findViewById(R.id.rg_satis);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.txtName.setText(satisInfo[position]);
        // A new listener is set on every bind, replacing the one from the previous position of a
        // recycled row. Checked state is stored per position and restored on each bind.
        holder.radioGroup.setOnCheckedChangeListener(null);
        // A stored 0 maps to check(-1), which clears the group; so a recycled row shows no answer
        // for a question that has not been answered yet.
        holder.radioGroup.check(checkedIds[position] == 0 ? -1 : checkedIds[position]);
        holder.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // position is the final parameter captured at bind time, so each new choice is
                // written to the question currently shown on this row.
                checkedIds[position] = checkedId;
            }
        });
        return convertView;
    }

    private class ViewHolder {
        TextView txtName;
        RadioGroup radioGroup;
    }
}
