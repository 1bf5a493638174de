/*
 * Wraps the banner layout, a MaterialCardView root that contains two included sub-layouts, one
 * extended and one single-line, each with its own binding. bind casts the root, finds each include
 * by id in turn and binds it with the matching binding class. The inflate overloads load the
 * layout and pass its root to bind.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dortavan.eid.R;

public final class BannerBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView bannerContainer;

  @NonNull
  public final ExtendedBannerBinding extendedBanner;

  @NonNull
  public final SingleLineBannerBinding singleLineBanner;

  public BannerBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView bannerContainer, @NonNull ExtendedBannerBinding extendedBanner,
      @NonNull SingleLineBannerBinding singleLineBanner) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.extendedBanner = extendedBanner;
    this.singleLineBanner = singleLineBanner;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the banner root instead of the
    // parent; attaching then happens through addView.
    View root = inflater.inflate(R.layout.banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as the banner container, so a root that is not a MaterialCardView fails
      // with a ClassCastException before any child lookup.
      MaterialCardView bannerContainer = (MaterialCardView) rootView;

      id = R.id.extendedBanner;
      // The id is set before each lookup, and a failed lookup breaks to the code that turns it
      // into a resource name for the exception, so the first missing include is the one reported.
      View extendedBanner = ViewBindings.findChildViewById(rootView, id);
      if (extendedBanner == null) {
        break missingId;
      }
      ExtendedBannerBinding binding_extendedBanner = ExtendedBannerBinding.bind(extendedBanner);

      id = R.id.singleLineBanner;
      View singleLineBanner = ViewBindings.findChildViewById(rootView, id);
      if (singleLineBanner == null) {
        break missingId;
      }
      SingleLineBannerBinding binding_singleLineBanner = SingleLineBannerBinding.bind(singleLineBanner);

      return new BannerBinding((MaterialCardView) rootView, bannerContainer, binding_extendedBanner,
          binding_singleLineBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
