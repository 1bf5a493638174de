package com.dramevik.mobileid.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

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
 * {@code LayoutFragmentContainerBinding myView = LayoutFragmentContainerBinding.inflate(layoutInflater); }
 * </pre>
 * or
 * <pre>
 * {@code LayoutFragmentContainerBinding myView = LayoutFragmentContainerBinding.inflate(layoutInflater, parentViewGroup, true); }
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
public final class LayoutFragmentContainerBinding implements ViewBinding {
  // views
  @NonNull
  public final FragmentContainerView rootView;
  /**
   * Same view as rootView, because the layout's root is itself the container; bind uses one cast
   * for both.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  public LayoutFragmentContainerBinding(FragmentContainerView root, FragmentContainerView fragmentContainerView) {
    this.rootView = root;
    this.fragmentContainerView = fragmentContainerView;
  }

  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentContainerBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentContainerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view by hand means the returned view
    // is the layout root, not the parent. The parent supplies the layout params.
    final View root = inflater.inflate(R.layout.layout_fragment_container, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentContainerBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly, despite the annotation, so a Java caller gets a named
    // exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException if the view is not a FragmentContainerView, for example one
    // from another layout.
    final FragmentContainerView fragmentContainerView = (FragmentContainerView) rootView;

    return new LayoutFragmentContainerBinding((FragmentContainerView) rootView, fragmentContainerView);
  }
}
