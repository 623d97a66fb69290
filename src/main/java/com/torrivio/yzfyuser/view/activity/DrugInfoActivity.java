/*
 * Lists either drugs or medical-technology items, depending on the TitleName extra, with paged
 * loading and a search box; tapping a row shows its details in a dialog. Requests go out through
 * the actions creator and come back as store change events. Each returned page is appended to a
 * local list, and a new adapter is set over that list. Typing resets both page counters, clears
 * the search results and requests page 1 for the typed text. Load-more then reuses the saved
 * content, and isSearch decides whether results go to the search list or the browse lists.
 */
package com.torrivio.yzfyuser.view.activity;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.DrugActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.DrugBean;
import com.torrivio.yzfyuser.stores.DrugStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.adapter.DrugAdapter;
import com.torrivio.yzfyuser.view.widget.HeaderBar;
import com.torrivio.yzfyuser.view.widget.LoadListView;

import java.util.ArrayList;
import java.util.List;

public class DrugInfoActivity extends BaseActivity<DrugActionsCreator, DrugStore> {
    EditText edtSearch;
    LoadListView lstDrug;
    RelativeLayout rlEmpty;

    /**
     * Drug page counter, starting at 1; load-more increments it before each request.
     */
    int pageNum = 1;
    int medicalNum = 1;// 医技的pageNum为medicalNum
    /**
     * False while browsing; the search box watcher sets it true.
     */
    boolean isSearch;

