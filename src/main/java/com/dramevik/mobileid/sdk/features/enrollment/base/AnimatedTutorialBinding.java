/*
 * View binding for a tutorial screen that holds a ConstraintLayout root and a Lottie animation
 * view, both fixed at construction.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimatedTutorialBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LottieAnimationView animationView;

    public AnimatedTutorialBinding(ConstraintLayout rootView, LottieAnimationView animationView, AppCompatTextView titleView, AppCompatTextView subTitleView) {
        this.rootView = rootView;
        this.animationView = animationView;
    }

    /**
     * Returns the same ConstraintLayout passed to the constructor, so callers attach or measure
     * the screen through that root.
     */
    @Override
    public final View getRoot() {

        return this.rootView;
    }
}
