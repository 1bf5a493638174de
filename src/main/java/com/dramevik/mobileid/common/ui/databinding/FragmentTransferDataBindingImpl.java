/*
 * Pushes three LiveData values from a TransferDataViewModel onto the transfer screen: progressText
 * and messageText go into TextViews, and progressBar becomes the ProgressBar's progress.
 * mDirtyFlags is a bit mask shared by setViewModel, the LiveData change callbacks and
 * invalidateAll, and every access to it happens under the object's lock. executeBindings takes a
 * snapshot of the mask, clears it, and then re-reads and updates only the views whose bits are
 * set. Flags 0 to 2 follow the three LiveData values, flag 3 follows a new view model, and flag 4
 * forces a full refresh.
 */
package com.dramevik.mobileid.common.ui.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dramevik.mobileid.common.ui.BR;
import com.dramevik.mobileid.common.ui.R;
import com.dramevik.mobileid.model.TransferDataViewModel;

public class FragmentTransferDataBindingImpl extends FragmentTransferDataBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the guideline is found by id, and it goes in slot 4. The constructor reads slots 1 to 3
    // as progressBar, progressText and messageText.
    sViewsWithIds.put(R.id.guideline, 4);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public FragmentTransferDataBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots are needed: 0 for the root, 1 to 3 for the bound views, and 4 for the guideline.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @SuppressLint("RestrictedApi")
  public FragmentTransferDataBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 3 gives slots 0, 1 and 2. These slot numbers are the first argument
    // to updateLiveDataRegistration and the localFieldId that onFieldChange switches on.
    super(bindingComponent, root, 3, (Guideline) bindings[4],
        (TextView) bindings[3], (ProgressBar) bindings[1], (TextView) bindings[2]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The bound views' tags are cleared once mapping no longer needs them.
    this.messageText.setTag(null);
    this.progressBar.setTag(null);
    this.progressText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is flag 4. It is present in all three masks 0x19, 0x1a and 0x1c, so a single pass
      // refreshes every view.
      mDirtyFlags = 0x10L;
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
    // Only BR.viewModel (27) is accepted. Any other id, such as toolbarText (26), returns false
    // and leaves the binding unchanged.
    if (BR.viewModel == variableId) {
      setViewModel((TransferDataViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TransferDataViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 is part of all three masks, so replacing the view model, even with null, makes the
      // next pass re-read every LiveData and update every view.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot numbers match executeBindings: 0 is progressText, 1 is messageText and 2 is
    // progressBar. An unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelProgressText((LiveData<String>) object, fieldId);
      case 1 :
        return onChangeViewModelMessageText((LiveData<String>) object, fieldId);
      case 2 :
        return onChangeViewModelProgressBar((LiveData<Integer>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelProgressText(
      LiveData<String> ViewModelProgressText, int fieldId) {
    // Only a change reported as BR._all marks flag 0x1. True tells the caller that the binding is
    // now dirty; any other field id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelMessageText(
      LiveData<String> ViewModelMessageText, int fieldId) {
    // This is the same rule as for progressText, but for slot 1 and flag 0x2.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelProgressBar(
      LiveData<Integer> ViewModelProgressBar, int fieldId) {
    // This is the same rule for slot 2 and flag 0x4.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and reset under the lock, so a change that arrives during this pass
    // sets its bit again and is handled by a later pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelProgressBarSafeUnbox = 0;
    LiveData<String> viewModelProgressText = null;
    String viewModelProgressTextGetValue = null;
    LiveData<String> viewModelMessageText = null;
    String viewModelMessageTextGetValue = null;
    TransferDataViewModel viewModel = mViewModel;
    LiveData<Integer> viewModelProgressBar = null;
    Integer viewModelProgressBarGetValue = null;

    // 0x1f covers all five flags, so a pass with no flags set skips every read.
    if ((dirtyFlags & 0x1fL) != 0) {
      // 0x19 is flags 0, 3 and 4. For example, after setViewModel the mask 0x8 gives 0x8 & 0x19 =
      // 0x8, so progressText is re-read.
      if ((dirtyFlags & 0x19L) != 0) {
        if (viewModel != null) {
          // read viewModel.progressText
          viewModelProgressText = viewModel.getProgressText();
        }
        // This runs even when the LiveData is null. Registering null in slot 0 stops observation
        // of whatever LiveData that slot held before.
        updateLiveDataRegistration(0, viewModelProgressText);

        if (viewModelProgressText != null) {
          // read viewModel.progressText.getValue()
          viewModelProgressTextGetValue = viewModelProgressText.getValue();
        }
      }
      // 0x1a is flags 1, 3 and 4: a messageText change, a new view model, or a full refresh.
      if ((dirtyFlags & 0x1aL) != 0) {
        if (viewModel != null) {
          // read viewModel.messageText
          viewModelMessageText = viewModel.getMessageText();
        }
        updateLiveDataRegistration(1, viewModelMessageText);

        if (viewModelMessageText != null) {
          // read viewModel.messageText.getValue()
          viewModelMessageTextGetValue = viewModelMessageText.getValue();
        }
      }
      // 0x1c is flags 2, 3 and 4: a progressBar change, a new view model, or a full refresh.
      if ((dirtyFlags & 0x1cL) != 0) {
        if (viewModel != null) {
          // read viewModel.progressBar
          viewModelProgressBar = viewModel.getProgressBar();
        }
        updateLiveDataRegistration(2, viewModelProgressBar);

        // A null view model, LiveData or value leaves the Integer null. safeUnbox then turns it
        // into 0, so the bar shows 0 progress.
        if (viewModelProgressBar != null) {
          // read viewModel.progressBar.getValue()
          viewModelProgressBarGetValue = viewModelProgressBar.getValue();
        }

        // read safeUnbox(viewModel.progressBar.getValue())
        viewModelProgressBarSafeUnbox = ViewDataBinding.safeUnbox(viewModelProgressBarGetValue);
      }
    }
    // The views are written outside the lock, using the same masks as the reads. For example, a
    // messageText change alone (0x2) passes only this test, since 0x2 & 0x1c and 0x2 & 0x19 are
    // both 0.
    if ((dirtyFlags & 0x1aL) != 0) {
      TextViewBindingAdapter.setText(this.messageText, viewModelMessageTextGetValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      // The value written here is 0 whenever the Integer was null, because it comes from the
      // unboxed default.
      this.progressBar.setProgress(viewModelProgressBarSafeUnbox);
    }
    // progressText is refreshed only for flags 0, 3 or 4, matching the block that read its value.
    if ((dirtyFlags & 0x19L) != 0) {
      TextViewBindingAdapter.setText(this.progressText, viewModelProgressTextGetValue);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.progressText
      flag 1 (0x2L): viewModel.messageText
      flag 2 (0x4L): viewModel.progressBar
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
  flag mapping end*/
}
