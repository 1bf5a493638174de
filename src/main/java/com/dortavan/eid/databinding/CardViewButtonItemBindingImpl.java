/*
 * Binds a CardViewButtonModel to a card whose root shows an icon and a description and carries an
 * accessibility action and a click handler. Model changes and invalidations set bits in a dirty
 * mask and request a rebind. executeBindings then pushes the icon, text and accessibility action
 * into the views and, on a full invalidation, installs a click listener. That listener calls back
 * into _internalCallbackOnClick, which looks up the current model and runs its onClick function.
 */
package com.dortavan.eid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public class CardViewButtonItemBindingImpl extends CardViewButtonItemBinding implements com.dortavan.eid.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final MaterialCardView mboundView0;
    /**
     * Built once in the constructor with source id 1 and reused; it forwards clicks to
     * _internalCallbackOnClick on this object.
     */
    public final View.OnClickListener mCallback13;

    public long mDirtyFlags = -1L;

    public CardViewButtonItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root card at 0, the icon at 1 and the info text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CardViewButtonItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.infoText.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll requests the first binding pass, which reads it to install
        // the click listener.
        mCallback13 = new com.dortavan.eid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; setViewModel adds bit 0x1.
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
        // Variable id 27 is the only id handled; others return false without changing the binding.
        if (27 == variableId) {
            setViewModel((com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways.CardViewButtonModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways.CardViewButtonModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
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
            dirtyFlags = mDirtyFlags;
            // The mask is read and cleared together under the lock, so a bit set afterwards leads
            // to another pass rather than being lost.
            mDirtyFlags = 0;
        }
        com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways.CardViewButtonModel viewModel = mViewModel;
        java.lang.String viewModelAccessibilityAction = null;
        java.lang.String androidxDatabindingViewAdapterTextViewTextViewModelDescription = null;
        android.graphics.drawable.Drawable viewModelIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model all three values stay null and are still passed on, so the
                // views receive a null icon, text and accessibility action.
                if (viewModel != null) {
                    // read viewModel.accessibilityAction
                    viewModelAccessibilityAction = viewModel.getAccessibilityAction();
                    // read viewModel.description
                    androidxDatabindingViewAdapterTextViewTextViewModelDescription = viewModel.getDescription();
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, viewModelIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, androidxDatabindingViewAdapterTextViewTextViewModelDescription);
            com.dramevik.mobileid.bindingadapters.ViewAdaptersKt.setAccessibilityAction(this.mboundView0, viewModelAccessibilityAction);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Set only under bit 0x2, since the listener does not depend on the model and reads it
            // at click time.
            this.mboundView0.setOnClickListener(mCallback13);
        }
    }

    /**
     * sourceId and view are ignored because this binding has one click callback; a click with no
     * model, or with a model whose onClick is null, does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // viewModel.onClick != null
        boolean viewModelOnClickJavaLangObjectNull = false;
        // viewModel
        com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways.CardViewButtonModel viewModel = mViewModel;
        // viewModel.onClick
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnClick = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelOnClick = viewModel.getOnClick();

            viewModelOnClickJavaLangObjectNull = (viewModelOnClick) != (null);
            if (viewModelOnClickJavaLangObjectNull) {




                viewModelOnClick.invoke();
            }
        }
    }
}
