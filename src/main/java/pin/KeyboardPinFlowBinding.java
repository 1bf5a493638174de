/*
 * Abstract data binding for the PIN-flow keyboard layout, whose root view is the PinKeyboardView
 * exposed as keyboardView.
 */
package pin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.authentication.pin.internal.ui.components.keyboard.PinKeyboardView;
import com.dramevik.mobileid.sdk.features.authentication.pin.R;

public abstract class KeyboardPinFlowBinding extends ViewDataBinding {

    /**
     * The layout's root itself, so holders of the binding reach the keyboard without a view
     * lookup.
     */
    public final PinKeyboardView keyboardView;

    public KeyboardPinFlowBinding(Object _bindingComponent, View _root, PinKeyboardView keyboardView) {
        super(_bindingComponent, _root, 0);
        this.keyboardView = keyboardView;
    }

    public static KeyboardPinFlowBinding inflate(LayoutInflater inflater, ViewGroup root) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // attachToRoot is false: the root is not added to the parent, so the caller must add it.
        return (KeyboardPinFlowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.keyboard_pin_flow, root, false, component);
    }
}
