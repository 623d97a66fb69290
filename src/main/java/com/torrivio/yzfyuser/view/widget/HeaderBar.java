/*
 * Wraps the shared toolbar views so a screen can set its title, back icon and right-side actions
 * with one call each. All four views are looked up once in the constructor, from the given root if
 * there is one, otherwise from the activity. Every setter then works on those cached views.
 */
package com.torrivio.yzfyuser.view.widget;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrivio.yzfyuser.R;

/**
 * 描述: 自定义头部标题栏。The toolbar views come from the screen's layout (the shared toolbar
 * include); fragments pass their root view, since the tabs share one activity.
 */
public class HeaderBar {

    private AppCompatActivity mActivity;
    private TextView mTitle;
    private ImageView mBackImg;
    private ImageView mRightImage;
    private TextView mRightText;

    public HeaderBar(AppCompatActivity activity) {
        this(activity, null);
    }

    /**
     * Create this after setContentView, or after the fragment's root is inflated. A view that is
     * not found stays null, and the matching setter then throws NullPointerException.
     */
    public HeaderBar(AppCompatActivity activity, View root) {
        this.mActivity = activity;
        this.mTitle = (TextView) find(root, R.id.toolbar_title);
        this.mBackImg = (ImageView) find(root, R.id.back_img);
        this.mRightImage = (ImageView) find(root, R.id.toolbar_right_image);
        this.mRightText = (TextView) find(root, R.id.toolbar_right_tx);
    }

    private View find(View root, int id) {
        return root != null ? root.findViewById(id) : mActivity.findViewById(id);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setTitle(int titleResId) {
        mTitle.setText(titleResId);
    }

    public void setDefaultBackIcon() {
        // -1 keeps the icon from the layout, and the default click finishes the activity.
        setDefaultBackIcon(-1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mActivity != null) {
                    mActivity.finish();
                }
            }
        });
    }

    public void setDefaultBackIcon(int backIconResId, View.OnClickListener l) {
        // -1 means keep the icon set in the layout.
        if (backIconResId != -1) {
            mBackImg.setImageResource(backIconResId);
        }
        mBackImg.setVisibility(View.VISIBLE);
        mBackImg.setOnClickListener(l);
    }

    public void setBackImgInVisible() {
        // INVISIBLE rather than GONE, so the icon still takes up its space in the toolbar.
        mBackImg.setVisibility(View.INVISIBLE);
    }

    /**
     * Makes the right image visible and replaces any earlier click listener; setRightText does the
     * same for the text view.
     */
    public void setRightImage(int imageResId, View.OnClickListener l) {
        mRightImage.setImageResource(imageResId);
        mRightImage.setVisibility(View.VISIBLE);
        mRightImage.setOnClickListener(l);
    }

    public void setRightText(int textResId, View.OnClickListener l) {
        mRightText.setText(textResId);
        mRightText.setVisibility(View.VISIBLE);
        mRightText.setOnClickListener(l);
    }
}
