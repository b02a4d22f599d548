// Stand-in for the SmartTable library (com.bin.david.form), written from the app's calls.
package com.bin.david.form.utils;

import android.content.Context;
import android.content.res.Resources;

public final class DensityUtils {

    private DensityUtils() {
    }

    /** dp to pixels, rounded; a null context falls back to the system density. */
    public static int dp2px(Context context, float dp) {
        Resources res = context != null ? context.getResources() : Resources.getSystem();
        return (int) (dp * res.getDisplayMetrics().density + 0.5f);
    }
}
