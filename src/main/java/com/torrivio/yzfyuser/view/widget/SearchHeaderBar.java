/*
 * Wraps a search toolbar that is already in an activity's layout. The constructor looks up the
 * toolbar, search field and clear button, and installs the toolbar as the support action bar. The
 * other methods forward to those views: they watch and set the query text, show or hide the clear
 * button, and show a back icon. The activity's content view must be set before construction,
 * because every lookup happens there.
 */
package com.torrivio.yzfyuser.view.widget;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.torrivio.yzfyuser.R;

/**
 * 描述: 自定义头部标题栏
 */

public class SearchHeaderBar {

    private Toolbar mToolbar;
    private EditText mSearchInput;
    private ImageButton mClearBtn;
    private AppCompatActivity mActivity;

    public SearchHeaderBar(AppCompatActivity activity){
        this.mActivity = activity;
        this.mToolbar = (Toolbar) mActivity.findViewById(R.id.search_toolbar);
        mActivity.setSupportActionBar(mToolbar);
        this.mSearchInput = (EditText) mActivity.findViewById(R.id.search);
        this.mClearBtn = (ImageButton) mActivity.findViewById(R.id.search_clear);
    }

    public void addTextWatcher(TextWatcher watcher) {
        mSearchInput.addTextChangedListener(watcher);
    }

    public void setHintText(String hintText) {
        mSearchInput.setHint(hintText);
    }

    public void showClearBtn() {
        mClearBtn.setVisibility(View.VISIBLE);
    }

    public void hideClearBtn() {
        // INVISIBLE keeps the button's space, so the search field does not shift when the button
        // toggles.
        mClearBtn.setVisibility(View.INVISIBLE);
    }

    public void setDeleteClickListener(View.OnClickListener l) {
        mClearBtn.setOnClickListener(l);
    }

    public String getSearchContent() {
        return mSearchInput.getText().toString();
    }

    public void setSearchContent(String text) {
        mSearchInput.setText(text);
        // Moves the cursor to the end of the new text; this is skipped for null or empty text.
        if (!TextUtils.isEmpty(text)) {
            mSearchInput.setSelection(text.length());
        }
    }

    public void setDefaultBackIcon() {
        // Uses the layout's icon with a click handler that finishes the activity.
        setDefaultBackIcon(-1, new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (mActivity != null) {
                    mActivity.finish();
                }
            }
        });
    }

    public void setDefaultBackIcon(int backIconResId) {
        setDefaultBackIcon(backIconResId, new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (mActivity != null) {
                    mActivity.finish();
                }
            }
        });
    }

    public void setDefaultBackIcon(int backIconResId, View.OnClickListener l) {
        ImageView backView = (ImageView) mActivity.findViewById(R.id.back_img);
        // -1 leaves the layout's image unchanged.
        if(backIconResId != -1){
            backView.setImageResource(backIconResId);
        }
        backView.setVisibility(View.VISIBLE);
        backView.setOnClickListener(l);
    }
}
