/*
 * Keeps a document header in step with a DocumentViewModel. The header text comes from
 * documentName, the header's visibility from headerVisibility, the status view from
 * drivingLicenseStatus, and the nested last-update-date binding receives the model itself. Each
 * source has a dirty bit: setViewModel sets the model bit, and LiveData changes arrive through
 * onFieldChange and set their own bit. executeBindings reads and clears the bits under the lock,
 * re-registers observers for each LiveData it re-reads, and pushes only the affected values to the
 * views. The nested binding shares invalidation, pending checks, lifecycle owner and execution
 * with this one.
 */
package com.dortavan.eid.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class DocumentsHeaderViewBindingImpl extends DocumentsHeaderViewBinding  {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The array has five slots in all; the included view_last_update_date layout sits inside the
    // view in slot 2, and its binding goes to slot 4.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(2, 
            new String[] {"view_last_update_date"},
            new int[] {4},
            new int[] {com.dortavan.eid.R.layout.view_last_update_date});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  public final android.widget.LinearLayout mboundView2;


  public DocumentsHeaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 matches the IncludedLayouts size: the container, header text, inner LinearLayout, status
    // view and included binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  @SuppressLint("RestrictedApi")
  public DocumentsHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
      // 4 local fields, matching ids 0 to 3 in onFieldChange; ids 0, 2 and 3 hold the LiveData
      // sources registered in executeBindings.
      super(bindingComponent, root, 4
          , (android.widget.TextView) bindings[1]
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
          , (com.dramevik.mobileid.ui.view.DriverLicenseStatusView) bindings[3]
          , (com.dortavan.eid.databinding.ViewLastUpdateDateBinding) bindings[4]
          );
    // initialize members
    this.documentHeader.setTag(null);
    this.documentHeaderView.setTag(null);
    this.documentStatus.setTag(null);
    // Makes this binding the parent of the included binding, so that the two run together.
    setContainedBinding(this.lastUpdatedDate);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
      this.mboundView2.setTag(null);
      setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is in every mask executeBindings tests, so the next pass re-reads all LiveData and
        // refreshes every view.
        mDirtyFlags = 0x20L;
    }
    // The included binding is invalidated as well, so a full rebind also reaches its views.
    lastUpdatedDate.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here, even when this object's own
    // flags are 0.
    if (lastUpdatedDate.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (27 == variableId) {
      setViewModel((com.dramevik.mobileid.ui.main.credentials.details.renderpage.DocumentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dramevik.mobileid.ui.main.credentials.details.renderpage.DocumentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x10 is in every executeBindings mask, so a new model re-reads all three LiveData
      // sources, re-registers their observers and is handed to lastUpdatedDate.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is passed down so that LiveData in the included binding is observed with the same
    // lifecycle.
    this.lastUpdatedDate.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration. Each handler sets its dirty
    // bit and returns true, which schedules a rebind; an unknown id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelDrivingLicenseStatus((androidx.lifecycle.LiveData<com.dortavan.eid.enums.DocumentStatus>) object, fieldId);
      case 1 :
        return onChangeLastUpdatedDate((com.dortavan.eid.databinding.ViewLastUpdateDateBinding) object, fieldId);
      case 2 :
        return onChangeViewModelDocumentName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelHeaderVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelDrivingLicenseStatus(androidx.lifecycle.LiveData<com.dortavan.eid.enums.DocumentStatus> ViewModelDrivingLicenseStatus, int fieldId) {
    // Only fieldId 0 counts as a change here; any other id returns false and leaves the flags
    // unchanged.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLastUpdatedDate(com.dortavan.eid.databinding.ViewLastUpdateDateBinding LastUpdatedDate, int fieldId) {
    // Sets 0x2, which is outside the 0x3d mask, so this change only leads to the included binding
    // being executed.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDocumentName(androidx.lifecycle.LiveData<java.lang.String> ViewModelDocumentName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHeaderVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHeaderVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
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
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHeaderVisibilityGetValue = false;
    com.dramevik.mobileid.ui.main.credentials.details.renderpage.DocumentViewModel viewModel = mViewModel;
    java.lang.String viewModelDocumentNameGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelDocumentName = null;
    androidx.lifecycle.LiveData<com.dortavan.eid.enums.DocumentStatus> viewModelDrivingLicenseStatus = null;
    java.lang.Boolean viewModelHeaderVisibilityGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHeaderVisibility = null;
    com.dortavan.eid.enums.DocumentStatus viewModelDrivingLicenseStatusGetValue = null;

    // 0x3d is every bit except 0x2, so a change in lastUpdatedDate alone reads nothing from the
    // model.
    if ((dirtyFlags & 0x3dL) != 0) {
        // read viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // read viewModel
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Example: a status change sets 0x1, and 0x1 & 0x31 is nonzero, so this block and the
        // status update run while the 0x34 and 0x38 blocks are skipped.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModelJavaLangObjectNull) {

                    // read viewModel.drivingLicenseStatus
                    viewModelDrivingLicenseStatus = viewModel.getDrivingLicenseStatus();
                }
                // This is called even with a null LiveData, so with no model the old observer in
                // slot 0 is dropped instead of kept.
                updateLiveDataRegistration(0, viewModelDrivingLicenseStatus);


                if (viewModelDrivingLicenseStatus != null) {
                    // read viewModel.drivingLicenseStatus.getValue()
                    viewModelDrivingLicenseStatusGetValue = viewModelDrivingLicenseStatus.getValue();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModelJavaLangObjectNull) {

                    // read viewModel.documentName
                    viewModelDocumentName = viewModel.getDocumentName();
                }
                updateLiveDataRegistration(2, viewModelDocumentName);


                if (viewModelDocumentName != null) {
                    // read viewModel.documentName.getValue()
                    viewModelDocumentNameGetValue = viewModelDocumentName.getValue();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModelJavaLangObjectNull) {
                    // read viewModel.headerVisibility
                    viewModelHeaderVisibility = viewModel.getHeaderVisibility();
                }
                updateLiveDataRegistration(3, viewModelHeaderVisibility);


                // A null LiveData or a null value leaves the Boolean null, and safeUnbox turns
                // that into false.
                if (viewModelHeaderVisibility != null) {
                    // read viewModel.headerVisibility.getValue()
                    viewModelHeaderVisibilityGetValue = viewModelHeaderVisibility.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.headerVisibility.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelHeaderVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHeaderVisibilityGetValue);
        }
    }
    // Each view write runs after all reads and is gated by the same mask as its read, so a view is
    // touched only when its source, the model or the whole binding changed.
    if ((dirtyFlags & 0x34L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentHeader, viewModelDocumentNameGetValue);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        // Visibility is applied to documentHeader, the same TextView that receives the document
        // name above.
        com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.documentHeader, androidxDatabindingViewDataBindingSafeUnboxViewModelHeaderVisibilityGetValue);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        com.dramevik.mobileid.ui.view.DocumentStatusBindingAdaptersKt.setStatusBindingAdapter(this.documentStatus, viewModelDrivingLicenseStatusGetValue);
    }
    // Only a new model (0x10) or a full rebind (0x20) passes the model down; LiveData changes
    // alone do not.
    if ((dirtyFlags & 0x30L) != 0) {

        this.lastUpdatedDate.setViewModel(viewModel);
    }
    // This runs on every pass, so the included binding's pending changes are flushed even when no
    // bit here is set.
    executeBindingsOn(lastUpdatedDate);
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.drivingLicenseStatus
      flag 1 (0x2L): lastUpdatedDate
      flag 2 (0x4L): viewModel.documentName
      flag 3 (0x8L): viewModel.headerVisibility
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
    flag mapping end*/
}
