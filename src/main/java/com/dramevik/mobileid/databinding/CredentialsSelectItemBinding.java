/*
 * Declares the typed view fields and the view model slot of a credential row in the select list,
 * including the forward arrow icon, plus static factories that inflate or bind the
 * credentials_select_item layout. CredentialsSelectItemBindingImpl implements setViewModel, copies
 * model values into the views and handles taps on the row; the factories return that object cast
 * to this type. Overloads without a binding component use DataBindingUtil's default component, so
 * every path ends in inflateInternal or ViewDataBinding.bind.
 */
package com.dramevik.mobileid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.R;
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialViewModel;
import com.dramevik.mobileid.ui.view.DocumentStatusView;

public abstract class CredentialsSelectItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView credentialImage;

    @NonNull
    public final ConstraintLayout credentialSubtitle;

    @NonNull
    public final LinearLayout credentialTitle;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView forwardIcon;

    @NonNull
    public final DocumentStatusView selectItemStatusView;

    /**
     * Row model that CredentialsSelectItemBindingImpl reads both when binding views and when a tap
     * arrives; it stays null until setViewModel is called.
     */
    @Bindable
    public CredentialViewModel mViewModel;

    /**
     * CredentialsSelectItemBindingImpl picks these views out of fixed slots of its bindings array
     * and passes 0 for _localFieldCount, because no observable field is watched.
     */
    public CredentialsSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView credentialImage, ConstraintLayout credentialSubtitle,
        LinearLayout credentialTitle, View divider, AppCompatImageView forwardIcon,
        DocumentStatusView selectItemStatusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.credentialImage = credentialImage;
        this.credentialSubtitle = credentialSubtitle;
        this.credentialTitle = credentialTitle;
        this.divider = divider;
        this.forwardIcon = forwardIcon;
        this.selectItemStatusView = selectItemStatusView;
    }

    /**
     * CredentialsSelectItemBindingImpl stores the model, sets the dirty flag and requests a
     * rebind, so the views change on the next pass and not at once.
     */
    public abstract void setViewModel(CredentialViewModel viewModel);

    public CredentialViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CredentialsSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CredentialsSelectItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CredentialsSelectItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates credentials_select_item and builds its binding object, which is
        // a CredentialsSelectItemBindingImpl and so passes this cast.
        return ((CredentialsSelectItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.credentials_select_item, root, attachToRoot, bindingComponent));
    }

    @Deprecated
    @NonNull
    public static CredentialsSelectItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Equivalent to the four-argument form with a null parent and no attaching, so the row
        // view comes back detached.
        return ((CredentialsSelectItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.credentials_select_item, null, false, bindingComponent));
    }

    public static CredentialsSelectItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CredentialsSelectItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Passes the existing view with this layout's ID to ViewDataBinding.bind and casts the
        // resulting binding to this type.
        return (CredentialsSelectItemBinding)bind(bindingComponent, view, R.layout.credentials_select_item);
    }
}
