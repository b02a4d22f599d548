// Stand-in for the SmartTable library (com.bin.david.form), written from the app's calls.
package com.bin.david.form.data.style;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.util.TypedValue;

/** Text size in pixels and text colour of one kind of table text. */
public class FontStyle {

    private final int textSize;
    private final int textColor;

    public FontStyle(int textSize, int textColor) {
        this.textSize = textSize;
        this.textColor = textColor;
    }

    /** Size given in sp; a null context falls back to the system metrics. */
    public FontStyle(Context context, int sp, int textColor) {
        this((int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                (context != null ? context.getResources() : Resources.getSystem()).getDisplayMetrics()) + 0.5f),
                textColor);
    }

    public int getTextSize() {
        return textSize;
    }

    public int getTextColor() {
        return textColor;
    }

    public void fillPaint(Paint paint) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(textSize);
        paint.setColor(textColor);
    }
}
