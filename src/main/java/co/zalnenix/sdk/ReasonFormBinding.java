/*
 * ViewBinding for a reason picker whose root is a TextInputLayout holding an AutoCompleteTextView
 * with id actv. bind looks actv up under the root; when it is absent, bind throws
 * NullPointerException naming the missing resource id.
 */
package co.zalnenix.sdk;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

public final class ReasonFormBinding implements ViewBinding {
  public final TextInputLayout rootView;

  public final AutoCompleteTextView actv;

  public final TextInputLayout textInputLayout;

  public ReasonFormBinding(TextInputLayout rootView, AutoCompleteTextView actv,
      TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.actv = actv;
    this.textInputLayout = textInputLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ReasonFormBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.actv;
      AutoCompleteTextView actv = ViewBindings.findChildViewById(rootView, id);
      if (actv == null) {
        break missingId;
      }

      // The root itself serves as both rootView and textInputLayout, so a root of any other type
      // fails here with ClassCastException.
      TextInputLayout textInputLayout = (TextInputLayout) rootView;

      return new ReasonFormBinding((TextInputLayout) rootView, actv, textInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
