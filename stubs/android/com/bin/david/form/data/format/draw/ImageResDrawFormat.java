// Stand-in for the SmartTable library (com.bin.david.form), written from the app's calls.
package com.bin.david.form.data.format.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

/** Draws a cell as a drawable resource of a fixed size, centred in the cell. */
public abstract class ImageResDrawFormat<T> {

    private final int imageWidth;
    private final int imageHeight;
    private final SparseArray<Drawable> drawables = new SparseArray<>();

    public ImageResDrawFormat(int imageWidth, int imageHeight) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    public abstract Context getContext();

    /** The drawable for a cell (position is the row); 0 draws nothing. */
    public abstract int getResourceID(T t, String value, int position);

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void draw(Canvas canvas, Rect rect, T t, String value, int position) {
        int id = getResourceID(t, value, position);
        if (id == 0) {
            return;
        }
        Drawable drawable = drawables.get(id);
        if (drawable == null) {
            drawable = getContext().getDrawable(id);
            drawables.put(id, drawable);
        }
        int left = rect.centerX() - imageWidth / 2;
        int top = rect.centerY() - imageHeight / 2;
        drawable.setBounds(left, top, left + imageWidth, top + imageHeight);
        drawable.draw(canvas);
    }
}
