/*
 * Shows one outpatient payment record passed in the intent as the "OrderInfoBean" extra. It binds
 * its views with ButterKnife, then initViews copies the order's fields into labels, turns status
 * codes into readable text and draws a barcode. The fields are filled by the generated binding
 * class, so they stay null until ButterKnife.bind has run.
 */
package com.torrivio.yzfyuser.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import appframe.utils.ZXingUtils;

import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.app.MyApplication;
import com.torrivio.yzfyuser.model.OrderInfoBean;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

public class OutPatinetDetailActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_self_pay);
		// Must run before initViews: every TextView field below is null until the binding sets it.
		ButterKnife.bind(this);
		initViews();
	}

	private void initViews() {
		HeaderBar headerBar = new HeaderBar(this);
		headerBar.setTitle("门诊缴费记录");
		headerBar.setDefaultBackIcon();
		// The extra must be present, because a null order makes the first field access throw
		// NullPointerException.
		OrderInfoBean order = (OrderInfoBean) getIntent().getSerializableExtra("OrderInfoBean");
		//费别
		fee_type.setText(order.fee_type);
		//金额
		order_amount.setText(order.order_amount);
		//订单状态
		switch (order.order_status) {
			// Several codes share one label: "2" and "9" both show as paid, and "41" and "7" both
			// show as a payment error. A code with no case leaves the layout's default text in
			// place.
			case "2"://支付完成
				order_status.setText("已支付");
				break;
			case "41"://支付异常
				order_status.setText("缴费异常");
				break;
			case "7":
				order_status.setText("缴费异常");
				break;
			case "3"://退费处理中
				order_status.setText("退费中");
				break;
			case "4":
				order_status.setText("已退费");
				break;
			case "9":
				order_status.setText("已支付");
				break;
		}
		//area_name
		area_name.setText(order.area_name);
		//患者姓名
		real_name.setText(order.patient_name);
		// 患者 卡号
		patient_card.setText(order.patient_card);
		//his 状态
		his_status.setText(order.his_status);
		//交易单号
		trade_no.setText(order.trade_no);
		//医院流水号（处方号）
		if (order.data_src.equals("hisSrc")) {
			// For "hisSrc" orders the row is titled as a prescription number and shows biz_id; for
			// any other source it shows channel_order_id. data_src must be non-null, since equals
			// is called on it.
			endorse_no_title.setText("处方号");
			endorse_no.setText(order.biz_id);
		} else {
			endorse_no_title.setText("流水号");
			endorse_no.setText(order.channel_order_id);
		}
		//交易时间
		create_time.setText(order.create_time);
		//pay_name
		pay_name.setText(order.pay_name);
		// The barcode comes from the app-wide static his_no at 760×208. When his_no is null, the
		// whole barcode container is hidden instead.
		if (MyApplication.his_no != null) {
			mBarCode.setImageBitmap(ZXingUtils.createBarcode(mBarCode.getContext(), MyApplication.his_no, 760, 208, true));
		} else {
			bar_code_container.setVisibility(View.GONE);
		}
	}

	TextView fee_type;
	TextView order_amount;
	TextView order_status;
	TextView real_name;
	TextView patient_card;
	TextView area_name;
	TextView his_status;
	TextView trade_no;
	TextView endorse_no;
	TextView create_time;
	TextView endorse_no_title;
	TextView pay_name;
	ImageView mBarCode;
	RelativeLayout bar_code_container;
}
