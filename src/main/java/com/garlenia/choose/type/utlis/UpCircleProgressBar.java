/*
 * Custom view that draws an outer ring, an inner ring, a progress arc starting at the top, a
 * filled dot at the arc's end, and centred text. Colours, bold text and line width come from XML
 * attributes that init reads once. setmProgress only updates the progress and angle fields.
 * setAnimProgress animates from 0 to the target over 3 seconds and rewrites the angle and text on
 * every frame before calling invalidate. onDraw reads the shared mAngle, mProgress and mText
 * fields.
 */
package com.garlenia.choose.type.utlis;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.garlenia.choose.type.R;

public class UpCircleProgressBar extends View {

    private int outRoundColor;
    private int inRoundColor;
    private int progressBarColor;
    private boolean isBold;
    private float textSize;
    private int textColor;
    private int roundWidth;
    private int style;
    private Paint mPaint;
    private Context mContext;
    private int mProgress = 0;
    /**
     * Progress is clamped to this value and mapped onto 0 to 360 degrees.
     */
    private static int MAX_PROGRESS = 100; //最大进度
    /**
     * Sweep in degrees, used by both the arc and the end dot.
     */
    private int mAngle;  //当前角度
    /**
     * When empty, onDraw fills it with mProgress + "%", and after that it stays set until it is
     * replaced.
     */
    private String mText;  //显示文字


    public UpCircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UpCircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(attrs);
    }

    public UpCircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
        init(attrs);
    }


    public UpCircleProgressBar(Context context) {
        this(context, null);
    }

    //初始化
    public void init(AttributeSet attrs) {

        mPaint = new Paint();

        // attrs is null when the view is built from the one-argument constructor, and the defaults
        // below then apply.
        TypedArray mTypedArray = mContext.obtainStyledAttributes(attrs, R.styleable.UpCircleProgressBar);

        //控件外圆颜色
        outRoundColor = mTypedArray.getColor(R.styleable.UpCircleProgressBar_UpoutCircleColor, getResources().getColor(R.color.up_colorPrimary));

        //控件内圆颜色
        inRoundColor = mTypedArray.getColor(R.styleable.UpCircleProgressBar_UpinCircleColor, getResources().getColor(R.color.up_colorPrimary));

        //控件进度条的颜色
        progressBarColor = mTypedArray.getColor(R.styleable.UpCircleProgressBar_UpprogressColor_bar,getResources().getColor(R.color.up_colorPrimaryDark));

        isBold = mTypedArray.getBoolean(R.styleable.UpCircleProgressBar_UptextBold, false);

        textColor = mTypedArray.getColor(R.styleable.UpCircleProgressBar_UptextColor, getResources().getColor(R.color.up_white));

        //获取进度条的宽度
        roundWidth = mTypedArray.getDimensionPixelOffset(R.styleable.UpCircleProgressBar_UplineWidth, 2);

        // Must come after the last attribute read, because the array cannot be used once it is
        // recycled.
        mTypedArray.recycle();


    }


    //画图方法
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //center 圆心
        int center = getWidth() / 2;
        // The stroke is centred on the path, so a radius of 100 - 5 = 95 keeps it inside the view
        // edge.
        int innerCircle = center - roundWidth / 2; //内圆半径
        //外圆
        mPaint.setColor(outRoundColor);
        mPaint.setStrokeWidth(roundWidth);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
        //画外圆
        canvas.drawCircle(center, center, innerCircle, mPaint);

        //内圆
        mPaint.setColor(inRoundColor);
        // The inner ring sits one line width further in, at 95 - 10 = 85, and the arc and dot
        // share this radius.
        int innColorCircle = innerCircle-roundWidth;
        //画内圆
        canvas.drawCircle(center, center, innColorCircle, mPaint);

        //内部的弧形
        mPaint.setColor(progressBarColor);
        RectF oval = new RectF(center - innColorCircle,
                center - innColorCircle, center + innColorCircle, center + innColorCircle);
        // -90 starts the arc at the top, and a positive sweep runs clockwise. For example, 50%
        // progress gives a 180-degree sweep.
        canvas.drawArc(oval, -90, mAngle, false, mPaint); // mAngle


        //圆点
        canvas.save();
        mPaint.setStyle(Paint.Style.FILL);
        canvas.translate(center, center);  // 平移 ，默认是象限中心

        // Rotating by mAngle - 90 and then moving innColorCircle along x puts the dot on the arc's
        // end point. save and restore undo both transforms before the text is drawn.
        canvas.rotate(mAngle - 90);

        canvas.translate(innColorCircle, 0);
        canvas.drawCircle(0, 0, roundWidth, mPaint);
        canvas.restore();


        //文字坐标系 （目前的实现是调转了坐标系）
        canvas.translate(center, center);
        //字体
        mPaint.setStrokeWidth(0);
        mPaint.setColor(textColor);
        if (isBold) {
            mPaint.setTypeface(Typeface.DEFAULT_BOLD);
        }
        //设置默认显示文字
        if (TextUtils.isEmpty(mText)) {
            mText = mProgress + "%";
        }
        // The font shrinks as the text gets longer. A radius of 85 with "50%" (3 characters) gives
        // about 28.3 px. mText is non-empty at this point, so there is no division by zero.
        textSize = (float) innColorCircle / mText.length(); //按文字长度计算字号
        mPaint.setTextSize(textSize);
        float textWidth = mPaint.measureText(mText); //测量字体宽度，我们需要根据字体的宽度设置在圆环中间
        // An x of minus half the width centres the text horizontally. Placing the baseline at
        // textSize/2 roughly centres it vertically.
        canvas.drawText(mText, -(textWidth / 2), textSize / 2, mPaint);
    }




    public int getmProgress() {
        return mProgress;
    }


    public void setmProgress(int mProgress) {
        // Values above 100 clamp to 100 and 360 degrees. Otherwise, 25 gives 25 * 360 / 100 = 90
        // degrees. Negative values pass through unclamped.
        if (mProgress > MAX_PROGRESS) {
            this.mProgress = MAX_PROGRESS;
            mAngle = 360;
        } else {
            this.mProgress = mProgress;
            mAngle = mProgress * 360 / MAX_PROGRESS;
        }
    }

    public String getmText() {
        return mText;
    }

    public void setmText(String mText) {
        this.mText = mText;
    }

    public void setAnimProgress(int animProgress) {
        if (animProgress > MAX_PROGRESS) {
            this.mProgress = MAX_PROGRESS;
        } else {
            this.mProgress = animProgress;
        }

        // The animation always starts from 0, whatever the current progress is.
        ValueAnimator mValueAnimator = ValueAnimator.ofInt(0, this.mProgress);
        mValueAnimator.setInterpolator(new DecelerateInterpolator());
        mValueAnimator.setDuration(3000);

        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                int current = (int) animation.getAnimatedValue();

                Log.e("fwc", "current" + current);

                mAngle = current * 360 / MAX_PROGRESS;
                // Each frame overwrites mText, which replaces any text set through setmText.
                mText = current + "%";
                invalidate();

            }
        });
        mValueAnimator.start();


    }
}
