package com.dramevik.mobileid.tutorial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dramevik.mobileid.tutorial.R;

/**
 * Plain view binding for the {@code fragment_tutorial_step} layout: the step's animation (or
 * image), its header and its subtitle.
 */
public final class FragmentTutorialStepBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final LottieAnimationView animationView;

    public final AppCompatTextView headerText;

    public final AppCompatTextView subtitleText;

    public FragmentTutorialStepBinding(ConstraintLayout rootView, LottieAnimationView animationView,
            AppCompatTextView headerText, AppCompatTextView subtitleText) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static FragmentTutorialStepBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_tutorial_step, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTutorialStepBinding bind(View rootView) {
        LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, R.id.animation_view);
        AppCompatTextView headerText = ViewBindings.findChildViewById(rootView, R.id.header_text);
        AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.subtitle_text);
        int missingId = animationView == null ? R.id.animation_view
                : headerText == null ? R.id.header_text
                : subtitleText == null ? R.id.subtitle_text : 0;
        if (missingId != 0) {
            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new FragmentTutorialStepBinding((ConstraintLayout) rootView, animationView, headerText, subtitleText);
    }
}
