/*
 * Implements the PIN creation screen binding by observing the view model's stepState flow and
 * writing the current step's title into the included toolbar. Local field 0 is the flow and 1 the
 * toolbar binding; dirty bits are 0x1 flow changed, 0x2 toolbar changed, 0x4 new view model and
 * 0x8 full invalidation. Invalidation, pending checks, lifecycle owner and each bind pass are
 * forwarded to the toolbar.
 */
package com.dramevik.mobileid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.dramevik.mobileid.commonui.R;
import com.dramevik.mobileid.commonui.databinding.LayoutCloseActionBarBinding;
import com.dramevik.mobileid.pinmanagement.PinFlowViewModel;
import com.dramevik.mobileid.pinmanagement.PinState;

import kotlinx.coroutines.flow.StateFlow;

public class CreatePinFragmentBindingImpl extends CreatePinFragmentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: the root at 0 includes layout_close_action_bar into slot 1, and slots 2 and 3
    // hold the compose view and keyboard container found by ID.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // This layout ID comes from the commonui R imported here, whereas the view IDs below are
    // qualified with the app's own R.
    sIncludes.setIncludes(0, 
      new String[] {"layout_close_action_bar"},
      new int[] {1},
      new int[] {R.layout.layout_close_action_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dramevik.mobileid.R.id.createPinComposeViewContent, 2);
    sViewsWithIds.put(com.dramevik.mobileid.R.id.createPinKeyboardFragmentContainer, 3);
  }
  public long mDirtyFlags = -1L;
  @NonNull
  public final LinearLayout mboundView0;

  public CreatePinFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public CreatePinFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the number of observable local fields: the stepState flow and the included toolbar
    // binding.
    super(bindingComponent, root, 2
        , (ComposeView) bindings[2]
        , (FragmentContainerView) bindings[3]
        , (LayoutCloseActionBarBinding) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the toolbar's container, so rebind requests from the toolbar go through
    // this binding.
    setContainedBinding(this.pinFlowViewToolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    pinFlowViewToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (pinFlowViewToolbar.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (16 == variableId) {
      setViewModel((PinFlowViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable PinFlowViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    pinFlowViewToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelStepState((StateFlow<PinState>) object, fieldId);
      case 1 :
        return onChangePinFlowViewToolbar((LayoutCloseActionBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelStepState(StateFlow<PinState> ViewModelStepState, int fieldId) {
    // Field id 0 means the flow's value changed; it sets 0x1, which is inside the 0xd mask, so the
    // next pass rereads the title.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePinFlowViewToolbar(LayoutCloseActionBarBinding PinFlowViewToolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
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
        java.lang.String viewModelStepStateName = null;
        StateFlow<PinState> viewModelStepState = null;
        PinFlowViewModel viewModel = mViewModel;
        PinState viewModelStepStateValue = null;

        // 0xd is 0x1 | 0x4 | 0x8: a new flow value, a new view model or invalidation; a
        // toolbar-only change (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.stepState
                    viewModelStepState = viewModel.getStepState();
                }
                // Points local field 0 at the current flow, dropping any earlier one; a null view
                // model passes null, leaving nothing observed.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelStepState);


                if (viewModelStepState != null) {
                    // read com.dramevik.mobileid.pinmanagement.PinFlowViewModel.stepState.getValue()
                    viewModelStepStateValue = viewModelStepState.getValue();
                }


                // With no view model, no flow or no current value, viewModelStepStateName stays
                // null and null is sent to the toolbar.
                if (viewModelStepStateValue != null) {
                    // read com.dramevik.mobileid.pinmanagement.PinFlowViewModel.stepState.getValue().getTitle()
                    viewModelStepStateName = viewModelStepStateValue.getTitle();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                this.pinFlowViewToolbar.setToolbarText(viewModelStepStateName);
        }
        // Runs the toolbar's own pending bindings on every pass, whether or not this binding's
        // flags were set.
        executeBindingsOn(pinFlowViewToolbar);
  }
}
