package com.scwang.smart.refresh.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * Stand-in for io.github.scwang90:refresh-footer-classics's ClassicsFooter, which isn't served:
 * the load-more footer the lists' layouts hold; it shows whether more pages can come, and so lets
 * the kernel's finishLoadMoreWithNoMoreData/setNoMoreData work (the kernel throws for a footer
 * that can't show "no more data").
 */
public class ClassicsFooter extends SimpleComponent implements RefreshFooter {
    private final TextView title;

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(0xFF999999);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setNoMoreData(false);
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        title.setText(noMoreData ? "没有更多数据了" : "上拉加载更多");
        return true;
    }
}
