/*
 * Concrete binding for the PIN flow activity layout: a LinearLayout root with two fragment
 * container views. No variables exist, so its whole lifecycle is setting and clearing one dirty
 * bit under the instance lock.
 */
package pin;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dramevik.mobileid.sdk.features.authentication.pin.R;

public final class PinFlowActivityBindingImpl extends PinFlowActivityBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // The container view takes slot 1 and the keyboard container slot 2; slot 0 stays for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container_view, 1);
        sViewsWithIds.put(R.id.fragment_container_keyboard_view, 2);
    }

    public PinFlowActivityBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        // 3 slots: the root and the two container ids.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, null, sViewsWithIds));
    }

    public PinFlowActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // -1 sets every bit; invalidateAll below then narrows it to the single bit in use.
        this.mDirtyFlags = -1;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) bindings[2];
        FragmentContainerView fragmentContainerView2 = (FragmentContainerView) bindings[1];
        ((LinearLayout) bindings[0]).setTag((Object) null);
        // Stores this binding on the root so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Every id is reported as handled even though none is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
