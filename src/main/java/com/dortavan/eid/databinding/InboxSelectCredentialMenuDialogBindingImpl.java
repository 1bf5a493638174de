/*
 * Concrete binding for the credential selection dialog that pushes the view model's
 * available-credentials LiveData into the RecyclerView through a shared binding adapter. Changes
 * are tracked in the mDirtyFlags bit mask: 0x1 when the observed LiveData changes, 0x2 when a new
 * view model is set and 0x4 for a full invalidation. Setters and LiveData callbacks only set bits
 * and request a rebind. executeBindings later reads and clears the mask and redoes all the work
 * whenever any of the three bits is set.
 */
package com.dortavan.eid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt;
import com.dramevik.mobileid.ui.inbox.selectcredential.InboxSelectCredentialItem;
import com.dramevik.mobileid.ui.inbox.selectcredential.InboxSelectCredentialMenuViewModel;
import com.dortavan.eid.R;

import java.util.List;

public class InboxSelectCredentialMenuDialogBindingImpl extends InboxSelectCredentialMenuDialogBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the title is found by id, into slot 2; slots 0 and 1 are located through the layout's
    // binding tags.
    sViewsWithIds.put(R.id.inboxSelectCredentialTitle, 2);
  }

  // views
  @NonNull
  public final LinearLayout mboundView0;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before any
   * binding runs.
   */
  public long mDirtyFlags = -1L;

  public InboxSelectCredentialMenuDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots are mapped: 0 is the root LinearLayout, 1 the credential list, 2 the title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public InboxSelectCredentialMenuDialogBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // One local field slot is reserved, used for the credentials LiveData registered under index 0
    // in executeBindings.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[1]
        , (TextView) bindings[2]
        );
    // Clearing the tags removes the binding markers the mapping step relied on.
    this.inboxCredentials.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so earlier pending bits are replaced by the single full-refresh
        // bit, which still falls inside the 0x7 mask.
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
    // 27: view model variable id
    if (27 == variableId) {
      setViewModel((InboxSelectCredentialMenuViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable InboxSelectCredentialMenuViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Example: right after construction the mask is 0x4; setting a view model makes it 0x6, and
    // the next pass rebinds once for both.
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelAvailableCredentials((LiveData<List<InboxSelectCredentialItem>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelAvailableCredentials(
      LiveData<List<InboxSelectCredentialItem>> viewModelAvailableCredentials, int fieldId) {
    // Only a field id of 0 marks the list dirty with bit 0x1; any other field id is reported as
    // not handled.
    if (fieldId == 0) {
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
      // Clearing under the lock means a change that arrives while bindings run sets fresh bits and
      // schedules another pass instead of being lost.
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.util.List<InboxSelectCredentialItem>> viewModelAvailableCredentials = null;
    java.util.List<InboxSelectCredentialItem> androidXDataBindingViewDataBindingSafeUnboxViewModelAvailableCredentialsInboxSelectCredentialItem = null;
    com.dramevik.mobileid.ui.inbox.selectcredential.InboxSelectCredentialMenuViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.availableCredentials
          viewModelAvailableCredentials = viewModel.getAvailableCredentials();
        }
        // Re-registering on every pass moves the observer to the current view model's LiveData;
        // with no view model the registration is given null.
        updateLiveDataRegistration(0, viewModelAvailableCredentials);


        if (viewModelAvailableCredentials != null) {
          // read viewModel.availableCredentials.getValue()
          androidXDataBindingViewDataBindingSafeUnboxViewModelAvailableCredentialsInboxSelectCredentialItem = viewModelAvailableCredentials.getValue();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Receives null when there is no view model, no LiveData or no value yet; how null is
        // shown is left to the adapter.
        BindingAdaptersKt.setRecyclerViewProperties(this.inboxCredentials, androidXDataBindingViewDataBindingSafeUnboxViewModelAvailableCredentialsInboxSelectCredentialItem);
    }
  }
}
