/*
 * Holds the views of a layout whose FrameLayout root contains a RenderedPage child, looked up once
 * by id so callers can reach the page directly. inflate builds the view tree and hands it to bind,
 * which checks that the child exists.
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

import com.dramevik.mobileid.documentrenderer.view.RenderedPage;
import com.dortavan.eid.R;

public final class ItemRenderedPageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RenderedPage page;

  public ItemRenderedPageBinding(@NonNull FrameLayout rootView, @NonNull RenderedPage page) {
    this.rootView = rootView;
    this.page = page;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRenderedPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRenderedPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the inflated root rather than
    // the parent, while the parent still supplies layout parameters; attaching is then done by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rendered_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRenderedPageBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out with id still holding the id of the
    // missing view.
    missingId: {
      id = R.id.page;
      RenderedPage page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view of another type throws
      // ClassCastException.
      return new ItemRenderedPageBinding((FrameLayout) rootView, page);
    }
    // The exception message carries the full resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
