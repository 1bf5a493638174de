package com.dramevik.mobileid.sdk.features.enrollment.base;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Plain view binding of fragment_more: the app version text and the list of more items.
 */
public final class MoreBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView appVersion;

    public final RecyclerView rvMore;

    public MoreBinding(ConstraintLayout rootView, TextView appVersion, RecyclerView rvMore) {
        this.rootView = rootView;
        this.appVersion = appVersion;
        this.rvMore = rvMore;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }
}
