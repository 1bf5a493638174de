/*
 * Gives typed access to the PIN update screen's layout, whose root is a LinearLayout holding a
 * ComposeView and a FragmentContainerView. Instances come from inflate, which inflates the layout
 * and hands the root to bind, or from calling bind directly on an already inflated view. bind
 * looks up both children by id and builds the binding only when both are found.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortavan.eid.R;

public final class FragmentNonWalletMigrationUpdatePinBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ComposeView nonWalletMigrationUpdatePinFragmentContainer;

  @NonNull
  public final FragmentContainerView nonWalletMigrationUpdatePinFragmentKeyboardContainer;

  public FragmentNonWalletMigrationUpdatePinBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView nonWalletMigrationUpdatePinFragmentContainer,
      @NonNull FragmentContainerView nonWalletMigrationUpdatePinFragmentKeyboardContainer) {
    this.rootView = rootView;
    this.nonWalletMigrationUpdatePinFragmentContainer = nonWalletMigrationUpdatePinFragmentContainer;
    this.nonWalletMigrationUpdatePinFragmentKeyboardContainer = nonWalletMigrationUpdatePinFragmentKeyboardContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNonWalletMigrationUpdatePinBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNonWalletMigrationUpdatePinBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout parameters; the root is
    // then added explicitly when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_non_wallet_migration_update_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNonWalletMigrationUpdatePinBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left early at the first child that is not found; id then still holds
    // that child's id for the error message.
    missingId: {
      id = R.id.nonWalletMigrationUpdatePinFragmentContainer;
      ComposeView nonWalletMigrationUpdatePinFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (nonWalletMigrationUpdatePinFragmentContainer == null) {
        break missingId;
      }

      id = R.id.nonWalletMigrationUpdatePinFragmentKeyboardContainer;
      FragmentContainerView nonWalletMigrationUpdatePinFragmentKeyboardContainer = ViewBindings.findChildViewById(rootView, id);
      if (nonWalletMigrationUpdatePinFragmentKeyboardContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a view whose root is another type fails here with a
      // ClassCastException.
      return new FragmentNonWalletMigrationUpdatePinBinding((LinearLayout) rootView,
          nonWalletMigrationUpdatePinFragmentContainer,
          nonWalletMigrationUpdatePinFragmentKeyboardContainer);
    }
    // Example: if the ComposeView is found but the keyboard container is not, id holds the
    // keyboard container's id, and its resource name appears in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
