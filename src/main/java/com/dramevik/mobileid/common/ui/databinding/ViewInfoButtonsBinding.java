package com.dramevik.mobileid.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mobileid.common.ui.R;
import com.dramevik.mobileid.view.InfoButtonView;

/**
 * Use this class to wrap layout usage as a single Android View object.
 *
 * <p>
 * First, import R class of your project by adding the following:
 * <pre>
 * {@code import com.dramevik.mobileid.common.ui.R; }
 * </pre>
 *
 * <p>
 * To inflate defined layout, use either of the following snippet:
 * <pre>
 * {@code ViewInfoButtonsBinding myView = ViewInfoButtonsBinding.inflate(layoutInflater); }
 * </pre>
 * or
 * <pre>
 * {@code ViewInfoButtonsBinding myView = ViewInfoButtonsBinding.inflate(layoutInflater, parentViewGroup, true); }
 * </pre>
 *
 * <p>
 * To use defined view in your code, you can assign it to your current context:
 * <pre>
 * {@code this.setContentView(myView.getRoot()); }
 * </pre>
 * or
 * <pre>
 * {@code containerView.addView(myView.getRoot()); }
 * </pre>
 */
@SuppressWarnings("unchecked")
public final class ViewInfoButtonsBinding implements ViewBinding {
  // views
  @NonNull
  public final ConstraintLayout rootView;
  /**
   * primaryButton and secondaryButton must both exist in view_info_buttons, or bind throws.
   */
  @NonNull
  public final InfoButtonView primaryButton;
  @NonNull
  public final InfoButtonView secondaryButton;

  public ViewInfoButtonsBinding(ConstraintLayout root, InfoButtonView primaryButton,
      InfoButtonView secondaryButton) {
    this.rootView = root;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoButtonsBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfoButtonsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // This inflates without attaching so that the layout root is the view that gets bound.
    final View root = inflater.inflate(R.layout.view_info_buttons, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoButtonsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so the break leaves the id of the missing view for the
    // error message.
    missingId: {
      id = R.id.primary_button;
      final InfoButtonView primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      final InfoButtonView secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ViewInfoButtonsBinding((ConstraintLayout) rootView, primaryButton, secondaryButton);
    }
    // The name lookup throws if id is not a resource in this package.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
