/*
 * Concrete binding for the PIN verification layout, which declares no binding variables and
 * observes no fields. The constructor maps three views (the LinearLayout root and two tagged
 * fragment containers), tags the root and marks the binding dirty. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock, and
 * executeBindings has nothing to apply beyond clearing it.
 */
package pin;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dramevik.mobileid.sdk.features.authentication.pin.R;

public final class FragmentPinVerificationBindingImpl extends FragmentPinVerificationBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_pin_verification_container_view, 1);
        sViewsWithIds.put(R.id.pin_verification_keyboard, 2);
    }

    public FragmentPinVerificationBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        // 3 is the slot count: the root plus the two ids mapped above.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, null, sViewsWithIds));
    }

    public FragmentPinVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // -1 sets every bit; invalidateAll below then narrows the mask to the single bit in use.
        this.mDirtyFlags = -1;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) bindings[1];
        FragmentContainerView fragmentContainerView2 = (FragmentContainerView) bindings[2];
        ((LinearLayout) bindings[0]).setTag((Object) null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, as there are no variables to track separately.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
