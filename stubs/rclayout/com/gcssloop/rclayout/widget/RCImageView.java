package com.gcssloop.rclayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.alnevio.nft.R;

/**
 * Stand-in for com.gcssloop.widget:rclayout's RCImageView, which isn't served: an ImageView whose
 * drawing is clipped to rounded corners. Layout attrs (res/values/libs.xml): app:round_corner
 * (corner radius, default 0) and app:round_as_circle (clip to a circle).
 */
public class RCImageView extends AppCompatImageView {
    /**
     * Only one radius for all four corners and no stroke, unlike rclayout, which also reads
     * per-corner radii and stroke attributes.
     */
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private final float cornerRadius;
    private final boolean asCircle;

    public RCImageView(Context context) {
        this(context, null);
    }

    public RCImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RCImageView);
        cornerRadius = a.getDimension(R.styleable.RCImageView_round_corner, 0f);
        asCircle = a.getBoolean(R.styleable.RCImageView_round_as_circle, false);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        float radius = asCircle ? Math.min(getWidth(), getHeight()) / 2f : cornerRadius;
        clipPath.reset();
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
