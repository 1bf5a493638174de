/*
 * Concrete binding for a seal animation layout that has no variables or expressions. The
 * constructor maps the view tree into four slots by view id, hands slots 1 to 3 to the base fields
 * and marks everything dirty. executeBindings then only clears the dirty flags, since nothing
 * needs binding.
 */
package mid.ui.extension;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.miduiextension.R;

public final class SealAnimationBindingImpl extends SealAnimationBinding  {

    /**
     * Slot index for each view id in the bindings array; slot 0 holds the root ConstraintLayout,
     * so the ids start at 1.
     */
    public static final SparseIntArray viewIdIndices;
    static {
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.seal_view, 1);
        viewIdIndices.put(R.id.iv_seal_front, 2);
        viewIdIndices.put(R.id.iv_seal_back, 3);
    }

    /**
     * Pending-change mask: -1 until the constructor's invalidateAll sets it to 1, and 0 once
     * executeBindings has run.
     */
    public long dirtyFlags = -1L;

    public SealAnimationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four is the slot count: the root plus the three indexed views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdIndices));
    }
    public SealAnimationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView)bindings[3], (ImageView)bindings[2], (FrameLayout)bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means executeBindings has not run since the last invalidation.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