    String titleName;
    /**
     * drugList and medicalList collect browse pages; sList collects search pages and is cleared on
     * every text change.
     */
    List<DrugBean> drugList = new ArrayList<DrugBean>();
    List<DrugBean> sList = new ArrayList<DrugBean>();
    List<DrugBean> medicalList = new ArrayList<DrugBean>();
    /**
     * Sent with every load-more request so that later pages match the current query; it is empty
     * while browsing.
     */
    String content = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drug_info);
        ButterKnife.bind(this);

        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setDefaultBackIcon();

        // Only the exact title "药品信息" selects drug mode; any other title selects medical mode. The
        // same comparison decides each later request.
        titleName = getIntent().getStringExtra("TitleName");
        headerBar.setTitle(titleName);

        // The watcher is attached before the hint is set, but setting a hint does not change the
        // text, so it does not fire here.
        edtSearch.addTextChangedListener(mTextWatcher);
        if (titleName.equals("药品信息")) {
            content = "";
            mActions.drugInfoList(pageNum, content);
            edtSearch.setHint("请输入药品名称查询");
            isSearch = false;
        } else {
            content = "";
            mActions.medicalTechInfoList(medicalNum, content);
            edtSearch.setHint("请输入医技名称查询");
            isSearch = false;
        }

        // Load-more raises the counter for the current mode and reuses the saved content, so it
        // works the same for browsing and for searching.
        lstDrug.setLoadMoreListener(new LoadListView.OnLoadMoreListener() {
            @Override
            public void onLoadMoreData() {
                System.out.println("onLoadMoreData");
                if (titleName.equals("药品信息")) {
                    mActions.drugInfoList(++pageNum,content);
                } else {
                    mActions.medicalTechInfoList(++medicalNum, content);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }
        });
    }

    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event) {
        String type = event.getEventType();
        switch (type) {
            case "request_start":
                showLoading();
                break;
            case "request_end":
                hideLoading();
                break;
            case "common_fail":
                showToast((String) event.getEventData());
                break;
            case "action_drugInfoList":
                // beans is the page just returned and is used only for the page-size check. The
                // store's list is appended to the search list or to the browse list, depending on
                // isSearch.
                final List<DrugBean> beans = mStore.getDrugInfoList();
                final List<DrugBean> shown;
                if (isSearch) {
                    sList.addAll(mStore.getDrugInfoList());
                    shown = sList;
                } else {
                    drugList.addAll(mStore.getDrugInfoList());
                    shown = drugList;
                }
                // The two views are passed in opposite orders for the empty and non-empty cases.
                // The empty layout is chosen only when both the browse list and the search list
                // are empty.
                if (drugList.size() <= 0&&sList.size()<=0) {
                    showVisibale(lstDrug,rlEmpty);
                } else {
                    showVisibale(rlEmpty,lstDrug);
                }
                // A page of 20 or more keeps load-more on and a shorter or null page turns it off:
                // 20 items keeps it on, 7 turns it off.
                if (beans!=null&&beans.size()>=20){
                    lstDrug.setLoadMore(true);
                }else {
                    lstDrug.setLoadMore(false);
                }
                // A new adapter is set for each page, and the selection moves back toward the page
                // start: page 3 gives (3-1)*20 = 40.
                lstDrug.setAdapter((new DrugAdapter(this, shown)));
                lstDrug.setSelection((pageNum-1)*20);
                // The listener is set again for each page and captures shown, so a tap indexes the
                // list now on screen.
                lstDrug.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        final DrugBean bean = shown.get(position);
                        // A cancelable dialog built from dialog_drug shows five fields of the
                        // tapped drug; the close icon dismisses it.
                        final AlertDialog dialog = new AlertDialog.Builder(DrugInfoActivity.this).setCancelable(true).create();
                        View v = getLayoutInflater().inflate(R.layout.dialog_drug, null);
                        TextView txt_name = (TextView) v.findViewById(R.id.txt_name);
                        TextView specs = (TextView) v.findViewById(R.id.specs);
                        TextView unit = (TextView) v.findViewById(R.id.unit);
                        TextView price = (TextView) v.findViewById(R.id.price);
                        TextView manufacturer = (TextView) v.findViewById(R.id.manufacturer);
                        ImageView img_close = (ImageView) v.findViewById(R.id.img_close);

                        txt_name.setText(bean.name);
                        specs.setText(bean.specs);
                        unit.setText(bean.unit);
                        price.setText(bean.price);
                        manufacturer.setText(bean.manufacturer);
                        img_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        dialog.setView(v);
                        dialog.show();
                    }
                });
                break;
            case "action_medicalTechInfoList":
                // Mirrors the drug branch, but uses medicalList, medicalNum and the shorter
                // dialog_medical layout, which has only name, unit and price.
                final List<DrugBean> beans1 = mStore.getMedicalTechInfoList();
                final List<DrugBean> shown1;
                if (isSearch) {
                    sList.addAll(mStore.getMedicalTechInfoList());
                    shown1 = sList;
                } else {
                    medicalList.addAll(mStore.getMedicalTechInfoList());
                    shown1 = medicalList;
                }
                if (medicalList.size() <= 0&&sList.size()<=0) {
                    showVisibale(lstDrug, rlEmpty);
                } else {
                    showVisibale(rlEmpty, lstDrug);
                }

                // Same 20-item threshold as the drug branch.
                if (beans1!=null&&beans1.size()>=20){
                    lstDrug.setLoadMore(true);
                }else {
                    lstDrug.setLoadMore(false);
                }
                lstDrug.setAdapter((new DrugAdapter(this, shown1)));
                // Uses the medical counter: page 2 gives (2-1)*20 = 20.
                lstDrug.setSelection((medicalNum - 1)*20);
                lstDrug.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        final DrugBean bean = shown1.get(position);
                        final AlertDialog dialog = new AlertDialog.Builder(DrugInfoActivity.this).setCancelable(true).create();
                        View v = getLayoutInflater().inflate(R.layout.dialog_medical, null);
                        TextView unit = (TextView) v.findViewById(R.id.unit);
                        TextView price = (TextView) v.findViewById(R.id.price);
                        TextView txt_name = (TextView) v.findViewById(R.id.txt_name);
                        ImageView img_close = (ImageView) v.findViewById(R.id.img_close);

                        unit.setText(bean.unit);
                        txt_name.setText(bean.name);
                        price.setText(bean.price);
                        img_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        dialog.setView(v);
                        dialog.show();
                    }
                });

                break;
        }
    }

    @Override
    protected DrugStore createStore(Dispatcher dispatcher) {
        return new DrugStore(dispatcher);
    }

    @Override
    protected DrugActionsCreator createAction(Dispatcher dispatcher) {
        return new DrugActionsCreator(dispatcher);
    }

    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Each edit restarts the search: old results are dropped and both counters go back to
            // 1. The first result list is therefore selected at (1-1)*20 = 0, and the next
            // load-more asks for page 2.
            sList.clear();
            pageNum = 1;
            medicalNum = 1;
            if (titleName.equals("药品信息")) {
                mActions.drugInfoList(pageNum, edtSearch.getText().toString());
            } else {
                mActions.medicalTechInfoList(medicalNum, edtSearch.getText().toString());
            }

            isSearch = true;
            // The typed text is kept so that load-more requests the same query.
            content = edtSearch.getText().toString();
        }
    };
}
