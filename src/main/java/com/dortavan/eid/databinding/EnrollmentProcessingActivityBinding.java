/*
 * Declares the typed handle for the enrollment processing screen: three final fields for its
 * guideline and two text views, and static factories that inflate or bind the
 * enrollment_processing_activity layout. Each factory without a component argument forwards to its
 * deprecated twin using DataBindingUtil's default component, which then calls inflateInternal or
 * bind with the layout id. The object returned is a concrete subclass produced through
 * ViewDataBinding.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavan.eid.R;

public abstract class EnrollmentProcessingActivityBinding extends ViewDataBinding {

    @NonNull
    public final Guideline activityPostEnrollmentProcessingGuideline;
    @NonNull
    public final TextView activityPostEnrollmentProcessingHeaderText;
    @NonNull
    public final TextView activityPostEnrollmentProcessingMessageText;

    /**
     * The views arrive already looked up by the caller, so this constructor only stores them;
     * _localFieldCount goes straight to ViewDataBinding.
     */
    public EnrollmentProcessingActivityBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull Guideline activityPostEnrollmentProcessingGuideline
        , @NonNull TextView activityPostEnrollmentProcessingHeaderText
        , @NonNull TextView activityPostEnrollmentProcessingMessageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityPostEnrollmentProcessingGuideline = activityPostEnrollmentProcessingGuideline;
        this.activityPostEnrollmentProcessingHeaderText = activityPostEnrollmentProcessingHeaderText;
        this.activityPostEnrollmentProcessingMessageText = activityPostEnrollmentProcessingMessageText;
    }

    @NonNull
    public static EnrollmentProcessingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, passing attachToRoot true adds the inflated layout to root,
        // while false only uses root for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EnrollmentProcessingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EnrollmentProcessingActivityBinding>inflateInternal(inflater, R.layout.enrollment_processing_activity, root, attachToRoot, component);
    }
    @NonNull
    public static EnrollmentProcessingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EnrollmentProcessingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EnrollmentProcessingActivityBinding>inflateInternal(inflater, R.layout.enrollment_processing_activity, null, false, component);
    }
    public static EnrollmentProcessingActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EnrollmentProcessingActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an enrollment_processing_activity layout; the result of
        // ViewDataBinding.bind is cast to this type.
        return (EnrollmentProcessingActivityBinding)bind(component, view, R.layout.enrollment_processing_activity);
    }
}
