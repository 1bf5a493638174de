/*
 * Concrete binding for the vertical card button. It pulls the card, icon, text and disabled-icon
 * views out of the inflated tree, and on each rebind copies the CardViewButtonModel's icon,
 * description and enabled state onto them. setViewModel and invalidateAll set bits in mDirtyFlags
 * and request a rebind; executeBindings clears the bits and pushes the values to the views. Card
 * clicks arrive through clickCallback at _internalCallbackOnClick, which calls the model's onClick
 * function when both are present.
 */
package com.dortavan.eid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CardViewVerticalButtonItemBindingImpl extends CardViewVerticalButtonItemBinding implements com.dortavan.eid.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView card;
    @NonNull
    public final android.widget.ImageView disabledIcon;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickCallback;

    public CardViewVerticalButtonItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree and fills a four-slot array by tag index: 0 card, 1 icon, 2
        // text, 3 disabled icon; there are no included layouts and no extra id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CardViewVerticalButtonItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing inside the model is observed; only a new
        // setViewModel call refreshes the views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.infoText.setTag(null);
        this.card = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.card.setTag(null);
        this.disabledIcon = (android.widget.ImageView) bindings[3];
        this.disabledIcon.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new com.dortavan.eid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; executeBindings tests 0x3, so this bit forces
                // every view to be rewritten even when no model is set.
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
        // 27 is the id that setViewModel also notifies; any other id is refused with false so
        // callers can tell the variable is unknown here.
        if (27 == variableId) {
            setViewModel((com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways.CardViewButtonModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways.CardViewButtonModel ViewModel) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new model.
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
        // Flags are copied and reset under the lock, so a change made during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDescription = null;
        com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways.CardViewButtonModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelIcon = null;
        boolean viewModelEnabled = false;
        boolean viewModelEnabledInverse = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, icon and description stay null and enabled stays false, so
                // the inverse is true: the card becomes unfocusable and unclickable, and the
                // disabled icon's adapter receives true.
                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.getEnabled();
                }
            // read !viewModel.enabled
            viewModelEnabledInverse = !(viewModelEnabled);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, viewModelIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, viewModelDescription);
            this.card.setFocusable(viewModelEnabled);
            // The listener stays set while enabled is passed as the clickable flag, so a disabled
            // card ignores taps.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.card, this.clickCallback, viewModelEnabled);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.disabledIcon, viewModelEnabledInverse);
        }
    }
    /**
     * Reads mViewModel at click time rather than the value seen at the last bind, and does nothing
     * when the model or its onClick is null; sourceId is not consulted.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways.CardViewButtonModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onClick != null
        boolean viewModelOnClickJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            Function0<Unit> viewModelOnClick = viewModel.getOnClick();
            // viewModel.onClick != null
            viewModelOnClickJavaLangObjectNull = (viewModelOnClick) != (null);
            if (viewModelOnClickJavaLangObjectNull) {



                viewModelOnClick.invoke();
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
