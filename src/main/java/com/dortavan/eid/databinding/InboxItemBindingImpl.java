/*
 * Fills an inbox list row from an InboxItemViewModel. It sets the description, header, level, date
 * and status texts, and it styles the row and status background from the notification's status. A
 * click anywhere on the root row calls viewModel.showDetails(). Changes are tracked in
 * mDirtyFlags: 0x1 means a new view model and 0x2 means a full rebind. executeBindings applies
 * only the groups those bits mark.
 */
package com.dortavan.eid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortavan.eid.R;

public class InboxItemBindingImpl extends InboxItemBinding implements com.dortavan.eid.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * icon and divider have layout ids, so mapBindings finds them by id and puts them at slots 6
     * and 7. The other views are found by tag at slots 0 to 5.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    public final android.view.View.OnClickListener mCallback16;

    public InboxItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover indices 0 to 7, including the two found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public InboxItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field mapping: 5 is description, 7 is divider, 2 is header, 6 is icon, 1 is
        // loaLevel, 4 is requestDate and 3 is requestStatus. The argument order must follow the
        // parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.view.View) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Only the views found by tag have their tags cleared. icon and divider keep their own
        // tags because they were found by id.
        this.description.setTag(null);
        this.header.setTag(null);
        this.loaLevel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.requestDate.setTag(null);
        this.requestStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.dortavan.eid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 text mask as well as the listener mask, so a full
                // invalidate rebinds everything.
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
        // Only variable id 27 (viewModel) is accepted. Any other id returns false.
        if (27 == variableId) {
            setViewModel((com.dramevik.mobileid.ui.inbox.item.InboxItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.ui.inbox.item.InboxItemViewModel ViewModel) {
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
            // The flags are taken and cleared under the lock, so bits set by a concurrent
            // setViewModel cause one more pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDescription = null;
        java.lang.String viewModelHeader = null;
        java.lang.String viewModelLoaLevel = null;
        java.lang.String viewModelFormattedCreatedDate = null;
        java.lang.String viewModelLocalizedStatus = null;
        // viewModel
        com.dramevik.mobileid.ui.inbox.item.InboxItemViewModel viewModel = mViewModel;
        // viewModel.notification
        com.dramevik.mobileid.sdk.notifications.Notifications.Notification viewModelNotification = null;
        // viewModel.notification.status
        com.dramevik.mobileid.sdk.notifications.Notifications.Status viewModelNotificationStatus = null;

        // 0x3 covers both a new view model (0x1) and a full rebind (0x2). For example, after
        // setViewModel the flags are 0x1, so texts are refreshed but the listener is not reset.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null view model leaves every string and the status null, and null is what the
            // adapters receive.
            if (viewModel != null) {
                // read viewModel.description
                viewModelDescription = viewModel.getDescription();
                // read viewModel.notification
                viewModelNotification = viewModel.getNotification();
                // read viewModel.header
                viewModelHeader = viewModel.getHeader();
                // read viewModel.localizedStatus
                viewModelLocalizedStatus = viewModel.getLocalizedStatus();
                // read viewModel.loaLevel
                viewModelLoaLevel = viewModel.getLoaLevel();
                // read viewModel.formattedCreatedDate
                viewModelFormattedCreatedDate = viewModel.getFormattedCreatedDate();
            }


            // The status stays null when the view model or its notification is null, so both
            // status adapters must accept null.
            if (viewModelNotification != null) {
                // read viewModel.notification.status
                viewModelNotificationStatus = viewModelNotification.getStatus();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, viewModelHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loaLevel, viewModelLoaLevel);
            // The same status value drives both the whole-row background and the status label's
            // background.
            com.dramevik.mobileid.ui.inbox.binding.InboxBindingAdaptersKt.setBackgroundForExpiredOrFailedRequests(this.mboundView0, viewModelNotificationStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requestDate, viewModelFormattedCreatedDate);
            com.dramevik.mobileid.ui.inbox.binding.InboxBindingAdaptersKt.setRequestStatusBackgroundColorAdapter(this.requestStatus, viewModelNotificationStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requestStatus, viewModelLocalizedStatus);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener is installed once on a full rebind, because mCallback16 never changes.
            this.mboundView0.setOnClickListener(mCallback16);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dramevik.mobileid.ui.inbox.item.InboxItemViewModel viewModel = mViewModel;

        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click made before any view model is set does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.showDetails();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): click listener setup
    flag mapping end*/
}
