/*
 * Concrete binding for the keyboard layout: a single slot holds the root keyboard view, and with
 * no variables the only state is one dirty bit, set by invalidateAll and cleared by
 * executeBindings under the instance lock.
 */
package pin;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.authentication.pin.internal.ui.components.keyboard.PinKeyboardView;

public final class KeyboardPinFlowBindingImpl extends KeyboardPinFlowBinding {

    public long mDirtyFlags;

    public KeyboardPinFlowBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        // The includes and the id map are null because with one slot only the root needs mapping.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 1, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
    }

    public KeyboardPinFlowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (PinKeyboardView) bindings[0]);
        this.mDirtyFlags = -1;
        // Clears the root's data-binding tag once the view has been mapped.
        this.keyboardView.setTag((Object) null);
        setRootTag(root);
        // Schedules a first binding pass; hasPendingBindings reports true until executeBindings
        // runs.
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
        // Every id is reported as handled, though no variable is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
