/*
 * Copies values from NuipErrorDialogViewModel into the dialog_error views and sends button and
 * toolbar presses back to it. The shared state is mDirtyFlags: setViewModel ORs in bit 0x1,
 * invalidateAll sets it to 0x2, and each then requests a rebind. executeBindings then takes and
 * clears the flags under the lock and applies only the groups whose bits were set. Either bit
 * re-reads every getter on the model, but only 0x2 attaches the three listeners, which the
 * constructor creates once. The listeners dispatch by source id to _internalCallbackOnClick or
 * _internalCallbackInvoke, which read mViewModel when fired and so always act on the model current
 * at that moment.
 */
package com.dramevik.mobileid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.R;

public class DialogErrorBindingImpl extends DialogErrorBinding implements com.dramevik.mobileid.commonui.generated.callback.OnClickListener.Listener, com.dramevik.mobileid.generated.callback.Function0.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // topBar has an id but no bound values, so it is registered here to be placed at
        // bindings[9]; the other views are found through their binding tags.
        sViewsWithIds.put(R.id.topBar, 9);
    }
    // views
    @NonNull
    public final com.google.android.material.textview.MaterialTextView mboundView2;
    /**
     * Each listener is created with a source id (3, 2 or 1), and the callback methods switch on
     * that id to pick the view model action.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback33;
    @Nullable
    public final android.view.View.OnClickListener mCallback32;
    @Nullable
    public final kotlin.jvm.functions.Function0 mCallback31;

    public DialogErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree into an array of 10 slots, one per view index used
        // below; sIncludes is null because no other layout is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DialogErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 matches onFieldChange having no cases: nothing inside the
        // model is observed, so its changes reach the views only after setViewModel or
        // invalidateAll.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            );
        // Tags are cleared once the views have been found; setRootTag then links the root view to
        // this binding.
        this.errorDialog.setTag(null);
        this.errorInfoImageView.setTag(null);
        this.intentMessage.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.message.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.title.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new com.dramevik.mobileid.commonui.generated.callback.OnClickListener(this, 3);
        mCallback32 = new com.dramevik.mobileid.commonui.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.dramevik.mobileid.generated.callback.Function0(this, 1);
        // Replaces the all-ones start value with 0x2, so the first executeBindings both fills the
        // views and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, but 0x2 also falls inside the 0x3 test, so a full
                // invalidate still re-reads the model.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id this binding maps to its view model; any other id leaves the binding
        // unchanged and returns false so the caller knows the variable did not apply.
        if (16 == variableId) {
            setViewModel((com.dramevik.mobileid.ui.errors.NuipErrorDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dramevik.mobileid.ui.errors.NuipErrorDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only the model bit, so the listener group guarded by 0x2 is not redone; the OR
            // keeps bits already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle and the result
        // is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setViewModel that arrives mid-bind
            // sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These starting values are what the views receive when mViewModel is null: null texts and
        // drawables, colour 0 and false for both visibility flags.
        java.lang.String viewModelErrorCodeString = null;
        java.lang.String viewModelMessage = null;
        int viewModelTitleColor = 0;
        boolean viewModelErrorCodeVisibility = false;
        java.lang.String viewModelPrimaryButtonLabel = null;
        boolean viewModelSecondaryButtonVisibility = false;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelToolbar = null;
        android.graphics.drawable.Drawable viewModelNavigationIcon = null;
        android.graphics.drawable.Drawable viewModelIcon = null;
        java.lang.String viewModelSecondaryButtonLabel = null;
        java.lang.String viewModelIntents = null;
        com.dramevik.mobileid.ui.errors.NuipErrorDialogViewModel viewModel = mViewModel;

        // Example: after setViewModel alone, dirtyFlags is 0x1, so 0x1 & 0x3 is nonzero and the
        // getters run, while 0x1 & 0x2 is zero and the listeners are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                viewModelTitleColor = viewModel.getTitleColor();
                viewModelSecondaryButtonVisibility = viewModel.getSecondaryButtonVisibility();
                viewModelToolbar = viewModel.getToolbar();
                viewModelMessage = viewModel.getMessage();
                viewModelSecondaryButtonLabel = viewModel.getSecondaryButtonLabel();
                viewModelNavigationIcon = viewModel.getNavigationIcon();
                viewModelErrorCodeVisibility = viewModel.getErrorCodeVisibility();
                viewModelTitle = viewModel.getTitle();
                viewModelPrimaryButtonLabel = viewModel.getPrimaryButtonLabel();
                viewModelIcon = viewModel.getIcon();
                viewModelErrorCodeString = viewModel.getErrorCodeString();
                viewModelIntents = viewModel.getIntents();
            }
        }
        // Same test as above, so the views are written whenever values were read, including the
        // null defaults after the model is cleared.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.errorInfoImageView, viewModelIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.intentMessage, viewModelIntents);
            // The error-code text has no id and is reached only through mboundView2; its
            // visibility is set separately from getErrorCodeVisibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelErrorCodeString);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView2, viewModelErrorCodeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, viewModelMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, viewModelPrimaryButtonLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryButton, viewModelSecondaryButtonLabel);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.secondaryButton, viewModelSecondaryButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
            // The int is used directly as a colour, so a null model sets colour 0 rather than
            // keeping the previous one.
            this.title.setTextColor(viewModelTitleColor);
            this.toolbar.setNavigationIcon(viewModelNavigationIcon);
            this.toolbar.setTitle(viewModelToolbar);
        }
        // Only invalidateAll sets 0x2, so the listeners are attached once and need no update when
        // the model changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.primaryButton.setOnClickListener(mCallback32);
            this.secondaryButton.setOnClickListener(mCallback33);
            // Navigation presses use the Function0 with source id 1, so they arrive in
            // _internalCallbackInvoke rather than the click method.
            com.dramevik.mobileid.ui.main.privacy.MaterialToolbarBindingAdaptersKt.setOnNavigationClick(this.toolbar, mCallback31);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dramevik.mobileid.ui.errors.NuipErrorDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source id 2 is the primary button and 3 the secondary; a press while no model is set
        // does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel.onPrimaryButtonClick != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onPrimaryButtonClick.invoke()
                    viewModel.onPrimaryButtonClick();
                }
                break;
            }
            case 3: {
                // viewModel.onSecondaryButtonClick != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onSecondaryButtonClick.invoke()
                    viewModel.onSecondaryButtonClick();
                }
                break;
            }
        }
    }
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // viewModel
        com.dramevik.mobileid.ui.errors.NuipErrorDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Only source id 1, the toolbar navigation, is handled; other ids fall through and only
        // return.
        switch(sourceId) {
            case 1: {
                // viewModel.onCloseButtonClick != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onCloseButtonClick.invoke()
                    viewModel.onCloseButtonClick();
                }
                break;
            }
        }
        // The Kotlin Unit result is returned as null, so the caller gets no value from the press.
        return null;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
