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
 * {@code ViewInfoHorizontalButtonsBinding myView = ViewInfoHorizontalButtonsBinding.inflate(layoutInflater); }
 * </pre>
 * or
 * <pre>
 * {@code ViewInfoHorizontalButtonsBinding myView = ViewInfoHorizontalButtonsBinding.inflate(layoutInflater, parentViewGroup, true); }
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
public final class ViewInfoHorizontalButtonsBinding implements ViewBinding {
  // views
  @NonNull
  public final ConstraintLayout rootView;
  /**
   * The field names match the vertical variant, so both layouts must use the primary_button and
   * secondary_button ids.
   */
  @NonNull
  public final InfoButtonView primaryButton;
  @NonNull
  public final InfoButtonView secondaryButton;

  public ViewInfoHorizontalButtonsBinding(ConstraintLayout root, InfoButtonView primaryButton,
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
  public static ViewInfoHorizontalButtonsBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfoHorizontalButtonsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The view is inflated detached and then added, so that bind always receives the layout root.
    final View root = inflater.inflate(R.layout.view_info_horizontal_buttons, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoHorizontalButtonsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns any failed lookup into one error, reporting the id that failed.
    missingId: {
      id = R.id.primary_button;
      final InfoButtonView primaryButton = ViewBindings.findChildViewById(rootView, id);
      // A missing primary button is reported before the secondary button is checked.
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      final InfoButtonView secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast fails.
      return new ViewInfoHorizontalButtonsBinding((ConstraintLayout) rootView, primaryButton,
          secondaryButton);
    }
    // The id is converted to its resource name so the exception names the missing view.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
