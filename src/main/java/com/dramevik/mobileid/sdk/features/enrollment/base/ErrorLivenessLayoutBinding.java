package com.dramevik.mobileid.sdk.features.enrollment.base;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.permissions.InfoHorizontalButtonsView;

/**
 * Plain view binding for the {@code error_liveness_layout} layout of the liveness error screen:
 * the top bar error code, the image, the header, message and submessage texts and the buttons.
 */
public final class ErrorLivenessLayoutBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final TextView topBarErrorCode;

    public final ImageView imageView;

    public final TextView headerTextSdk;

    public final TextView messageText;

    public final TextView submessageText;

    public final InfoHorizontalButtonsView horizontalButtonsSdk;

    private ErrorLivenessLayoutBinding(LinearLayout rootView, TextView topBarErrorCode, ImageView imageView,
            TextView headerTextSdk, TextView messageText, TextView submessageText,
            InfoHorizontalButtonsView horizontalButtonsSdk) {
        this.rootView = rootView;
        this.topBarErrorCode = topBarErrorCode;
        this.imageView = imageView;
        this.headerTextSdk = headerTextSdk;
        this.messageText = messageText;
        this.submessageText = submessageText;
        this.horizontalButtonsSdk = horizontalButtonsSdk;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ErrorLivenessLayoutBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.error_liveness_layout, null, false));
    }

    public static ErrorLivenessLayoutBinding bind(View rootView) {
        int[] ids = {R.id.top_bar_error_code, R.id.image_view, R.id.header_text_sdk, R.id.message_text,
                R.id.submessage_text, R.id.horizontal_buttons_sdk};
        for (int id : ids) {
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                String resourceName = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        return new ErrorLivenessLayoutBinding((LinearLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.top_bar_error_code),
                ViewBindings.findChildViewById(rootView, R.id.image_view),
                ViewBindings.findChildViewById(rootView, R.id.header_text_sdk),
                ViewBindings.findChildViewById(rootView, R.id.message_text),
                ViewBindings.findChildViewById(rootView, R.id.submessage_text),
                ViewBindings.findChildViewById(rootView, R.id.horizontal_buttons_sdk));
    }
}
