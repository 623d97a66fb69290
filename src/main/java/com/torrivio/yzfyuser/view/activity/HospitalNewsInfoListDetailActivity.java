/*
 * Shows one hospital news item. onCreate reads the name, type and news_id extras, puts the name in
 * the header and asks HospitalActionsCreator for the item's detail. HospitalStore answers with
 * events that reach onStoreChange. On "get_newsdetailhis" the title and publish date fill the two
 * text views, and the content is wrapped by getHtmlData and loaded into the WebView with the
 * item's domain as base URL. Items named "院报" are rendered as a list of images; all others are
 * rendered as escaped plain text. The request_start and request_end events show and hide the
 * loading indicator.
 */
package com.torrivio.yzfyuser.view.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.HospitalActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.CategoriesListDetailBean;
import com.torrivio.yzfyuser.stores.HospitalStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * The type arguments fix what createAction and createStore must return; those two factories supply
 * the action creator and the store used below.
 */
public class HospitalNewsInfoListDetailActivity extends BaseActivity<HospitalActionsCreator, HospitalStore> {

    @BindView(R.id.wv_hospital_navigation)
    WebView mHospitalNavigation;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_time)
    TextView txtTime;

    private String type;
    /**
     * All three values come from intent extras in onCreate. name picks the rendering branch
     * through name.equals, so the "name" extra has to be present before a result arrives.
     */
    private String name,newId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_navigation_content);
        ButterKnife.bind(this);
        name = getIntent().getStringExtra("name");
        type=getIntent().getStringExtra("type");
        newId=getIntent().getStringExtra("news_id");
        HeaderBar header = new HeaderBar(this);
        header.setTitle(name);
        header.setDefaultBackIcon();
        // The query is sent after ButterKnife.bind, because its result is written into the bound
        // views in onStoreChange.
        mActions.queryNewsDetailHis(type,newId);
    }



    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event) {
        // This local type shadows the field of the same name; here it holds the event name, not
        // the news type sent with the query.
        String type = event.getEventType();
        switch (type) {
            case "get_newsdetailhis":
                CategoriesListDetailBean categoryListBean = mStore.getmCategoriesListDetail();
                txtName.setText(categoryListBean.title);
                txtTime.setText(categoryListBean.publish_date);
                // A text zoom of 240 draws text at 240% of normal size. The wide viewport,
                // overview mode and SINGLE_COLUMN together fit the page to the screen width. Pinch
                // zoom stays on while its on-screen buttons are hidden.
                WebSettings webSettings = mHospitalNavigation.getSettings();
                webSettings.setJavaScriptEnabled(true);
                webSettings.setSupportZoom(true);
                webSettings.setTextZoom(240);
                webSettings.setBuiltInZoomControls(true);
                webSettings.setDisplayZoomControls(false);
                webSettings.setUseWideViewPort(true);
                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                webSettings.setLoadWithOverviewMode(true);
                if (name.equals("院报")) {
                    // content is a comma-separated list of image addresses
                    String[] split = categoryListBean.content.split(",");
                    // Each address is HTML-escaped before it goes into src, so a quote inside it
                    // cannot close the attribute; for example "a.jpg,b.jpg" becomes two
                    // paragraphs, one image each.
                    StringBuilder builder = new StringBuilder();
                    for (String s : split) {
                        builder.append("<p><image src=\"" + TextUtils.htmlEncode(s) + "\"></image></p>");
                    }
                    Log.e("ss", builder.toString());
                    // domain serves as the base URL, so relative image addresses resolve against
                    // it.
                    mHospitalNavigation.loadDataWithBaseURL(categoryListBean.domain, getHtmlData(builder.toString()), "text/html", "utf-8", null);
                } else {
                    // Html.fromHtml strips the markup down to text, and htmlEncode escapes that
                    // text again, so the page shows plain text; for example "<b>x</b>" shows as
                    // just "x".
                    String content = TextUtils.htmlEncode(Html.fromHtml(categoryListBean.content).toString());
                    mHospitalNavigation.loadDataWithBaseURL(categoryListBean.domain, getHtmlData(content), "text/html", "utf-8", null);

                }

                break;

            case "request_start":
                showLoading();
                break;

            case "request_end":
                hideLoading();
                break;


        }
    }
    /**
     * Parses the HTML with Jsoup, sets width 100% and height auto on every img element, and
     * returns the whole re-serialized document, which Jsoup wraps in html, head and body tags.
     */
    public String getNewContent(String htmltext) {
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("width","100%").attr("height","auto");
        }
        return doc.toString();
    }


    /**
     * Wraps a body fragment in bare html and body tags with no head, so the page declares no
     * charset; the encoding comes from the loadDataWithBaseURL argument instead.
     */
    private String getHtmlData(String bodyHTML) {
        return "<html>" +  "<body>" + bodyHTML + "</body></html>";
    }

    /**
     * Both factories build a new instance on each call, tied to the dispatcher they are given.
     */
    @Override
    protected HospitalStore createStore(Dispatcher dispatcher) {
        return new HospitalStore(dispatcher);
    }

    @Override
    protected HospitalActionsCreator createAction(Dispatcher dispatcher) {
        return new HospitalActionsCreator(dispatcher);
    }
}
