/*
 * Shows the message list in a swipeable RecyclerView and reacts to store change events to fill the
 * list or open detail screens. onResume resets to page 1 and asks for the list, and scrolling to
 * the bottom asks for the next page. The action_get_msglist event then replaces or extends the
 * shared rows list, which backs the adapter. Tapping a message records a type code in a field and
 * fires a query; the later query_sub_detail event reads that field to choose how to open the
 * detail screen. Swiping a row reveals a delete item that asks the server to delete the message
 * and removes the row locally at once.
 */
package com.torrivio.yzfyuser.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.yzfyuser.app.Constants;
import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.MessageCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.MessageItemBean;
import com.torrivio.yzfyuser.model.MessageListBean;
import com.torrivio.yzfyuser.model.OrderInfoBean;
import com.torrivio.yzfyuser.model.PatientInfoBean;
import com.torrivio.yzfyuser.model.SubscriptionRegisterInfoBean;
import com.torrivio.yzfyuser.stores.MessageStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.adapter.RecyclerMessageListAdapter;
import com.torrivio.yzfyuser.view.widget.HeaderBar;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * mActions and mStore used below are typed by these two parameters and built through createAction
 * and createStore at the end of the class.
 */
public class MessageCenterActivity extends BaseActivity<MessageCreator,MessageStore> {
    @BindView(R.id.message_list)
    SwipeMenuRecyclerView mMessageList;
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;
    RecyclerMessageListAdapter mAdapter;
    /**
     * Current page number: onResume resets it to 1, the scroll listener raises it, and the list
     * event checks it to decide between clearing and appending.
     */
    private int page=1;
    /**
     * Handed to the adapter in initView; later changes go straight into this list and are followed
     * by notify calls, not by another setData.
     */
    List<MessageItemBean> rows=new ArrayList<>();
    /**
     * Filled when the get_default_patient event answers the request made in onCreate.
     */
    private PatientInfoBean defaultPatient;
    /**
     * Written by the tap handler and read by the query_sub_detail branch of onStoreChange.
     */
    private int type;
    /**
     * Kept by a tap on a type "32" message so the get_payed branch can find the order whose
     * trade_no matches it.
     */
    private String biz_id;
    /**
     * Order list read from the store on get_payed and scanned for biz_id.
     */
    private List<OrderInfoBean> groupArray;

