/*
 * Holds direct references to the views of the info buttons layout: a FrameLayout root containing
 * an InfoButtonsView and an InfoHorizontalButtonsView, with no data binding variables. The inflate
 * overloads create the layout and hand its root to bind. bind looks up each required child by id
 * and throws as soon as one is absent.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mobileid.view.InfoButtonsView;
import com.dramevik.mobileid.view.InfoHorizontalButtonsView;
import com.dortavan.eid.R;

public final class InfoButtonsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final InfoButtonsView buttons;

  /**
   * Same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final FrameLayout buttonsContainer;

  @NonNull
  public final InfoHorizontalButtonsView horizontalButtons;

  public InfoButtonsBinding(@NonNull FrameLayout rootView, @NonNull InfoButtonsView buttons,
      @NonNull FrameLayout buttonsContainer,
      @NonNull InfoHorizontalButtonsView horizontalButtons) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.buttonsContainer = buttonsContainer;
    this.horizontalButtons = horizontalButtons;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout
    // parameters; attaching happens separately, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.info_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoButtonsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id,
    // which the code after the block turns into a resource name for the exception message.
    missingId: {
      id = R.id.buttons;
      InfoButtonsView buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException.
      FrameLayout buttonsContainer = (FrameLayout) rootView;

      id = R.id.horizontal_buttons;
      InfoHorizontalButtonsView horizontalButtons = ViewBindings.findChildViewById(rootView, id);
      if (horizontalButtons == null) {
        break missingId;
      }

      return new InfoButtonsBinding((FrameLayout) rootView, buttons, buttonsContainer,
          horizontalButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
