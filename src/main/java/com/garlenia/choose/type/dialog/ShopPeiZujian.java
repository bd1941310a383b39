/*
 * Keeps one app-wide popup that shows a title over a non-looping wheel of strings, centred on a
 * given view. onShowWindow builds the popup, wires the wheel and buttons, and stores the popup in
 * a field. Every close path sets that field back to null, which lets the next call build a fresh
 * popup. The wheel's pick is kept in chooseStr, and OK hands it to the listener passed to
 * onShowWindow.
 */
package com.garlenia.choose.type.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garlenia.choose.type.R;
import com.garlenia.choose.type.base.BaseActivity;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;

import java.util.List;

public class ShopPeiZujian {
	private static ShopPeiZujian instance;
	private ShowHomeNoticeWindow twoWindwow = null;
	private LoopView loopView = null;
	/**
	 * Holds the last non-empty item picked. If it is still empty when OK is pressed, the popup
	 * closes with no callback.
	 */
	private String chooseStr = "";
	private TextView tv_title = null;
	/**
	 * Settable through the accessors below, but the OK button calls onShowWindow's own parameter
	 * of the same name, which shadows this field.
	 */
	public OnClickListener onClickListener;

	public static ShopPeiZujian getInstance() {
		if (instance == null) {
			instance = new ShopPeiZujian();
		}
		return instance;
	}

	private ShopPeiZujian() {
	}

	public ShowHomeNoticeWindow getTwoWindwow() {
		return twoWindwow;
	}

	public void setTwoWindwow(ShowHomeNoticeWindow twoWindwow) {
		this.twoWindwow = twoWindwow;
	}

	/**
	 * Widgets and listeners are set up only when no window is held, or the held one was torn down
	 * with its activity. A later call while one is up just shows it again, so that call's title,
	 * items, position and listener are ignored.
	 */
	public void onShowWindow(final  String title, final BaseActivity activity, int position, final List<String> items, View view, final OnClickListener onClickListener) {
		if (twoWindwow == null || !twoWindwow.getConentView().isAttachedToWindow()) {
			twoWindwow = new ShowHomeNoticeWindow(activity, R.layout.up_window_consulte_room, Integer.MIN_VALUE);
			tv_title=(TextView) twoWindwow.getView(R.id.tv_title);
			tv_title.setText(title);
			loopView = (LoopView) twoWindwow.getView(R.id.loopView);
			loopView.setNotLoop();
			loopView.setTextSize(13);
			// Cleared on each rebuild so a pick from an earlier popup cannot carry into this one.
			chooseStr = "";
			//点击空白区域关闭
			twoWindwow.getConentView().setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (twoWindwow != null) {
						twoWindwow.dismiss();
						twoWindwow = null;
					}
				}
			});
			//关闭监听
			twoWindwow.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					if (twoWindwow != null) {
						twoWindwow.dismiss();
						twoWindwow = null;
					}
				}
			});
			loopView.setItems(items);
			// -1 means no preset, so chooseStr stays empty until the user scrolls. Any other value
			// must be a valid index, since items.get is called on it. With items ["A","B"] and
			// position 1, "B" is preset, so OK without scrolling returns "B".
			if (position != -1) {
				if (!TextUtils.isEmpty(items.get(position))) {
					chooseStr = items.get(position);
				}
				loopView.setCurrentPosition(position);//设置初始位置
			}
			loopView.setListener(new OnItemSelectedListener() {
				@Override
				public void onItemSelected(int index) {
					// Empty entries are skipped, so landing on one keeps the previous pick instead
					// of clearing it.
					if (!TextUtils.isEmpty(items.get(index))) {
						chooseStr = items.get(index);
					}
				}
			});
			twoWindwow.getView(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The popup is closed and the field nulled before the callback runs, so the
					// callback can call onShowWindow again and get a new popup.
					if (twoWindwow != null) {
						twoWindwow.dismiss();
						twoWindwow = null;
					}
					if (onClickListener!=null && !TextUtils.isEmpty(chooseStr)) {
						onClickListener.onCallBacK(chooseStr);
					}
				}
			});
			twoWindwow.getView(R.id.btn_cancle).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (twoWindwow != null) {
						// Only the cancel path sets the activity window's alpha back to 1; the
						// other close paths leave it as it is.
						WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
						lp.alpha = 1f;
						activity.getWindow().setAttributes(lp);
						twoWindwow.dismiss();
						twoWindwow = null;
					}
				}
			});
			twoWindwow.showAtLocation(view, Gravity.CENTER, 0, 0);
		} else {
			twoWindwow.showAtLocation(view, Gravity.CENTER, 0, 0);
		}
	}

	public OnClickListener getOnClickListener() {
		return onClickListener;
	}

	public void setOnClickListener(OnClickListener onClickListener) {
		this.onClickListener = onClickListener;
	}

	public interface OnClickListener{
		void onCallBacK(String str);
	}
}
