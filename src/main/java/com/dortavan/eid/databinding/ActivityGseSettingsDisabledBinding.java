/*
 * Declares typed view handles for the disabled-settings screen and the static ways to obtain them:
 * the inflate overloads build a new tree from activity_gse_settings_disabled, and the bind
 * overloads attach to an existing one. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones. Those hand the work to ViewDataBinding, so each path
 * ends in a concrete binding whose constructor fills the four final fields.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavan.eid.R;

public abstract class ActivityGseSettingsDisabledBinding extends ViewDataBinding {

    @NonNull
    public final TextView errorMessage;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final AppCompatButton okButton;

    @NonNull
    public final TextView title;

    /**
     * Each field is set once from a view the subclass located. _localFieldCount sizes the base
     * class's observer slots.
     */
    public ActivityGseSettingsDisabledBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView errorMessage, ImageView icon, AppCompatButton okButton, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorMessage = errorMessage;
        this.icon = icon;
        this.okButton = okButton;
        this.title = title;
    }

    @NonNull
    public static ActivityGseSettingsDisabledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the new tree is added to root; when it is false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityGseSettingsDisabledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation goes through ViewDataBinding with this layout id, so the result is the binding
        // class registered for that layout.
        return ViewDataBinding.<ActivityGseSettingsDisabledBinding>inflateInternal(inflater, R.layout.activity_gse_settings_disabled, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGseSettingsDisabledBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityGseSettingsDisabledBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so the tree is not attached and gets no parent layout params.
        return ViewDataBinding.<ActivityGseSettingsDisabledBinding>inflateInternal(inflater, R.layout.activity_gse_settings_disabled, null, false, component);
    }

    @NonNull
    public static ActivityGseSettingsDisabledBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityGseSettingsDisabledBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the layout id and casts it to this type.
        return (ActivityGseSettingsDisabledBinding)bind(component, view, R.layout.activity_gse_settings_disabled);
    }
}
