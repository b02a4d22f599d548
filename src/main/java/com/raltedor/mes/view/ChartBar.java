/*
 * Horizontal bar gauge that draws a rounded gray track, fills it in proportion to data/max in the
 * color given to setData, and writes the current value as text. Each draw call advances the fill
 * by one step and requests another frame until it reaches data, which gives a grow-in animation.
 */
package com.raltedor.mes.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.raltedor.mes.R;
import com.raltedor.mes.utils.DensityUtils;

public class ChartBar extends View {

    Paint textPaint,mPaint,bgPaint;
    Context mContext;
    int mColor;

    /**
     * Full-scale value; data equal to max fills the whole width.
     */
    float max = 100.0f;
    int corner = 40;
    float data = 0;
    /**
     * The value currently drawn, which climbs toward data from frame to frame.
     */
    float tempData = 0;
    int textPadding = 20;

    public ChartBar(Context context) {
        super(context);
        mContext = context;
        initPaint();
    }

    public ChartBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initPaint();
    }

    public ChartBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initPaint();
    }

    private void initPaint() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        // mColor is 0 until setData runs, so the bar paint starts fully transparent; setData calls
        // this method again to apply its color.
        mPaint.setColor(mColor);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(mContext.getResources().getColor(R.color.text_white));

        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setColor(mContext.getResources().getColor(R.color.deep_gray));
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        canvas.drawRoundRect(new RectF(0,0,getWidth(),getHeight()),DensityUtils.pxTodip(mContext, corner),DensityUtils.pxTodip(mContext, corner), bgPaint);

        // Zero data draws only the track and a "0" label, with no animation.
        if (data == 0) {
            textPaint.setTextSize(getHeight()/2);
            canvas.drawText("0",getWidth()-DensityUtils.pxTodip(mContext,700),getHeight()*0.5f + textPaint.measureText("0") *0.5f,textPaint);
            return;
        }

        // animate the bar towards data, step grows with the target value
        float rate = data/100+1;
        // Example: data 250 gives a step of 3.5 per frame; once tempData is within one step of
        // data it snaps to data exactly, which ends the loop.
        if (tempData < (data - rate))
            tempData += rate;
        else
            tempData = data;

        String text = tempData + "";
        textPaint.setTextSize(getHeight()/2);

        DensityUtils.pxTodip(mContext, 200);
        // Example: width 600, max 100 and tempData 50 give a fill 300 px wide.
        float currentWidth = (getWidth())/max * tempData;
        canvas.drawRoundRect(new RectF(0,0,currentWidth,getHeight()),DensityUtils.pxTodip(mContext, corner),DensityUtils.pxTodip(mContext, corner),mPaint);

        canvas.drawText(text,getWidth()-DensityUtils.pxTodip(mContext,700),getHeight()*0.5f + textPaint.measureText(text) *0.1f,textPaint);

        // Keeps redrawing until the animated value reaches data.
        if (tempData != data)
            postInvalidate();

    }

    public void setData(float data, float max, int color) {
        this.data = data;
        // Resetting tempData replays the grow animation from zero on every update.
        this.tempData = 0.0f;
        this.max = max;
        this.mColor = color;
        initPaint();

        postInvalidate();
    }
}
