/*
 * Declares the data binding for the settings layout, holding a RealIDDebugViewModel variable that
 * a concrete subclass applies to the views. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this layout id, and the shorter overloads first
 * supply DataBindingUtil's default component.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.developer.RealIDDebugViewModel;

/**
 * A data binding class for the <code>R.layout.activity_settings_real_id</code> layout file.
 *
 * <p>Used to access the data binding variables from the <code>R.layout.activity_settings_real_id</code>
 * layout using the Android Data Binding library.
 */
public abstract class ActivitySettingsRealIdBinding extends ViewDataBinding {
    /**
     * Returned as is by getViewModel and null until assigned; the abstract setViewModel is where
     * subclasses store it.
     */
    @Bindable
    public RealIDDebugViewModel mViewModel;

    public ActivitySettingsRealIdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(RealIDDebugViewModel viewModel);

    public RealIDDebugViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Goes through the two-argument overload, which inflates with a null parent and no attachment.
     */
    public static ActivitySettingsRealIdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes root and attachToRoot through unchanged, adding only the default component.
     */
    public static ActivitySettingsRealIdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingsRealIdBinding inflate(
        LayoutInflater inflater,
        ViewGroup root,
        boolean attachToRoot,
        Object component
    ) {
        return ViewDataBinding.<ActivitySettingsRealIdBinding>inflateInternal(inflater, R.layout.activity_settings_real_id, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivitySettingsRealIdBinding inflate(LayoutInflater inflater,
        Object component) {
        // A null root with false leaves the inflated view parentless and unattached.
        return ViewDataBinding.<ActivitySettingsRealIdBinding>inflateInternal(inflater, R.layout.activity_settings_real_id, null, false, component);
    }

    public static ActivitySettingsRealIdBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingsRealIdBinding bind(View view, Object component) {
        // The layout id tells ViewDataBinding.bind which binding to build for an already inflated
        // view; the result is cast to this type.
        return (ActivitySettingsRealIdBinding)bind(component, view, R.layout.activity_settings_real_id);
    }
}
