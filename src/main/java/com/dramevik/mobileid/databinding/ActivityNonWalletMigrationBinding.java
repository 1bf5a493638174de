/*
 * Wraps the inflated activity_non_wallet_migration layout: a FrameLayout root holding one
 * FragmentContainerView used as its navigation host. Inflation always goes through bind, which
 * finds the container by ID and fails with the resource name if it is absent. The inflate
 * overloads share one path, so a binding returned from either is fully populated.
 */
package com.dramevik.mobileid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mobileid.R;

public final class ActivityNonWalletMigrationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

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
    // Inflates without attaching so the parent supplies layout params only; the explicit addView
    // below attaches when requested.
    View root = inflater.inflate(R.layout.activity_non_wallet_migration, parent, false);
    // The parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNonWalletMigrationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before the lookup so the code after this block can name the missing view.
    missingId: {
      id = R.id.nonWalletMigrationNavHost;
      // Finds the container by ID among the root's children; a null result leaves the block and
      // leads to the exception below.
      FragmentContainerView nonWalletMigrationNavHost = ViewBindings.findChildViewById(rootView, id);
      if (nonWalletMigrationNavHost == null) {
        break missingId;
      }

      // Reached only when the container exists; the root must be a FrameLayout or the cast throws.
      return new ActivityNonWalletMigrationBinding((FrameLayout) rootView,
          nonWalletMigrationNavHost);
    }
    // Converts the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
