/*
 * Abstract binding for the PIN keyboard grid layout, exposing only the proceed button, as
 * imageButton.
 */
package pin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.authentication.pin.internal.ui.components.keyboard.PinKeyboardImageButtonView;
import com.dramevik.mobileid.sdk.features.authentication.pin.R;

public abstract class MidSdkPinKeyboardBinding extends ViewDataBinding {

    public final PinKeyboardImageButtonView imageButton;

    public MidSdkPinKeyboardBinding(Object _bindingComponent, View _root, PinKeyboardImageButtonView imageButton) {
        super(_bindingComponent, _root, 0);
        this.imageButton = imageButton;
    }

    public static MidSdkPinKeyboardBinding inflate(LayoutInflater inflater, ViewGroup root) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Unlike the other bindings here, attachToRoot is true, so the inflated keyboard is added
        // to the given parent during inflation.
        return (MidSdkPinKeyboardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mid_sdk_pin_keyboard, root, true, component);
    }
}
