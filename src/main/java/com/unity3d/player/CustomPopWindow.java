/*
 * Shows a wrap-content PopupWindow that is set up through the nested builder, which writes
 * straight into the one CustomPopWindow it created, so create() hands back that same object and
 * later builder calls still change it. When the dark flag is on, showAtLocation dims the host
 * activity's window, and the dismiss listener set in the constructor brings it back.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * PopupWindow made by a builder: a content view, an optional darkened activity behind it, and
 * whether a touch outside closes it.
 */
public class CustomPopWindow {
    private final Context mContext;
    /**
     * WRAP_CONTENT on both sides lets the content view given to setView decide the popup's size.
     */
    private final PopupWindow mPopupWindow = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    private boolean mIsBackgroundDark;

    private CustomPopWindow(Context context) {
        mContext = context;
        // 关闭时恢复背景亮度
        mPopupWindow.setOnDismissListener(() -> {
            if (mIsBackgroundDark) {
                setBackgroundAlpha(1f);
            }
        });
    }

    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        if (mIsBackgroundDark) {
            // Dimming comes before the show call; 0.7 lets 70% of the activity show through, and
            // the dismiss listener puts it back to 1.
            setBackgroundAlpha(0.7f);
        }
        mPopupWindow.showAtLocation(parent, gravity, x, y);
        return this;
    }

    public void dissmiss() {
        mPopupWindow.dismiss();
    }

    private void setBackgroundAlpha(float alpha) {
        // Any Context that is not an Activity, such as the application context, leaves every
        // window alone, so the dark flag then has no effect.
        if (mContext instanceof Activity) {
            Window window = ((Activity) mContext).getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.alpha = alpha;
            window.setAttributes(params);
        }
    }

    public static class PopupWindowBuilder {
        private final CustomPopWindow mCustomPopWindow;

        public PopupWindowBuilder(Context context) {
            mCustomPopWindow = new CustomPopWindow(context);
        }

        public PopupWindowBuilder setView(View view) {
            mCustomPopWindow.mPopupWindow.setContentView(view);
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean isDark) {
            mCustomPopWindow.mIsBackgroundDark = isDark;
            return this;
        }

        /**
         * When enabled, a touch outside or the back key closes the popup; otherwise outside
         * touches pass to the activity behind it.
         */
        public PopupWindowBuilder enableOutsideTouchableDissmiss(boolean dismiss) {
            PopupWindow popupWindow = mCustomPopWindow.mPopupWindow;
            popupWindow.setFocusable(dismiss);
            popupWindow.setOutsideTouchable(dismiss);
            popupWindow.setBackgroundDrawable(dismiss ? new ColorDrawable(Color.TRANSPARENT) : null);
            return this;
        }

        public CustomPopWindow create() {
            return mCustomPopWindow;
        }
    }
}
