package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.dramevik.mobileid.realid.R;

/**
 * A view binding class for the <code>R.layout.activity_custom_document_capture</code> layout file.
 *
 * <p> Used to access the views in the <code>R.layout.activity_custom_document_capture</code>
 * layout using the Android View Binding library.
 */
public final class ActivityCustomDocumentCaptureBinding implements ViewBinding {
    public final FrameLayout rootView;

    /**
     * This layout's root is a FrameLayout with no child views bound, so the binding holds only the
     * root.
     */
    public ActivityCustomDocumentCaptureBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * A static method that inflates the layout and binds the inflated views to a new instance
     * of this class.
     */
    public static ActivityCustomDocumentCaptureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A static method that inflates the layout and binds the inflated views to a new instance
     * of this class.
     */
    public static ActivityCustomDocumentCaptureBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The view is always inflated without attaching, then added manually. When attachToParent
        // is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_custom_document_capture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A static method that binds the views to a new instance of this class.
     */
    public static ActivityCustomDocumentCaptureBinding bind(View rootView) {
        // bind casts rootView to FrameLayout, so passing any other root type throws
        // ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityCustomDocumentCaptureBinding((FrameLayout) rootView);
    }
}
