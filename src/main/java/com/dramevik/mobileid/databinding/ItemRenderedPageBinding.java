/*
 * Wraps the item_rendered_page layout, whose root view is itself the RenderedPage, so rootView and
 * page are the same object. inflate always inflates detached, attaches the root by hand when
 * asked, and then calls bind. bind does no child lookups, so it fails only on a null root or a
 * root of another type.
 */
package com.dramevik.mobileid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramevik.mobileid.R;
import com.dramevik.mobileid.documentrenderer.view.RenderedPage;

public final class ItemRenderedPageBinding implements ViewBinding {
  @NonNull
  public final RenderedPage rootView;

  /**
   * Same reference as rootView.
   */
  @NonNull
  public final RenderedPage page;

  public ItemRenderedPageBinding(@NonNull RenderedPage rootView, @NonNull RenderedPage page) {
    this.rootView = rootView;
    this.page = page;
  }

  @Override
  @NonNull
  public RenderedPage getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRenderedPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRenderedPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the new root itself. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rendered_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRenderedPageBinding bind(@NonNull View rootView) {
    // Checked here because the cast below would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a RenderedPage.
    RenderedPage page = (RenderedPage) rootView;

    return new ItemRenderedPageBinding((RenderedPage) rootView, page);
  }
}
