/*
 * Wires a dialog layout to a RealIDIneligibleForSSNViewModel. Its button is enabled only while the
 * view model's isSavingTriggered LiveData does not hold true, and a click calls the view model's
 * onClick. Each change sets a bit in mDirtyFlags under a lock and calls requestRebind, which leads
 * to executeBindings. executeBindings takes and clears the bits, then applies only the view
 * updates they select. The LiveData is observed as local field 0, so its changes come back through
 * onFieldChange as flag 0x1.
 */
package com.dramevik.mobileid.realid.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.realid.BR;
import com.dramevik.mobileid.realid.R;

public class DialogFragmentRealIdIneligibleForSsnBindingImpl extends DialogFragmentRealIdIneligibleForSsnBinding implements com.dramevik.mobileid.realid.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the title and subtitle are mapped by id, to slots 2 and 3, which gives the view
        // array a place for them. The root and the button fill slots 0 and 1, and their tags are
        // cleared in the constructor.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ineligibleForSsnTitle, 2);
        sViewsWithIds.put(R.id.ineligibleForSsnSubtitle, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public DialogFragmentRealIdIneligibleForSsnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills an array of 4 views: 0 is the root LinearLayout, 1 the button, 2 the
        // title and 3 the subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogFragmentRealIdIneligibleForSsnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, used for isSavingTriggered. Slot 3 goes
        // to the subtitle parameter and slot 2 to the title, matching sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ineligibleForSsnButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x4, so the first executeBindings both computes the enabled state and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own reaches every update, because the enabled state is tested with
                // mask 0x7 and the listener with 0x4. Overwriting any pending bits therefore loses
                // nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has view updates to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; other ids return false so the caller knows
        // nothing was set. An object of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.ineligibleforssn.RealIDIneligibleForSSNViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.ineligibleforssn.RealIDIneligibleForSSNViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 makes the next pass re-read isSavingTriggered from the new view model and
            // re-register its LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; changes reported for any other id are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSavingTriggered((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSavingTriggered(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSavingTriggered, int fieldId) {
        // Only a whole-object change (BR._all) marks flag 0x1 and returns true to ask for a
        // rebind.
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
            // The flags are copied and cleared under the lock. A change arriving while views are
            // updated sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsSavingTriggeredInverse = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSavingTriggered = null;
        java.lang.Boolean viewModelIsSavingTriggeredGetValue = null;
        com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.ineligibleforssn.RealIDIneligibleForSSNViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isSavingTriggered()
                    viewModelIsSavingTriggered = viewModel.isSavingTriggered();
                }
                // Runs even when the LiveData is null. Observation moves to the current view
                // model's LiveData, or stops when there is none, so an earlier view model's
                // LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelIsSavingTriggered);


                // getValue may be null before any value is posted. safeUnbox turns null into
                // false, so the inverse is true. Example: no view model or a null value gives an
                // enabled button, and a value of true gives a disabled one.
                if (viewModelIsSavingTriggered != null) {
                    // read viewModel.isSavingTriggered().getValue()
                    viewModelIsSavingTriggeredGetValue = viewModelIsSavingTriggered.getValue();
                }

            // !viewModel.isSavingTriggered().getValue()
            viewModelIsSavingTriggeredInverse = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSavingTriggeredGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.ineligibleForSsnButton.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSavingTriggeredInverse));
        }
        // mCallback1 never changes, so the listener is attached only on the pass started by
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ineligibleForSsnButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.ineligibleforssn.RealIDIneligibleForSSNViewModel viewModel = mViewModel;



        // mViewModel is read once into a local, so the null check and the call see the same
        // object. With no view model set, a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSavingTriggered
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
