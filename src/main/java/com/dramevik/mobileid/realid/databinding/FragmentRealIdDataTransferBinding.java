/*
 * Wraps the data transfer layout, a FrameLayout root holding one LoaderView, as a plain view
 * binding with no view model. Both inflate overloads inflate the layout and pass the root to bind.
 * bind looks up the loader view by id and throws if it is not there.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.ui.LoaderView;

public final class FragmentRealIdDataTransferBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LoaderView dataTransferLoaderView;

    public FragmentRealIdDataTransferBinding(@NonNull FrameLayout rootView,
            @NonNull LoaderView dataTransferLoaderView) {
        this.rootView = rootView;
        this.dataTransferLoaderView = dataTransferLoaderView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRealIdDataTransferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRealIdDataTransferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so that root is the layout's own root, not parent. It is
        // added to parent afterwards only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_real_id_data_transfer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRealIdDataTransferBinding bind(@NonNull View rootView) {
        int id;
        // If the lookup fails, the labeled block skips the return and falls through to the
        // exception, with id still holding the missing view's id.
        missingId: {
            id = R.id.data_transfer_loader_view;
            LoaderView dataTransferLoaderView = ViewBindings.findChildViewById(rootView, id);
            if (dataTransferLoaderView == null) {
                break missingId;
            }

            // rootView must be a FrameLayout or this cast throws.
            return new FragmentRealIdDataTransferBinding((FrameLayout) rootView,
                    dataTransferLoaderView);
        }
        // Turns the numeric id into its resource name so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
