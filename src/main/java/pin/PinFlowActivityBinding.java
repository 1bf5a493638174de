/*
 * Abstract data binding for the PIN flow activity's layout; inflate builds it with the default
 * component and no parent.
 */
package pin;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.sdk.features.authentication.pin.R;

public abstract class PinFlowActivityBinding extends ViewDataBinding {

    public PinFlowActivityBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    public static PinFlowActivityBinding inflate(LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // A null parent with attachToRoot false gives a free-standing root with no parent layout
        // params.
        return (PinFlowActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pin_flow, null, false, component);
    }
}
