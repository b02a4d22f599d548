/*
 * Fades a view in while it rises from one root-view height below its place, using two 450 ms
 * animators returned together: alpha 0 to 1 and translationY from the root height to 0.
 */
package com.raltedor.mes.animator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.chad.library.adapter.base.animation.BaseAnimation;

public class CustomAnimation3 implements BaseAnimation {
    public Animator[] animators(View view) {
        Animator alpha = ObjectAnimator.ofFloat(view, "alpha", new float[]{0.0f, 1.0f});
        alpha.setDuration(450);
        Animator translationY = ObjectAnimator.ofFloat(view, "translationY", new float[]{(float) view.getRootView().getHeight(), 0.0f});
        translationY.setDuration(450);
        // Only the slide decelerates; alpha keeps the animator's default interpolator.
        translationY.setInterpolator(new DecelerateInterpolator(1.2f));
        return new Animator[]{alpha, translationY};
    }
}