    /**
     * 侧滑删除菜单创建器
     */
    SwipeMenuCreator mSwipeMenuCreator=new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            // Every row gets one right-side delete item, as tall as the row and 300 wide, with
            // white text on the red colour resource.
            SwipeMenuItem deleteItem = new SwipeMenuItem(MessageCenterActivity.this);
            deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            deleteItem.setWidth(300);
            deleteItem.setText("删除");
            deleteItem.setTextColorResource(android.R.color.white);
            deleteItem.setBackgroundColor(ContextCompat.getColor(MessageCenterActivity.this, R.color.tx_color_FF3B30));
            rightMenu.addMenuItem(deleteItem);
        }
    };

    /**
     * 当RecyclerView滚动到底端,继续加载
     */
    private RecyclerView.OnScrollListener mOnScrollListener=new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {// 手指不能向上滑动了
                // Fires only on a downward scroll that reaches the bottom edge; the pre-increment
                // means page 2 is the first extra page requested.
                mActions.getMessageList("0","1",++page);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);
        ButterKnife.bind(this);
        HeaderBar headerBar=new HeaderBar(this);
        headerBar.setDefaultBackIcon();
        headerBar.setTitle("消息中心");
        initView();
        // The result comes back through the get_default_patient event, not as a return value.
        mActions.getDefaultPatient();
    }

    private void initView() {
        mMessageList.setLayoutManager(new LinearLayoutManager(this));
        mMessageList.setSwipeMenuCreator(mSwipeMenuCreator);
        mMessageList.setSwipeMenuItemClickListener(new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                
                //关闭菜单
                menuBridge.closeMenu();
                //条目位置
                int position = menuBridge.getAdapterPosition();
                System.out.println("onDeleteClick pos:"+position);
                //获取该条信息
                MessageItemBean item = mAdapter.getItem(position);
                //从服务器删除该条信息
                mActions.deleteMessage(item.mess_id,"0","1");
                //更新UI
                rows.remove(position);
                // The row leaves rows before notifyItemRemoved runs, so the adapter already sees
                // the shorter list. The server delete is only requested here and its result is not
                // awaited.
                mAdapter.notifyItemRemoved(position);
            }
            
        });
        mMessageList.addOnScrollListener(mOnScrollListener);
        mMessageList.setSwipeItemClickListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                //获取用户点击的消息
                MessageItemBean item = mAdapter.getItem(position);
                // Chooses by mess_type: "00" and "50" only set type; the appointment and payment
                // kinds call queryRegSubDetail with "1" or "2"; "32" fetches paid orders; "34"
                // opens a screen directly. For example, tapping a "21" message sets type to 2 and
                // queries with "2", so the following query_sub_detail event opens the detail
                // screen with ISMYPALN set.
                if (item.mess_type.equals("00")||item.mess_type.equals("50")){//表明是消息
                    type = 3;
                    return;
                }else if(item.mess_type.equals("10")){//门诊预约消息类型，线下确认
                    type = 3;
                    mActions.queryRegSubDetail("1", item.biz_id);
                }else if (item.mess_type.equals("20")){//门诊预约消息类型，在线确认
                    type = 3;
                    mActions.queryRegSubDetail("2", item.biz_id);
                }else if (item.mess_type.equals("11")){//门诊预约消息类型，线下取消
                    type = 1;
                    mActions.queryRegSubDetail("1", item.biz_id);
                }else if (item.mess_type.equals("21")){//门诊预约消息类型，在线取消
                    type = 2;
                    mActions.queryRegSubDetail("2", item.biz_id);
                }
                else if (item.mess_type.equals("42")){//公众引导成功通知
                }else if (item.mess_type.equals("30")){//门诊缴费消息
                    type = 3;
                    mActions.queryRegSubDetail("1", item.biz_id);
                    
                }else if (item.mess_type.equals("31")){//缴费成功,缴纳全额自费费用
                    type = 3;
                    mActions.queryRegSubDetail("2", item.biz_id);
                }else if (item.mess_type.equals("32")){//缴费成功，缴纳医保自付费用
                    type = 3;
                    mActions.doSelectPayed(item.mess_patient);
                    // Stored for the get_payed handler, which matches it against the returned
                    // orders' trade_no values.
                    biz_id = item.biz_id;
                }else if (item.mess_type.equals("34")){//住院缴费消息，查看流水
                    type = 3;
                    // Type "34" needs no store round trip: the patient is passed straight to the
                    // record screen.
                    Intent intent=new Intent(MessageCenterActivity.this,HospitalizationPaymentRecordActivity.class);
                    intent.putExtra("mess_patient",item.mess_patient);
                    startActivity(intent);
                }
            }
        });
        
        // The adapter is attached last, after the menu creator and both click listeners are set.
        mAdapter = new RecyclerMessageListAdapter();
        mAdapter.setData(rows);
        mMessageList.setAdapter(mAdapter);
    }

    /**
     * Every action outcome arrives here as a string event type, and each case reads its data from
     * mStore or from the event itself.
     */
    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent changeEvent) {
        String eventType = changeEvent.getEventType();
        switch (eventType) {
            case "request_start":
                showLoading();
                break;
            case "request_end":
                hideLoading();
                break;
            case "common_fail":
                hideLoading();
                // A failed request shows the no-data view whichever page was being loaded.
                showNoDataView(this,rlNodata,true,"暂无数据");
                break;
            case "action_get_msglist":

                MessageListBean messageListBean = mStore.getMessageListBean();
                // Page 1 replaces what is shown; later pages are appended.
                if (page == 1) rows.clear();
                rows.addAll(messageListBean.rows);
                // The check runs on the accumulated rows, so an empty later page keeps the rows
                // already shown. Only when nothing is loaded at all (for example, page 1 returning
                // no rows) does the no-data view appear, and then notifyDataSetChanged is skipped.
                if (rows.size()<=0) {
                    showNoDataView(this,rlNodata,true,"暂无数据");
                    return;
                }

                mAdapter.notifyDataSetChanged();
                break;
                
            case "get_default_patient":
                defaultPatient = mStore.getDefaultPatient();
                break;
            case "query_sub_detail":
                // type is set by the tap handler just before queryRegSubDetail; 1 and 2 (the
                // cancel message kinds) open the detail screen with where_from 100188, anything
                // else with 100104.
                if(type ==1 ||type == 2){
                    Intent intent=new Intent(MessageCenterActivity.this,AppointmentDetailActivity.class);
                    intent.putExtra("ISMYPALN",true);
                    // The event data is cast straight to SubscriptionRegisterInfoBean and passed
                    // on as the detail screen's sub_reg_info extra.
                    intent.putExtra("sub_reg_info",(SubscriptionRegisterInfoBean)changeEvent.getEventData());
                    intent.putExtra("where_from",Constants.FROM_APPOINTMENT_DETAIL);
                    startActivity(intent);
                }else {
                    Intent intent=new Intent(MessageCenterActivity.this,AppointmentDetailActivity.class);
                    intent.putExtra("sub_reg_info", (SubscriptionRegisterInfoBean)changeEvent.getEventData());
                    intent.putExtra("where_from",Constants.FROM_APPOINTMENT_LIST_TO_APPOINTMENT_HISTORY);
                    startActivity(intent);
                }
                
                break;
            case "get_payed":
                //获取到数据后，找到对应订单跳转到 门诊详情页
                groupArray = mStore.getOrderInfoList();
                // A linear scan where the first order whose trade_no equals biz_id opens the
                // outpatient detail screen and ends the loop; if none matches, nothing happens.
                for(int i = 0;i<groupArray.size();i++ ){
                    if (biz_id.equals(groupArray.get(i).trade_no)){
                        OrderInfoBean orderInfoBean = groupArray.get(i);
                        Intent intent=new Intent(MessageCenterActivity.this,OutPatinetDetailActivity.class);
                        intent.putExtra("OrderInfoBean",orderInfoBean);
                        startActivity(intent);
                        break;
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //从服务器获取消息列表
        page = 1;
        mActions.getMessageList("0","1",page);
    }

    @Override
    protected MessageStore createStore(Dispatcher dispatcher) {
        return new MessageStore(dispatcher);
    }

    @Override
    protected MessageCreator createAction(Dispatcher dispatcher) {
        return new MessageCreator(dispatcher);
    }
}
