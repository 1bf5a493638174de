/*
 * Binds a TutorialStepViewModel to the tutorial layout: its animation value goes to the Lottie
 * view through loadAnimation, and its title, subtitle and button text go to three text views. The
 * model is not observed, so the views change only when setViewModel or invalidateAll marks flags
 * and executeBindings runs. Taps on the button go through one callback to onButtonClick on
 * whatever model is set at tap time.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.realid.BR;

public class FragmentTutorialBindingImpl extends FragmentTutorialBinding implements com.dramevik.mobileid.realid.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id; all five views come from slots 0 to 4 of the bindings
        // array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback44;

    public FragmentTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 sizes the array for the root and the four bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields means nothing in the model is watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[4]
            );
        this.animation.setTag(null);
        this.header.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.tutorialButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 also passes the 0x3 mask, so the first pass binds the texts and the
                // animation as well as attaching the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mobileid.realid.ui.component.tutorial.TutorialStepViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.realid.ui.component.tutorial.TutorialStepViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 rebinds the texts and the animation but leaves the listener as it was set
            // on the first pass; since nothing here observes the model, later changes inside the
            // same object reach the views only after this method or invalidateAll runs again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a setViewModel call on another
            // thread set a fresh bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAnimation = null;
        java.lang.String viewModelSubtitle = null;
        com.dramevik.mobileid.realid.ui.component.tutorial.TutorialStepViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelButtonText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all four values null, so the text views are cleared and
                // loadAnimation receives null.
                if (viewModel != null) {
                    // read viewModel.animation
                    viewModelAnimation = viewModel.getAnimation();
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.buttonText
                    viewModelButtonText = viewModel.getButtonText();
                }
        }
        // Both dirty cases pass 0x3: 0x1 from setViewModel and 0x2 from invalidateAll each rebind
        // every property, but only 0x2 reaches the listener line below.
        if ((dirtyFlags & 0x3L) != 0) {

            com.dramevik.mobileid.common.ui.binding.LottieBindingAdaptersKt.loadAnimation(this.animation, viewModelAnimation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tutorialButton, viewModelButtonText);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.tutorialButton.setOnClickListener(mCallback44);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dramevik.mobileid.realid.ui.component.tutorial.TutorialStepViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {





            viewModel.onButtonClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
