/*
 * Builds simple message dialogs from widget_common_dialog. The Builder collects texts, gravity and
 * listeners, and create() makes a new CommonDialog, fills its views and wires the buttons through
 * setButton. The constructor is private, so the Builder is the only way to get a dialog. create()
 * can be called again for another dialog with the same settings, and the caller shows the dialog
 * it returns.
 */
package com.torrivio.yzfyuser.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.torrivio.yzfyuser.R;

/**
 * 通用提示对话框, built like an AlertDialog. A button click dismisses the dialog, then calls its
 * listener (if any) with BUTTON_POSITIVE or BUTTON_NEGATIVE. Without a negative button only one
 * button shows.
 */
public class CommonDialog extends Dialog {

    private CommonDialog(Context context) {
        super(context);
        // This must come before setContentView, because a window feature cannot be requested once
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.widget_common_dialog);
        // A transparent window background leaves only the layout's own background visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void setButton(int id, String text, final DialogInterface.OnClickListener l, final int which) {
        TextView button = (TextView) findViewById(id);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, so anything the listener opens
                // or finishes happens after this dialog has closed.
                dismiss();
                if (l != null) {
                    l.onClick(CommonDialog.this, which);
                }
            }
        });
    }

    public static class Builder {
        private Context mContext;
        private String mTitle;
        private String mMessage;
        /**
         * The message stays centred unless setMessageTextAlignment is called.
         */
        private int mMessageGravity = Gravity.CENTER;
        private String mPositiveText;
        private String mNegativeText;
        private DialogInterface.OnClickListener mPositiveListener;
        private DialogInterface.OnClickListener mNegativeListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder setTitle(int titleId) {
            // The resource overloads resolve the string right away through the builder's context.
            return setTitle(mContext.getString(titleId));
        }

        public Builder setMessage(String message) {
            mMessage = message;
            return this;
        }

        /**
         * The value is a Gravity of the message text, e.g. 3 (Gravity.LEFT); centred by default.
         */
        public Builder setMessageTextAlignment(int gravity) {
            mMessageGravity = gravity;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener l) {
            mPositiveText = text;
            mPositiveListener = l;
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener l) {
            return setPositiveButton(mContext.getString(textId), l);
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener l) {
            mNegativeText = text;
            mNegativeListener = l;
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener l) {
            return setNegativeButton(mContext.getString(textId), l);
        }

        public CommonDialog create() {
            CommonDialog dialog = new CommonDialog(mContext);
            TextView title = (TextView) dialog.findViewById(R.id.cd_title);
            title.setText(mTitle);
            // A null or empty title hides the title view.
            title.setVisibility(TextUtils.isEmpty(mTitle) ? View.GONE : View.VISIBLE);
            TextView message = (TextView) dialog.findViewById(R.id.cd_message);
            message.setText(mMessage);
            message.setGravity(mMessageGravity);
            // The positive button is always wired, even when no text was set. With a null listener
            // a click only dismisses the dialog.
            dialog.setButton(R.id.cd_positive, mPositiveText, mPositiveListener, DialogInterface.BUTTON_POSITIVE);
            // Only null means there is no negative button; an empty string still shows an empty
            // button. The divider is hidden together with it.
            if (mNegativeText == null) {
                dialog.findViewById(R.id.cd_negative).setVisibility(View.GONE);
                dialog.findViewById(R.id.cd_divider).setVisibility(View.GONE);
            } else {
                dialog.setButton(R.id.cd_negative, mNegativeText, mNegativeListener, DialogInterface.BUTTON_NEGATIVE);
            }
            return dialog;
        }
    }
}
