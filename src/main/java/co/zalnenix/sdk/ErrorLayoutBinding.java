/*
 * Binds the error layout's child views by ID into typed fields. bind looks up each required child
 * and returns a binding whose root is the given view cast to LinearLayout.
 */
package co.zalnenix.sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ErrorLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvErrorTitle;

  public ErrorLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivErrorIcon,
      @NonNull TextView tvErrorMessage, @NonNull TextView tvErrorTitle) {
    this.rootView = rootView;
    this.tvErrorMessage = tvErrorMessage;
    this.tvErrorTitle = tvErrorTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the ID it searches for, so a break leaves id naming the first missing
    // child. The error icon must be present even though no field keeps it.
    missingId: {
      id = R.id.iv_error_icon;
      ImageView ivErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorIcon == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_error_title;
      TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      return new ErrorLayoutBinding((LinearLayout) rootView, ivErrorIcon, tvErrorMessage,
          tvErrorTitle);
    }
    // Converts the missing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
