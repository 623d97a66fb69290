/*
 * Screen for editing one text value. The caller passes a title and the current value as intent
 * extras. The edited text comes back as "change_info_new" with RESULT_OK. Both the header save
 * action and the back-press dialog return a result only when the text is non-empty and differs
 * from the original value; in every other case the activity finishes with no result set. A delete
 * button is shown only while the field holds text.
 */
package com.torrivio.yzfyuser.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.view.widget.CommonDialog;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

public class MineInfoChangeActivity extends AppCompatActivity {

    /**
     * These views are assigned by MineInfoChangeActivity_ViewBinding during ButterKnife.bind and
     * stay null until then.
     */
    EditText mChangeInfoEt;
    ImageView mDeleteBtn;
    TextView mTxLimit;

    /**
     * The value as it was passed in, used to detect an unchanged edit; it is null if the extra is
     * absent, and TextUtils.isEmpty treats null as empty.
     */
    String mOriginInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //固定竖屏显示
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.activity_mine_info_change);
        // Must run before any field below is used, since the views are only assigned here.
        ButterKnife.bind(this);

        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setDefaultBackIcon(Color.WHITE, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        headerBar.setRightText(R.string.save, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String newValue = mChangeInfoEt.getText().toString();
                // Example: with original "Ann", saving "Ann" or an empty field sets no result, so
                // the caller cannot receive a cleared value; saving "Anna" returns it.
                if (!TextUtils.isEmpty(newValue)&& !newValue.equals(mOriginInfo)) {
                    Intent intent = new Intent();
                    intent.putExtra("change_info_new", newValue);
                    setResult(RESULT_OK, intent);
                }
                // Finishes in every case; when no result was set, the caller sees the default
                // cancelled result.
                finish();
            }
        });

        String title = getIntent().getStringExtra("change_info_title");
        mOriginInfo = getIntent().getStringExtra("change_info_origin");
        headerBar.setTitle(title);
        mChangeInfoEt.setHint("请输入" + title);
        // The text is set before the watcher is added at the end of onCreate, so the delete
        // button's starting visibility is set by hand just below.
        mChangeInfoEt.setText(mOriginInfo);
        if (TextUtils.isEmpty(mOriginInfo)) {
            mDeleteBtn.setVisibility(View.GONE);
        } else {
            mDeleteBtn.setVisibility(View.VISIBLE);
        }

        if ("姓名".equals(title)) {
            // The 10-character limit applies only to new input; the original value was set above,
            // before the filter, so a longer original is not cut down.
            mChangeInfoEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
            mTxLimit.setText(getString(R.string.tx_limit, "10"));
        }

        mChangeInfoEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the clear done by the delete button, so the
                // button hides itself once the field is empty.
                if (TextUtils.isEmpty(s.toString())) {
                    mDeleteBtn.setVisibility(View.GONE);
                } else {
                    mDeleteBtn.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Called through the binding's click listener; only the delete button is handled.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.delete_btn:
                mChangeInfoEt.setText("");
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Declared final so the dialog's save listener can return this snapshot, not whatever the
        // field holds when the button is tapped.
        final String changeInfo = mChangeInfoEt.getText().toString();
        // Same rule as the header save: empty or unchanged text leaves without asking.
        if (TextUtils.isEmpty(changeInfo) || changeInfo.equals(mOriginInfo)) {
            finish();
        } else {
            CommonDialog.Builder builder = new CommonDialog.Builder(this);
            CommonDialog commonDialog = builder.setTitle("温馨提示")
                    .setMessage("是否保存本次编辑")
                    .setPositiveButton("保存", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent();
                            intent.putExtra("change_info_new", changeInfo);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    })
                    .setNegativeButton("不保存", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    }).create();
            // The dialog decides the outcome; back press does not finish the activity until one of
            // its buttons is chosen.
            commonDialog.show();
        }
    }
}
