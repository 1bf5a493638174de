/*
 * View binding for the document_status layout, whose root is a FrameLayout holding one required
 * MaterialTextView. inflate always inflates without attaching and, when asked, adds the root to
 * the parent itself; bind then finds the text view by id and builds the holder.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dortavan.eid.R;

public final class DocumentStatusBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialTextView documentStatusText;

  public DocumentStatusBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView documentStatusText) {
    this.rootView = rootView;
    this.documentStatusText = documentStatusText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root rather than the parent.
    // If attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.document_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentStatusBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the error path below.
    missingId: {
      id = R.id.documentStatusText;
      MaterialTextView documentStatusText = ViewBindings.findChildViewById(rootView, id);
      if (documentStatusText == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; any other type throws ClassCastException.
      return new DocumentStatusBinding((FrameLayout) rootView, documentStatusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the id by resource name, in package:id/name form, not as a number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
