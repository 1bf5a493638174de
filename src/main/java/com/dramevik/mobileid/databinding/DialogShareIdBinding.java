/*
 * Declares the binding for the dialog_share_id layout: it holds the ShareIdDialogViewModel
 * variable and offers static inflate and bind entry points. A concrete subclass implements
 * setViewModel and the view updates. Every overload without a component argument forwards to its
 * deprecated counterpart using DataBindingUtil's default component.
 */
package com.dramevik.mobileid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.shareid.ui.informationdialog.ShareIdDialogViewModel;

public abstract class DialogShareIdBinding extends ViewDataBinding {
    @Bindable
    public ShareIdDialogViewModel mViewModel;

    public DialogShareIdBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
    public abstract void setViewModel(@Nullable ShareIdDialogViewModel viewModel);
    @Nullable
    public ShareIdDialogViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogShareIdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogShareIdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when the inflated layout's binding is this class or a subclass.
        return (DialogShareIdBinding)ViewDataBinding.inflateInternal(inflater,
            com.dramevik.mobileid.R.layout.dialog_share_id, root, attachToRoot, component);
    }

    @NonNull
    public static DialogShareIdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogShareIdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root gets no layout params from a container and is not
        // attached.
        return (DialogShareIdBinding)ViewDataBinding.inflateInternal(inflater,
            com.dramevik.mobileid.R.layout.dialog_share_id, null, false, component);
    }

    @NonNull
    public static DialogShareIdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogShareIdBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from dialog_share_id; the layout id selects which binding
        // class is built.
        return (DialogShareIdBinding)bind(component, view, com.dramevik.mobileid.R.layout.dialog_share_id);
    }
}
