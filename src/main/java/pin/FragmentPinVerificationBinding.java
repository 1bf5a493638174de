/*
 * Abstract data binding for the PIN verification layout; the static inflate builds it through the
 * data-binding library using the default binding component.
 */
package pin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.sdk.features.authentication.pin.R;

public abstract class FragmentPinVerificationBinding extends ViewDataBinding {

    public FragmentPinVerificationBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    public static FragmentPinVerificationBinding inflate(LayoutInflater inflater, ViewGroup root) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // attachToRoot is false, so the parent only supplies layout params and the caller must add
        // the returned root view itself.
        return (FragmentPinVerificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pin_verification, root, false, component);
    }
}
