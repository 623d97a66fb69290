/*
 * Shows one report's details and its PDF. onCreate reads the report's identity from Intent extras
 * into a ReportBean, picks a label background, asks for storage permission and requests the
 * detail. When the store announces the detail, onStoreChange fills the text views. If a PDF URL is
 * present, showPDF downloads it on a background thread into the cache file myPDF.pdf. The result
 * is posted to handler, which loads it into the PDFView on the main thread.
 */
package com.torrivio.yzfyuser.view.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;

import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.ReportActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.ReportBean;
import com.torrivio.yzfyuser.model.ReportDetailBean;
import com.torrivio.yzfyuser.stores.ReportStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ReportDetailActivity extends BaseActivity<ReportActionsCreator, ReportStore> {
    /**
     * What codes for messages sent to handler; handleMessage acts only on DOWNLOAD_SUCCESS, so a
     * failed download leaves the PDF view as it was.
     */
    public static final int DOWNLOAD_SUCCESS = 1;// 下载成功
    public static final int DOWNLOAD_ERROR = 2;// 下载失败
    @BindView(R.id.txt_rename)
    TextView txtRename;
    @BindView(R.id.real_name)
    TextView real_name;
    @BindView(R.id.age)
    TextView age;
    @BindView(R.id.sex)
    TextView sex;
    @BindView(R.id.inspect_date)
    TextView inspect_date;
    @BindView(R.id.hos_area)
    TextView hosArea;
    @BindView(R.id.web_pdf)
    PDFView webPdf;

    /**
     * Created during activity construction on the main thread, so handleMessage runs there, where
     * webPdf may be touched.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == DOWNLOAD_SUCCESS) {
                try {
                    // Loads the downloaded file into webPdf; any exception from the builder is
                    // printed and leaves the view unchanged.
                    webPdf.fromFile((File) msg.obj)
                            .defaultPage(1)
                            .onLoad(new OnLoadCompleteListener() {
                                @Override
                                public void loadComplete(int nbPages) {
                                }
                            })
                            .enableAnnotationRendering(true)
                            .enableAntialiasing(true)
                            .spacing(0)
                            .scrollHandle(null)
                            .load();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection_report);
        ButterKnife.bind(this);

        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setTitle("报告详情");
        headerBar.setDefaultBackIcon();
        intiViews();
    }

    //    存储读写权限
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Asks for storage access and returns at once; the report loads either way, as its PDF goes
     * to the cache folder.
     */
    public void getPermission() {
        //检测是否有App读的权限
        int permission = ContextCompat.checkSelfPermission(ReportDetailActivity.this,
                Manifest.permission.READ_EXTERNAL_STORAGE);

        // When read access is missing, both storage permissions are requested together; nothing
        // here waits for the user's answer.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            //没有读的权限，去申请读写权限，会弹出对话框
            boolean isNotShown = ActivityCompat.shouldShowRequestPermissionRationale(ReportDetailActivity.this,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            if (!isNotShown) {
                ActivityCompat.requestPermissions(ReportDetailActivity.this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            }
            ActivityCompat.requestPermissions(ReportDetailActivity.this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }
    private void intiViews() {
        // Only the fields read from the extras are set; the rest keep ReportBean's defaults.
        ReportBean reportBean = new ReportBean();
        reportBean.report_name = getIntent().getStringExtra("name");
        reportBean.real_name = getIntent().getStringExtra("real_name");
        reportBean.patient_id = getIntent().getStringExtra("patient_id");
        reportBean.report_type = getIntent().getStringExtra("report_type");
        reportBean.report_id = getIntent().getStringExtra("report_id");
        // position % 4 cycles through four label backgrounds: position 6 gives 2 and label_3, and
        // a missing extra gives 0 and label_1.
        int position = getIntent().getIntExtra("position", 0);
        int flag = position % 4;
        switch (flag) {
            case 0:
                txtRename.setBackgroundResource(R.drawable.label_1);
                break;
            case 1:
                txtRename.setBackgroundResource(R.drawable.label_2);
                break;
            case 2:
                txtRename.setBackgroundResource(R.drawable.label_3);
                break;
            case 3:
                txtRename.setBackgroundResource(R.drawable.label_4);
                break;
        }
        hosArea.setText(reportBean.hospital_area_name);
        //获取权限
        getPermission();
        mActions.getReportDetail(reportBean, "");

    }

    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent changeEvent) {
        // Maps the event type to a state number first, then acts on it; an unlisted type leaves -1
        // and does nothing. The type string get_report_detai must match the store's spelling
        // exactly.
        int state = -1;
        switch (changeEvent.getEventType()) {
            case "request_start":
                state = 0;
                break;
            case "request_end":
                state = 1;
                break;
            case "common_fail":
                state = 2;
                break;
            case "get_report_detai":
                //刷新数据

                state = 3;
                break;
        }
        switch (state) {
            case 0:
                showLoading();
                break;
            case 1:
                hideLoading();
                break;
            case 2:
                showToast((String) changeEvent.getEventData());
                break;
            case 3:
                ReportDetailBean reportBean = mStore.getReportDetail();
                // With no detail in the store, the views are left as they were.
                if (reportBean == null) {
                    return;
                }
                txtRename.setText(reportBean.inspect_name);
                real_name.setText(reportBean.real_name);
                age.setText(reportBean.age);
                sex.setText(reportBean.gender);
                inspect_date.setText(reportBean.inspect_date);
                //下载pdf
                if (reportBean.pdfPath != null) {
                    showPDF(reportBean.pdfPath);
                }
                break;
        }
    }

    private void showPDF(final String PdfUrl) {
        // A fixed name in the cache folder, so each download overwrites the previous report's PDF.
        final File mypdf = new File(getCacheDir(), "myPDF.pdf");
        // The download runs off the main thread, since network calls on the main thread throw
        // NetworkOnMainThreadException.
        new Thread() {
            @Override
            public void run() {
                File f = downLoad(PdfUrl, mypdf.getAbsolutePath());
                Message msg = Message.obtain();
                if (f != null) {
                    msg.obj = f;
                    msg.what = DOWNLOAD_SUCCESS;
                } else {
                    msg.what = DOWNLOAD_ERROR;
                }
                handler.sendMessage(msg);
            }
        }.start();
    }

    /**
     * Blocking: sends the default GET, and only on status 200 copies the whole body to path and
     * returns that File. Any other status, a malformed URL or an I/O error returns null.
     */
    public static File downLoad(String url, String path) {
        try {
            //新建一个URL对象
            URL u = new URL(url);
            //打开一个HttpURLConnection连接
            HttpURLConnection urlConn = (HttpURLConnection) u.openConnection();
            //设置超时时间
            urlConn.setConnectTimeout(5000);
            //开始连接
            int value = urlConn.getResponseCode();
            if (value == HttpURLConnection.HTTP_OK) {
                urlConn.getContentLength();
                // 得到输入流
                InputStream inputStream = urlConn.getInputStream();
                byte[] b = new byte[1024];// 缓冲区
                int temp;// 读取到的数据
                File file = new File(path);
                //使用流，将数据输入到本地文件中
                FileOutputStream outputStream = new FileOutputStream(file);
                //存放数据
                while ((temp = inputStream.read(b)) != -1) {
                    outputStream.write(b, 0, temp);
                }
                outputStream.flush();
                outputStream.close();
                inputStream.close();
                return file;
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected ReportStore createStore(Dispatcher dispatcher) {
        return new ReportStore(dispatcher);
    }

    @Override
    protected ReportActionsCreator createAction(Dispatcher dispatcher) {
        return new ReportActionsCreator(dispatcher);
    }
}
