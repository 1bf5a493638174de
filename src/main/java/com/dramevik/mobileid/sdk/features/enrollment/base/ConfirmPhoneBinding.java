package com.dramevik.mobileid.sdk.features.enrollment.base;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of the confirm-phone-number screen (fragment_confirm_phone): the loader and the try-again button.
 */
public final class ConfirmPhoneBinding implements ViewBinding {

    public final LinearLayout rootView;
    public final ProgressBar loader;
    public final Button btnTryAgain;

    public ConfirmPhoneBinding(LinearLayout rootView, ProgressBar loader, Button btnTryAgain) {
        this.rootView = rootView;
        this.loader = loader;
        this.btnTryAgain = btnTryAgain;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ConfirmPhoneBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_confirm_phone, null, false);
        int id = R.id.loader;
        ProgressBar loader = ViewBindings.findChildViewById(root, id);
        if (loader == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.btn_try_again;
        Button btnTryAgain = ViewBindings.findChildViewById(root, id);
        if (btnTryAgain == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return new ConfirmPhoneBinding((LinearLayout) root, loader, btnTryAgain);
    }
}
