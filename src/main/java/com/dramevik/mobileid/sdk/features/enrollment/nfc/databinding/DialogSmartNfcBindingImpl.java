/*
 * Keeps the dialog's progress bar in step with the view model's progress StateFlow. setViewModel
 * and changes in the observed flow each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the flags under the lock and re-registers the flow the
 * view model currently returns. Finally it reads that flow's value and passes it to updateProgress
 * for the loader.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.dramevik.mobileid.sdk.features.enrollment.nfc.BR;
import com.dramevik.mobileid.sdk.features.enrollment.nfc.R;

public class DialogSmartNfcBindingImpl extends DialogSmartNfcBinding {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.header_text, 2);
    sViewsWithIds.put(R.id.message_text, 3);
    // Maps view ids to slots 2 to 4 of the five-slot bindings array; slot 0 is the root and slot 1
    // is the loader, whose tag the constructor clears.
    sViewsWithIds.put(R.id.cancel_button, 4);
  }

  public DialogSmartNfcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  public DialogSmartNfcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields, the progress StateFlow, which is registered
    // under local id 0.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.loader.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the flag the mapping below labels null and serves only to force a full rebind;
        // because executeBindings masks with 0x7, any one of the three flags reruns the progress
        // update.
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
      setViewModel((com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcCaptureViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcCaptureViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Flag 0x2 marks the view model as changed, so the next executeBindings re-reads its
        // progress flow.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelProgressValue((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelProgressValue(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelProgressValue, int fieldId
) {
    // Only a change reported as BR._all sets flag 0x1 and returns true; any other field id is
    // ignored.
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
        int androidxDatabindingViewDataBindingSafeUnboxViewModelProgressValue = 0;
        java.lang.Integer viewModelProgressValue = null;
        com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcCaptureViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelProgressValueJavaLangObjectNull = null;

        // For example, after setViewModel the flags are 0x2, and 0x2 & 0x7 is nonzero, so the flow
        // is read again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getProgressValue()
                    viewModelProgressValueJavaLangObjectNull = viewModel.getProgressValue();
                }
                // Moves the observation to the current flow, or drops it when the view model or
                // flow is null, so a replaced view model stops driving the loader.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelProgressValueJavaLangObjectNull);


                // read viewModel.getProgressValue().getValue()
                if (viewModelProgressValueJavaLangObjectNull != null) {
                    viewModelProgressValue = viewModelProgressValueJavaLangObjectNull.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getProgressValue().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelProgressValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.ViewAdaptersKt.updateProgress(this.loader, androidxDatabindingViewDataBindingSafeUnboxViewModelProgressValue);
        }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.progressValue
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
