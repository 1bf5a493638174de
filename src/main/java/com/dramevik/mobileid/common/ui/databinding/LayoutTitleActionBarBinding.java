package com.dramevik.mobileid.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mobileid.common.ui.R;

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
 * {@code LayoutTitleActionBarBinding myView = LayoutTitleActionBarBinding.inflate(layoutInflater); }
 * </pre>
 * or
 * <pre>
 * {@code LayoutTitleActionBarBinding myView = LayoutTitleActionBarBinding.inflate(layoutInflater, parentViewGroup, true); }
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
public final class LayoutTitleActionBarBinding implements ViewBinding {
  // views
  @NonNull
  public final RelativeLayout rootView;
  @NonNull
  public final TextView actionBarTitle;

  /**
   * rootView must be the RelativeLayout at the top of layout_title_action_bar.
   */
  public LayoutTitleActionBarBinding(RelativeLayout root, TextView actionBarTitle) {
    this.rootView = root;
    this.actionBarTitle = actionBarTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleActionBarBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleActionBarBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The view is added manually after inflation so that the layout root, not the parent, is what
    // gets bound.
    final View root = inflater.inflate(R.layout.layout_title_action_bar, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleActionBarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every lookup failure jump to one shared error path while id still
    // holds the id that failed.
    missingId: {
      id = R.id.action_bar_title;
      final TextView actionBarTitleView = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a RelativeLayout.
      return new LayoutTitleActionBarBinding((RelativeLayout) rootView, actionBarTitleView);
    }
    // This resolves the failing id to its resource name for the message; the id must exist in
    // these resources.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
