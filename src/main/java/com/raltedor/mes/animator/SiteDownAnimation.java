/*
 * Pops a view in by shrinking it from 130% to normal size while it fades from transparent to
 * opaque, using three 350 ms animators returned as one array.
 */
package com.raltedor.mes.animator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.chad.library.adapter.base.animation.BaseAnimation;

public class SiteDownAnimation implements BaseAnimation {
    public Animator[] animators(View view) {
        Animator anim1 = ObjectAnimator.ofFloat(view, "scaleY", new float[]{1.3f, 1.0f});
        Animator anim2 = ObjectAnimator.ofFloat(view, "scaleX", new float[]{1.3f, 1.0f});
        Animator anim3 = ObjectAnimator.ofFloat(view, "alpha", new float[]{0.0f, 1.0f});
        anim1.setDuration(350);
        anim2.setDuration(350);
        anim3.setDuration(350);
        // Both scale axes share a decelerating curve so the view keeps its proportions; alpha
        // keeps the default interpolator.
        anim1.setInterpolator(new DecelerateInterpolator());
        anim2.setInterpolator(new DecelerateInterpolator());
        return new Animator[]{anim1, anim2, anim3};
    }
}
