/*
 * Ties the oval image layout to typed fields. inflate builds R.layout.uiextension_oval_image_view
 * and passes its root to bind. bind requires one child, imageSource, and uses the root CardView as
 * rootOvalView. A missing imageSource makes bind throw a NullPointerException naming it.
 */
package com.dramevik.biometricsdkuiextensions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.biometricsdkuiextensions.R;

public final class UiextensionOvalImageViewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;
  @NonNull
  public final ImageView imageSource;
  /**
   * Always the same CardView as rootView, since bind fills both from the root.
   */
  @NonNull
  public final CardView rootOvalView;
  public UiextensionOvalImageViewBinding(@NonNull CardView rootView,
      @NonNull ImageView imageSource, @NonNull CardView rootOvalView) {
    this.rootView = rootView;
    this.imageSource = imageSource;
    this.rootOvalView = rootOvalView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiextensionOvalImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiextensionOvalImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent by hand; a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.uiextension_oval_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiextensionOvalImageViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageSource;
      // The only child lookup, so imageSource is the only ID the error can name.
      ImageView imageSource = ViewBindings.findChildViewById(rootView, id);
      if (imageSource == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView, before the binding is
      // built.
      CardView rootOvalView = (CardView) rootView;

      return new UiextensionOvalImageViewBinding((CardView) rootView, imageSource, rootOvalView);
    }
    // Turns the numeric ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
