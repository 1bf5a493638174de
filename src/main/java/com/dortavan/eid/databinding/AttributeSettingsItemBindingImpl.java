/*
 * Keeps an attribute settings row and its AttributeSettings model in sync in both directions.
 * Model to view: setViewModel or invalidateAll mark a dirty mask and request a rebind, and
 * executeBindings later copies icon, switch state and title into the views. View to model: a
 * listener on the switch writes its checked state back through setState. That listener is attached
 * only on a full invalidation, while a model change alone just refreshes the shown values.
 */
package com.dortavan.eid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortavan.eid.R;

public class AttributeSettingsItemBindingImpl extends AttributeSettingsItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The description view is found by its id, at slot 4, instead of by tag, and it is the
        // only child whose tag is not cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.description, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Reads mViewModel when the switch changes, not when the listener was built, so it writes to
     * the current model; with no model the change is dropped.
     */
    public androidx.databinding.InverseBindingListener stateSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.state
            boolean viewModelStateGet = stateSwitch.isChecked();
            // viewModel
            com.dramevik.mobileid.shareid.attributeconsent.settings.AttributeSettings viewModel = mViewModel;
            // viewModel.setState(boolean)
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setState(viewModelStateGet);
            }
        }
    };

    /**
     * Bit 0x1 flags a new model and bit 0x2 a full invalidation; invalidateAll in the constructor
     * replaces this all-ones start value with 0x2.
     */
    public long mDirtyFlags = -1L;

    public AttributeSettingsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at 0, icon at 1, title at 2, switch at 3 and description at 4, matching
        // the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AttributeSettingsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stateSwitch.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 27 is the only one handled; other ids return false.
        if (27 == variableId) {
            setViewModel((com.dramevik.mobileid.shareid.attributeconsent.settings.AttributeSettings) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.shareid.attributeconsent.settings.AttributeSettings ViewModel) {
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
            // Taking and zeroing the mask under the lock lets a concurrent setViewModel set a bit
            // again and trigger a fresh pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.dramevik.mobileid.shareid.attributeconsent.settings.AttributeSettings viewModel = mViewModel;
        boolean viewModelState = false;
        java.lang.String viewModelTitle = null;
        android.graphics.drawable.Drawable viewModelIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves state false and icon and title null, and these are still
                // applied, giving an unchecked switch.
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, viewModelIcon);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.stateSwitch, viewModelState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
        // Only bit 0x2 installs the listener, so it is set once per full invalidation rather than
        // on each model change; passing null as the first listener leaves no separate
        // checked-change callback.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.stateSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, stateSwitchandroidCheckedAttrChanged);
        }
    }
}
