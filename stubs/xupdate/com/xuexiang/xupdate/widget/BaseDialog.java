package com.xuexiang.xupdate.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.xuexiang.xupdate.R;

/**
 * Stand-in for XUpdate's BaseDialog (com.github.xuexiangjys:XUpdate isn't served): a dialog in the
 * XUpdate_Dialog style showing the given layout; initViews then initListeners run once it is set.
 * With setIsSyncSystemUiVisibility(true) it shows with its activity's system UI flags.
 */
public abstract class BaseDialog extends Dialog {
    private boolean isSyncSystemUiVisibility;

    public BaseDialog(Context context, int layoutId) {
        super(context, R.style.XUpdate_Dialog);
        setContentView(layoutId);
        initViews();
        initListeners();
    }

    protected abstract void initViews();

    protected abstract void initListeners();

    public void setIsSyncSystemUiVisibility(boolean isSyncSystemUiVisibility) {
        this.isSyncSystemUiVisibility = isSyncSystemUiVisibility;
    }

    @Override
    public void show() {
        if (isSyncSystemUiVisibility && getContext() instanceof Activity && getWindow() != null) {
            getWindow().getDecorView().setSystemUiVisibility(
                    ((Activity) getContext()).getWindow().getDecorView().getSystemUiVisibility());
        }
        super.show();
    }
}
