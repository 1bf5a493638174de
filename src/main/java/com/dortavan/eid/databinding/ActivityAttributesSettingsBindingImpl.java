/*
 * Feeds the view model's LiveData list of AttributeSettings into the RecyclerView through
 * setRecyclerViewProperties. There are three dirty bits: 0x1 when the observed LiveData reports a
 * change, 0x2 when setViewModel replaces the model, and 0x4 from invalidateAll. executeBindings
 * snapshots and clears the bits. It then re-registers the current LiveData in local slot 0, reads
 * its value and passes that value to the list. Any one of the bits runs this whole path.
 */
package com.dortavan.eid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortavan.eid.BR;
import com.dortavan.eid.R;

public class ActivityAttributesSettingsBindingImpl extends ActivityAttributesSettingsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The header gets slot 2 but has no binding. Slot 0 is the root and slot 1 is the list.
        sViewsWithIds.put(R.id.header, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityAttributesSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the LinearLayout root, the RecyclerView and the header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityAttributesSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single LiveData slot, 0, that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.attributesSettings.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, because 0x4 alone makes executeBindings do the full update.
                mDirtyFlags = 0x4L;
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
            setViewModel((com.dramevik.mobileid.shareid.attributeconsent.settings.AttributesSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.shareid.attributeconsent.settings.AttributesSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // This sets bit 0x2, which falls inside the 0x7 mask tested in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the attributes-settings LiveData. The cast relies on executeBindings
                // registering only that object in this slot.
                return onChangeViewModelAttributesSettings((androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.shareid.attributeconsent.settings.AttributeSettings>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAttributesSettings(androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.shareid.attributeconsent.settings.AttributeSettings>> ViewModelAttributesSettings, int fieldId) {
        // Only _all (0) marks the list dirty. Any other field id returns false, and a return of
        // true tells the caller that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null, so a missing model, a missing LiveData or a LiveData with no
        // value yet all pass null to the list.
        com.dramevik.mobileid.shareid.attributeconsent.settings.AttributesSettingsViewModel viewModel = mViewModel;
        java.util.List<com.dramevik.mobileid.shareid.attributeconsent.settings.AttributeSettings> viewModelAttributesSettingsGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.shareid.attributeconsent.settings.AttributeSettings>> viewModelAttributesSettings = null;

        // The mask 0x7 covers all three bits. For example, after setViewModel the flags are 0x2,
        // and 0x2 & 0x7 = 0x2 is non-zero, so the list is read again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.attributesSettings
                    viewModelAttributesSettings = viewModel.getAttributesSettings();
                }
                // This runs even when the LiveData is null. It moves the slot 0 observation to the
                // current LiveData, so a replaced model's list no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelAttributesSettings);

                if (viewModelAttributesSettings != null) {
                    // read viewModel.attributesSettings.getValue()
                    viewModelAttributesSettingsGetValue = viewModelAttributesSettings.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Uses the same 0x7 test as above. The list is updated on every pass that had any flag
            // set.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.setRecyclerViewProperties(this.attributesSettings, viewModelAttributesSettingsGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.attributesSettings
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
