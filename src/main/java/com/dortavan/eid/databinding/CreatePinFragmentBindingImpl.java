/*
 * Concrete binding for the create-PIN screen. It maps the root, the included toolbar and two id'd
 * views, observes the view model's stepState flow, and copies the current step's title into the
 * toolbar. Two sources feed mDirtyFlags: setViewModel, and onFieldChange, which the base class
 * calls when the observed flow or the toolbar binding reports a change. executeBindings reads and
 * clears the flags, re-reads the title when the model, flow or invalidate-all bit is set, and then
 * always runs the toolbar's own pending bindings.
 */
package com.dortavan.eid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import androidx.fragment.app.FragmentContainerView;

import com.dramevik.mobileid.common.ui.databinding.LayoutCloseActionBarBinding;
import com.dortavan.eid.R;

public class CreatePinFragmentBindingImpl extends CreatePinFragmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, hosts one include, layout_close_action_bar, whose binding lands in
        // slot 1; the two id'd views take slots 2 and 3, four slots in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_close_action_bar"},
            new int[] {1},
            new int[] {com.dortavan.eid.R.layout.layout_close_action_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.createPinComposeViewContent, 2);
        sViewsWithIds.put(R.id.createPinKeyboardFragmentContainer, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public CreatePinFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CreatePinFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for the stepState flow and 1 for the included toolbar
        // binding.
        super(bindingComponent, root, 2
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            , (FragmentContainerView) bindings[3]
            , (LayoutCloseActionBarBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the toolbar binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.pinFlowViewToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own flags, so it must be invalidated too for a full refresh to
        // reach it.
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
        // Pending work in the included toolbar counts as pending work here.
        if (pinFlowViewToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setViewModel((com.dramevik.mobileid.pinmanagement.PinFlowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dramevik.mobileid.pinmanagement.PinFlowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is within the 0xd mask, so the next pass re-reads stepState from the new
            // model and re-registers the observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding uses the same owner, which the observation of the
        // StateFlow depends on.
        pinFlowViewToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStepState((kotlinx.coroutines.flow.StateFlow<com.dramevik.mobileid.pinmanagement.PinState>) object, fieldId);
            case 1 :
                return onChangePinFlowViewToolbar((LayoutCloseActionBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStepState(kotlinx.coroutines.flow.StateFlow<com.dramevik.mobileid.pinmanagement.PinState> ViewModelStepState, int fieldId) {
        // Only fieldId 0, a change to the flow's whole value, marks the title dirty; other ids are
        // reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePinFlowViewToolbar(LayoutCloseActionBarBinding PinFlowViewToolbar, int fieldId) {
        // Sets bit 0x2, which is outside the 0xd mask, so a toolbar change alone does not re-read
        // the title; the toolbar's own bindings still run at the end of the pass.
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
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelStepStateGetTitle = null;
        com.dramevik.mobileid.pinmanagement.PinFlowViewModel viewModel = mViewModel;
        com.dramevik.mobileid.pinmanagement.PinState androidxDatabindingViewDataBindingSafeUnboxViewModelStepStateGet = null;
        kotlinx.coroutines.flow.StateFlow<com.dramevik.mobileid.pinmanagement.PinState> viewModelStepState = null;

        // 0xd is bits 0x1, 0x4 and 0x8. For example, dirty 0x2 gives 0x2 & 0xd = 0 and the title
        // is left as is, while dirty 0x4 gives 0x4 and the title is re-read.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.stepState
                    viewModelStepState = viewModel.getStepState();
                }
                // Points local field 0 at the current flow, replacing any earlier one; with a null
                // model the flow is null and no flow is observed.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelStepState);


                if (viewModelStepState != null) {
                    // read viewModel.stepState.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelStepStateGet = viewModelStepState.getValue();
                }


                // Any null in the chain of model, flow and value leaves the title null, and null
                // is what the toolbar receives.
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelStepStateGet != null) {
                    // read viewModel.stepState.getValue().getTitle()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelStepStateGetTitle = androidxDatabindingViewDataBindingSafeUnboxViewModelStepStateGet.getTitle();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.pinFlowViewToolbar.setToolbarText(androidxDatabindingViewDataBindingSafeUnboxViewModelStepStateGetTitle);
        }
        // Runs after setToolbarText, so the toolbar applies the new title within this same pass.
        executeBindingsOn(pinFlowViewToolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.stepState
        flag 1 (0x2L): pinFlowViewToolbar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
