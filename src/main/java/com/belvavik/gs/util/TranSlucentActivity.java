package com.belvavik.gs.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.belvavik.gs.util.presenter.IPresenter;

/**
 * Base activity: colours the status bar on request and detaches the screen's presenter when the
 * activity is destroyed.
 */
public class TranSlucentActivity extends AppCompatActivity {
    /** Read by listeners in other packages, so it is public. */
    public Context mContext = this;
    protected IPresenter iPresenter;

    public void setScreamColor(String color) {
        setStatusBar(Color.parseColor(color));
    }

    public void setStatusBar(int color) {
        setStatusBarColor(this, color);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (iPresenter != null) {
            iPresenter.detachView();
        }
    }

    /**
     * Sets the status bar colour (API 21+). On API 23+ a light colour gets dark icons.
     */
    static void setStatusBarColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return;
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            double lum = 0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color);
            if (lum > 186) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }
}
