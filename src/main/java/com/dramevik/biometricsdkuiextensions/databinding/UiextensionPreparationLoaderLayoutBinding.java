/*
 * Binds the preparation loader layout: a LinearLayout root holding a title, a description and a
 * ProgressBar. The inflate overloads produce the root view and pass it to bind, which fetches each
 * child by id in turn. The first child not found aborts the labeled block and is reported by
 * resource name in a NullPointerException. The root is exposed twice, as rootView and as
 * preparationRoot.
 */
package com.dramevik.biometricsdkuiextensions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.biometricsdkuiextensions.R;

public final class UiextensionPreparationLoaderLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView preparationDescription;

  @NonNull
  public final ProgressBar preparationProgressBar;

  /**
   * Same instance as rootView, filled by casting the root in bind.
   */
  @NonNull
  public final LinearLayout preparationRoot;

  @NonNull
  public final TextView preparationTitle;

  public UiextensionPreparationLoaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView preparationDescription, @NonNull ProgressBar preparationProgressBar,
      @NonNull LinearLayout preparationRoot, @NonNull TextView preparationTitle) {
    this.rootView = rootView;
    this.preparationDescription = preparationDescription;
    this.preparationProgressBar = preparationProgressBar;
    this.preparationRoot = preparationRoot;
    this.preparationTitle = preparationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiextensionPreparationLoaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiextensionPreparationLoaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the view, so root is the layout's own root and
    // not parent. It is added below only on request, and a null parent with attachToParent true
    // throws.
    View root = inflater.inflate(R.layout.uiextension_preparation_loader_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiextensionPreparationLoaderLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.preparationDescription;
      TextView preparationDescription = ViewBindings.findChildViewById(rootView, id);
      if (preparationDescription == null) {
        break missingId;
      }

      id = R.id.preparationProgressBar;
      ProgressBar preparationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (preparationProgressBar == null) {
        break missingId;
      }

      // The root is not searched for because findChildViewById looks only beneath it. This cast
      // sets no id; a root of the wrong type throws ClassCastException instead of breaking out.
      LinearLayout preparationRoot = (LinearLayout) rootView;

      id = R.id.preparationTitle;
      TextView preparationTitle = ViewBindings.findChildViewById(rootView, id);
      if (preparationTitle == null) {
        break missingId;
      }

      return new UiextensionPreparationLoaderLayoutBinding((LinearLayout) rootView,
          preparationDescription, preparationProgressBar, preparationRoot, preparationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
