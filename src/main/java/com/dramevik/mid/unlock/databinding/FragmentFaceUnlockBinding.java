/*
 * View binding for the face unlock fragment layout, holding its root FrameLayout, a ComposeView
 * and a FragmentContainerView. bind looks up the two children in a fixed order, and inflate
 * delegates to bind after inflating, so both paths either return a complete binding or throw.
 */
package com.dramevik.mid.unlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mid.unlock.R;

public final class FragmentFaceUnlockBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ComposeView faceUnlockCompose;

  @NonNull
  public final FragmentContainerView faceUnlockFragmentContainer;

  public FragmentFaceUnlockBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView faceUnlockCompose,
      @NonNull FragmentContainerView faceUnlockFragmentContainer) {
    this.rootView = rootView;
    this.faceUnlockCompose = faceUnlockCompose;
    this.faceUnlockFragmentContainer = faceUnlockFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaceUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaceUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done afterwards with addView so that the returned root is the inflated
    // FrameLayout. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_face_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaceUnlockBinding bind(@NonNull View rootView) {
    // id always holds the id of the last lookup attempted, so the error after the labeled block
    // names the first view that was not found.
    int id;
    missingId: {
      id = R.id.faceUnlockCompose;
      ComposeView faceUnlockCompose = ViewBindings.findChildViewById(rootView, id);
      if (faceUnlockCompose == null) {
        break missingId;
      }

      // Example: if faceUnlockCompose is found but this lookup fails, id is
      // R.id.faceUnlockFragmentContainer at the throw, and the message carries that resource name.
      id = R.id.faceUnlockFragmentContainer;
      FragmentContainerView faceUnlockFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (faceUnlockFragmentContainer == null) {
        break missingId;
      }

      return new FragmentFaceUnlockBinding((FrameLayout) rootView, faceUnlockCompose,
          faceUnlockFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
