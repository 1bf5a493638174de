/*
 * Concrete binding for the keyboard grid: it maps the GridLayout root and twelve tagged buttons
 * and passes the proceed button up to the base class. It declares no variables and observes no
 * fields, so executeBindings only clears the dirty flag that invalidateAll sets; both touch
 * mDirtyFlags under the instance lock.
 */
package pin;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.authentication.pin.internal.ui.components.keyboard.PinKeyboardButtonView;
import com.dramevik.mobileid.authentication.pin.internal.ui.components.keyboard.PinKeyboardImageButtonView;
import com.dramevik.mobileid.sdk.features.authentication.pin.R;

public final class MidSdkPinKeyboardBindingImpl extends MidSdkPinKeyboardBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Slots follow the grid order: 1 to 9 for digits one to nine, 10 backspace, 11 zero, 12
        // proceed; slot 0 stays for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.digit_one, 1);
        sViewsWithIds.put(R.id.digit_two, 2);
        sViewsWithIds.put(R.id.digit_three, 3);
        sViewsWithIds.put(R.id.digit_four, 4);
        sViewsWithIds.put(R.id.digit_five, 5);
        sViewsWithIds.put(R.id.digit_six, 6);
        sViewsWithIds.put(R.id.digit_seven, 7);
        sViewsWithIds.put(R.id.digit_eight, 8);
        sViewsWithIds.put(R.id.digit_nine, 9);
        sViewsWithIds.put(R.id.backspace, 10);
        sViewsWithIds.put(R.id.digit_zero, 11);
        sViewsWithIds.put(R.id.proceed, 12);
    }

    public MidSdkPinKeyboardBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        // 13 slots: the root plus the twelve ids above.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 13, null, sViewsWithIds));
    }

    public MidSdkPinKeyboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 12 holds R.id.proceed, handed to the base class as imageButton.
        super(bindingComponent, root, (PinKeyboardImageButtonView) bindings[12]);
        this.mDirtyFlags = -1;
        // Slot 10 (backspace) is typed as an image button like proceed, while slots 1 to 9 and 11
        // are PinKeyboardButtonView.
        PinKeyboardImageButtonView pinKeyboardImageButtonView = (PinKeyboardImageButtonView) bindings[10];
        // Each cast checks the mapped view's class; a layout with another view class at one of
        // these ids fails here with ClassCastException.
        PinKeyboardButtonView pinKeyboardButtonView = (PinKeyboardButtonView) bindings[8];
        PinKeyboardButtonView pinKeyboardButtonView2 = (PinKeyboardButtonView) bindings[5];
        PinKeyboardButtonView pinKeyboardButtonView3 = (PinKeyboardButtonView) bindings[4];
        PinKeyboardButtonView pinKeyboardButtonView4 = (PinKeyboardButtonView) bindings[9];
        PinKeyboardButtonView pinKeyboardButtonView5 = (PinKeyboardButtonView) bindings[1];
        PinKeyboardButtonView pinKeyboardButtonView6 = (PinKeyboardButtonView) bindings[7];
        PinKeyboardButtonView pinKeyboardButtonView7 = (PinKeyboardButtonView) bindings[6];
        PinKeyboardButtonView pinKeyboardButtonView8 = (PinKeyboardButtonView) bindings[3];
        PinKeyboardButtonView pinKeyboardButtonView9 = (PinKeyboardButtonView) bindings[2];
        PinKeyboardButtonView pinKeyboardButtonView10 = (PinKeyboardButtonView) bindings[11];
        ((GridLayout) bindings[0]).setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Single-bit mask; any nonzero value means a rebind is pending.
            this.mDirtyFlags = 1;
        }
        // Asks the data-binding runtime to schedule executeBindings instead of running it at once.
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
        // With nothing observed, no field change can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
