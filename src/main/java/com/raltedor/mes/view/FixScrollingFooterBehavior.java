/*
 * CoordinatorLayout behavior for a scrolling view under an AppBarLayout that pads the child's
 * bottom by the part of the app bar's scroll range still on screen. The padding is recomputed each
 * time the app bar moves.
 */
package com.raltedor.mes.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class FixScrollingFooterBehavior extends AppBarLayout.ScrollingViewBehavior {

    private AppBarLayout appBarLayout;

    public FixScrollingFooterBehavior() {
    }

    public FixScrollingFooterBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // Caches the first dependency, which is cast to AppBarLayout.
        if (appBarLayout == null) {
            appBarLayout = (AppBarLayout) dependency;
        }

        boolean result =  super.onDependentViewChanged(parent, child, dependency);
        int bottomPadding = calculateBottomPadding(appBarLayout);
        boolean bottomPaddingDifferent = bottomPadding != child.getPaddingBottom();
        if (bottomPaddingDifferent) {
            child.setPadding(
                    child.getPaddingLeft(),
                    child.getPaddingTop(),
                    child.getPaddingRight(),
                    bottomPadding);
            child.requestLayout();
        }

        // Reports a change if the base behavior moved the child or if the padding changed.
        if (bottomPaddingDifferent || result) {
            return true;
        } else {
            return false;
        }
    }

    private int calculateBottomPadding(AppBarLayout appBarLayout) {
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        // Example: a scroll range of 200 with the bar top at -50 gives padding 150; fully
        // collapsed (top -200) gives 0 and fully expanded (top 0) gives 200.
        return totalScrollRange + appBarLayout.getTop();
    }
}
