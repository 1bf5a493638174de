/*
 * Fills a selectable card from a PrivacyContextItemViewModel: the title text, the image, the
 * checkmark visibility, a bold title, and a stroke, tint and text colour scheme that depends on
 * whether the item is selected. setViewModel stores the model, sets bit 0x1 and requests a rebind,
 * and invalidateAll sets 0x2. executeBindings reads selected, title and image once from the model
 * and pushes them to all four views in one pass. Changes inside the view model are not observed,
 * so the card only updates when setViewModel or invalidateAll is called again.
 */
package com.dortavan.eid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PrivacySelectionWalletItemBindingImpl extends PrivacySelectionWalletItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView0;

    /**
     * Bit 0x1 means a new view model and 0x2 a full refresh; the constructor's invalidateAll
     * replaces the starting -1.
     */
    public long mDirtyFlags = -1L;

    public PrivacySelectionWalletItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds four views: the card root at index 0, then the checkmark, image and title at
        // indexes 1 to 3, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PrivacySelectionWalletItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the view tags that mapBindings used to locate these views.
        this.checkmark.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both bits lie inside the 0x3 mask, so a full refresh and a new view model each
                // redraw every view.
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
        // Only id 27 is accepted; any other id returns false.
        if (27 == variableId) {
            setViewModel((com.dramevik.mobileid.ui.main.credentials.details.privacycontext.PrivacyContextItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dramevik.mobileid.ui.main.credentials.details.privacycontext.PrivacyContextItemViewModel ViewModel) {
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
            // Reading and clearing the flags under the lock keeps bits set by a concurrent setter
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramevik.mobileid.ui.main.credentials.details.privacycontext.PrivacyContextItemViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        android.graphics.drawable.Drawable viewModelImage = null;
        boolean viewModelSelected = false;
        int strokeColor = 0;
        int imageTintColor = 0;
        int titleTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model leaves selected false and the title and image null, so the
                // card shows the unselected colours with no text or image.
                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.getSelected();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                // Colours are resolved through each view's context. Example: when selected is
                // true, the stroke, tint and title all get secondary_medium; when it is false, the
                // stroke gets gray_light and the tint and title get gray_dark.
                strokeColor = viewModelSelected
                        ? getColorFromResource(this.mboundView0, com.dortavan.eid.R.color.secondary_medium)
                        : getColorFromResource(this.mboundView0, com.dortavan.eid.R.color.gray_light);
                imageTintColor = viewModelSelected
                        ? getColorFromResource(this.imageView, com.dortavan.eid.R.color.secondary_medium)
                        : getColorFromResource(this.imageView, com.dortavan.eid.R.color.gray_dark);
                titleTextColor = viewModelSelected
                        ? getColorFromResource(this.title, com.dortavan.eid.R.color.secondary_medium)
                        : getColorFromResource(this.title, com.dortavan.eid.R.color.gray_dark);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same selected flag drives the checkmark adapter and the bold adapter, so they
            // always match the colours chosen above.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.checkmark, viewModelSelected);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, viewModelImage);
            this.mboundView0.setStrokeColor(strokeColor);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.isBold(this.title, viewModelSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
            this.title.setTextColor(titleTextColor);
            // setImageTintList exists only from API 21, so on older devices the tint step is
            // skipped.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21) {
                // The single colour is turned into a ColorStateList, so every view state uses the
                // same tint.
                this.imageView.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(imageTintColor));
            }
        }
    }
}
