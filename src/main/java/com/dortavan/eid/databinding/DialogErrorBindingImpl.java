/*
 * Binds an error dialog layout to an ErrorDialogViewModel. The constructor maps the inflated
 * views, creates three callbacks and requests a full binding pass. executeBindings then copies the
 * model's title, colour, message, icons, labels and visibility flags onto the views. Setters and
 * the binding pass share mDirtyFlags, guarded by this object's monitor: bit 0x1 means a new model
 * and bit 0x2 means a full rebind, which also attaches the click handlers. Clicks come back
 * through _internalCallbackOnClick and _internalCallbackInvoke, which forward to whatever model is
 * set at that moment.
 */
package com.dortavan.eid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt;
import com.dramevik.mobileid.ui.main.privacy.MaterialToolbarBindingAdaptersKt;
import com.dortavan.eid.R;
import com.dortavan.eid.generated.callback.Function0;
import com.dortavan.eid.generated.callback.OnClickListener;

/**
 * Implements both listener interfaces so the OnClickListener and Function0 objects created below
 * can call back here with their source id.
 */
public class DialogErrorBindingImpl extends DialogErrorBinding implements OnClickListener.Listener, Function0.Listener {

    /**
     * No included layouts, so mapBindings has nothing to merge from other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // topBar has an id but no binding expression, so this entry is what lets mapBindings put
        // it in slot 8, the FrameLayout passed to the base class.
        sViewsWithIds.put(R.id.topBar, 8);
    }


    // fields
    @Nullable
    public final android.view.View.OnClickListener mCallback21;
    /**
     * Each callback holds a source id: 2 for the primary button, 3 for the secondary button and 1
     * for the toolbar Function0; the callback methods branch on these ids.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback22;
    @Nullable
    public final kotlin.jvm.functions.Function0 mCallback20;
    /**
     * Slot 2 has no base class field; it shows the error code label and follows
     * errorCodeVisibility.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView mboundView2;

    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x2, so the
     * first pass is still a full rebind.
     */
    public long mDirtyFlags = -1L;
    public DialogErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the number of slots, indices 0 to 8, that mapBindings fills from the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DialogErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable values are watched, so new model values reach the views only
        // when setViewModel or invalidateAll asks for a rebind.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            );
        // Clearing each tag drops the marker mapBindings used to find that view.
        this.errorDialog.setTag(null);
        this.errorInfoImageView.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.message.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.title.setTag(null);
        this.toolbar.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 2);
        mCallback22 = new OnClickListener(this, 3);
        mCallback20 = new Function0(this, 1);
        // The callbacks must exist before this call, because the full pass it triggers attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A plain assignment, not OR: 0x2 is in both masks of executeBindings, so every value
            // and listener is set again.
            mDirtyFlags = 0x2L;
        }
        // Only schedules the pass; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, such as the 0x1 left by setViewModel, means a binding pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the same id setViewModel reports through notifyPropertyChanged. Any other id
        // returns false, telling the caller this layout has no such variable.
        if (27 == variableId) {
            setViewModel((com.dramevik.mobileid.ui.errors.ErrorDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.ui.errors.ErrorDialogViewModel ViewModel) {
        // Stored before the bit is set, so the pass requested below reads this model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing is observed in this layout, so no field change can make it dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change made while this pass runs sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int titleColor = 0;
        boolean secondaryButtonVisibility = false;
        java.lang.String toolbar = null;
        java.lang.String message = null;
        boolean errorCodeVisibility = false;
        java.lang.String secondaryButtonLabel = null;
        java.lang.String title = null;
        java.lang.String primaryButtonLabel = null;
        android.graphics.drawable.Drawable icon = null;
        android.graphics.drawable.Drawable navigationIcon = null;
        // A local copy keeps the whole pass on one model even if setViewModel runs meanwhile.
        com.dramevik.mobileid.ui.errors.ErrorDialogViewModel viewModel = mViewModel;
        java.lang.String errorCodeLabel = null;

        // Mask 0x3 matches a new model (0x1) or a full rebind (0x2). After setViewModel alone the
        // flags are 0x1, so values are rebound but the 0x2 block below is skipped and the
        // listeners stay as they are.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value keeps its default: null text and drawables, false
                // visibility, and colour 0, which is fully transparent.
                if (viewModel != null) {
                    // read viewModel.getTitleColor()
                    titleColor = viewModel.getTitleColor();
                    // read viewModel.getSecondaryButtonVisibility()
                    secondaryButtonVisibility = viewModel.getSecondaryButtonVisibility();
                    // read viewModel.getToolbar()
                    toolbar = viewModel.getToolbar();
                    // read viewModel.getMessage()
                    message = viewModel.getMessage();
                    // read viewModel.getErrorCodeVisibility()
                    errorCodeVisibility = viewModel.getErrorCodeVisibility();
                    // read viewModel.getSecondaryButtonLabel()
                    secondaryButtonLabel = viewModel.getSecondaryButtonLabel();
                    // read viewModel.getTitle()
                    title = viewModel.getTitle();
                    // read viewModel.getPrimaryButtonLabel()
                    primaryButtonLabel = viewModel.getPrimaryButtonLabel();
                    // read viewModel.getIcon()
                    icon = viewModel.getIcon();
                    // read viewModel.getErrorCodeLabel()
                    errorCodeLabel = viewModel.getErrorCodeLabel();
                    // read viewModel.getNavigationIcon()
                    navigationIcon = viewModel.getNavigationIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.errorInfoImageView, icon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, errorCodeLabel);
            BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView2, errorCodeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, message);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, primaryButtonLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryButton, secondaryButtonLabel);
            BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.secondaryButton, secondaryButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
            // Called directly because the value is an int colour, not something an adapter maps.
            this.title.setTextColor(titleColor);
            this.toolbar.setNavigationIcon(navigationIcon);
            this.toolbar.setTitle(toolbar);
        }
        // The listeners need no model value, so only a full rebind attaches them; they read the
        // current model when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.primaryButton.setOnClickListener(mCallback21);
            this.secondaryButton.setOnClickListener(mCallback22);
            MaterialToolbarBindingAdaptersKt.setOnNavigationClick(this.toolbar, this.mCallback20);
        }
    }

    /**
     * Reads mViewModel at click time, so a click after the model is replaced reaches the new one,
     * and a click with no model does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dramevik.mobileid.ui.errors.ErrorDialogViewModel viewModel = mViewModel;



        switch(sourceId) {
            // Id 2 comes from mCallback21 on the primary button.
            case 2: {
                // viewModel.onPrimaryButtonClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onPrimaryButtonClick();
                }
                break;
            }
            // Id 3 comes from mCallback22 on the secondary button; ids other than 2 and 3 fall
            // through and do nothing.
            case 3: {
                // viewModel.onSecondaryButtonClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSecondaryButtonClick();
                }
                break;
            }
        }
    }
    /**
     * Only one Function0 exists (id 1), so sourceId is not checked and every toolbar navigation
     * click goes to onCloseButtonClick.
     */
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // viewModel
        com.dramevik.mobileid.ui.errors.ErrorDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;



        // viewModel.onCloseButtonClick()
        viewModelJavaLangObjectNull1 = (viewModel) != (null);
        if (viewModelJavaLangObjectNull1) {



            viewModel.onCloseButtonClick();
        }
        // The result carries no value, so null is returned instead of a Unit instance.
        return null;
    }
}
