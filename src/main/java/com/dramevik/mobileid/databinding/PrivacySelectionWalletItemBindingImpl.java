/*
 * Binds a PrivacyContextItemViewModel to a card that holds a checkmark, an image and a title, and
 * restyles them by the item's selected state. setViewModel and invalidateAll record bits in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings later takes and clears
 * those bits, reads selected, title and image once, and writes them to the views. No observable is
 * registered, so a change inside the view model shows only after setViewModel or invalidateAll is
 * called again.
 */
package com.dramevik.mobileid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.R;

public class PrivacySelectionWalletItemBindingImpl extends PrivacySelectionWalletItemBinding {

    /**
     * Null means the layout has no included layouts and no views looked up only by id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Root card whose stroke colour marks the selection.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView0;

    public PrivacySelectionWalletItemBindingImpl(DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings collects 4 views: index 0 is the root card, and indices 1 to 3 go to the
        // superclass as two image views and a text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PrivacySelectionWalletItemBindingImpl(DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Each view's tag is cleared once the view is held in a field.
        this.checkmark.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks every binding dirty so the first executeBindings writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full refresh and bit 0x1 marks a new view model, and
                // executeBindings tests both with mask 0x3. Assigning here, rather than ORing,
                // drops any other pending bits.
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
        // Only variable id 16 is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (16 == variableId) {
            // The cast throws ClassCastException if the object is not a
            // PrivacyContextItemViewModel.
            setViewModel((com.dramevik.mobileid.ui.main.credentials.details.privacycontext.PrivacyContextItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.ui.main.credentials.details.privacycontext.PrivacyContextItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified before the rebind is scheduled, and the views change only when
        // executeBindings runs.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        boolean viewModelSelected = false;
        com.dramevik.mobileid.ui.main.credentials.details.privacycontext.PrivacyContextItemViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelImage = null;
        int cardStrokeColor = 0;
        int imageViewTint = 0;
        int titleTextColor = 0;

        // This runs if either bit 0x1 or bit 0x2 is set. With a null view model, selected stays
        // false and title and image stay null, so the item is drawn unselected with no text or
        // image.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.getSelected();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                }


                // mark the color flags of the selected or unselected branch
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




                        // Example: selected true gives secondary_medium for stroke, tint and text,
                        // while false gives a gray_light stroke and a gray_dark tint and text.
                        cardStrokeColor = getColorFromResource(mboundView0, viewModelSelected ? R.color.secondary_medium : R.color.gray_light);
                        imageViewTint = getColorFromResource(imageView, viewModelSelected ? R.color.secondary_medium : R.color.gray_dark);
                        titleTextColor = getColorFromResource(title, viewModelSelected ? R.color.secondary_medium : R.color.gray_dark);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Checkmark visibility and bold title both follow the same selected value, so they
            // always switch together with the colours.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.checkmark, viewModelSelected);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, viewModelImage);
            this.mboundView0.setStrokeColor(cardStrokeColor);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.isBold(this.title, viewModelSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
            this.title.setTextColor(titleTextColor);
            // setImageTintList exists only from API 21, so on older builds the image keeps its own
            // colours.
            if(getBuildSdkInt() >= 21) {

                this.imageView.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(imageViewTint));
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
