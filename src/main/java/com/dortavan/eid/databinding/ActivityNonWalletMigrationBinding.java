/*
 * Binds activity_non_wallet_migration, a FrameLayout root that must contain one
 * FragmentContainerView. inflate creates the tree and passes it to bind. bind searches under the
 * root for nonWalletMigrationNavHost, then either builds the binding or throws a
 * NullPointerException that names the missing id.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortavan.eid.R;

public final class ActivityNonWalletMigrationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The fragment container is found by id below the root, not on the root itself.
   */
  @NonNull
  public final FragmentContainerView nonWalletMigrationNavHost;

  public ActivityNonWalletMigrationBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView nonWalletMigrationNavHost) {
    this.rootView = rootView;
    this.nonWalletMigrationNavHost = nonWalletMigrationNavHost;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNonWalletMigrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNonWalletMigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_non_wallet_migration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNonWalletMigrationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives the failure path a single exit: a break lands on the throw with id
    // still set.
    missingId: {
      id = R.id.nonWalletMigrationNavHost;
      FragmentContainerView nonWalletMigrationNavHost = ViewBindings.findChildViewById(rootView, id);
      if (nonWalletMigrationNavHost == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout root is not a FrameLayout.
      return new ActivityNonWalletMigrationBinding((FrameLayout) rootView,
          nonWalletMigrationNavHost);
    }
    // getResourceName gives the full resource name, so the exception message identifies which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
