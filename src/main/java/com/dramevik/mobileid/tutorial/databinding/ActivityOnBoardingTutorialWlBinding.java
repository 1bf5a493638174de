package com.dramevik.mobileid.tutorial.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * {@link ViewDataBinding} derived type which provides direct access to the step buttons of the
 * {@code activity_on_boarding_tutorial_wl} layout file.
 */
public abstract class ActivityOnBoardingTutorialWlBinding extends ViewDataBinding {

    /**
     * Referenced by {@code R.id.next_button}
     */
    @NonNull
    public final Button nextButton;

    /**
     * Referenced by {@code R.id.skip_button}
     */
    @NonNull
    public final Button skipButton;

    /**
     * Referenced by {@code R.id.additional_action_button}
     */
    @NonNull
    public final Button additionalActionButton;

    protected ActivityOnBoardingTutorialWlBinding(@Nullable DataBindingComponent _bindingComponent,
            View _root, int _localFieldCount, Button nextButton, Button skipButton,
            Button additionalActionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = nextButton;
        this.skipButton = skipButton;
        this.additionalActionButton = additionalActionButton;
    }
}
