/*
 * Slides a view in from the left with a springy overshoot: one 800 ms translationX animator runs
 * through a damped-sine interpolator.
 */
package com.raltedor.mes.animator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Interpolator;

import com.chad.library.adapter.base.animation.BaseAnimation;

public class CustomAnimation2 implements BaseAnimation {

    // Damped oscillation that overshoots and settles at 1.
    class MyInterpolator2 implements Interpolator {
        MyInterpolator2() {
        }

        /**
         * Computes 2^(-10t)·sin((t−0.175)·2π/0.7)+1; at t=0 the sine is sin(−π/2)=−1, so it
         * returns 0, and by t=1 the 2^−10 factor leaves about 1.
         */
        public float getInterpolation(float input) {
            return (float) ((Math.pow(2.0d, -10.0d * ((double) input)) * Math.sin(((input - 0.175f) * 6.283185307179586d) / 0.7f)) + 1.0d);
        }
    }

    public Animator[] animators(View view) {
        Animator animator = ObjectAnimator.ofFloat(view, "translationX", new float[]{-((float) view.getRootView().getWidth()), 0.0f});
        animator.setDuration(800);
        animator.setInterpolator(new MyInterpolator2());
        return new Animator[]{animator};
    }
}
