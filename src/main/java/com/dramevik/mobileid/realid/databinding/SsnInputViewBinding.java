/*
 * Holds direct references to the three text input fields inside a linear-layout root, found by id
 * once so callers need no further lookups. Both inflate variants end in bind, which either finds
 * all three fields or throws.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.dramevik.mobileid.realid.R;

public final class SsnInputViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputEditText ssnPartOne;

  @NonNull
  public final TextInputEditText ssnPartThree;

  @NonNull
  public final TextInputEditText ssnPartTwo;

  public SsnInputViewBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText ssnPartOne,
      @NonNull TextInputEditText ssnPartThree, @NonNull TextInputEditText ssnPartTwo) {
    this.rootView = rootView;
    this.ssnPartOne = ssnPartOne;
    this.ssnPartThree = ssnPartThree;
    this.ssnPartTwo = ssnPartTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SsnInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SsnInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand when attachToParent is true,
    // so parent must then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ssn_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SsnInputViewBinding bind(@NonNull View rootView) {
    // CHECKSTYLE:OFF
    int id;
    // Each lookup sets id before searching, so breaking out of the labeled block leaves id naming
    // the first missing field. The fields are checked in the order one, three, two.
    missingId: {
      id = R.id.ssn_part_one;
      TextInputEditText ssnPartOne = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (ssnPartOne == null) {
        break missingId;
      }

      id = R.id.ssn_part_three;
      TextInputEditText ssnPartThree = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (ssnPartThree == null) {
        break missingId;
      }

      id = R.id.ssn_part_two;
      TextInputEditText ssnPartTwo = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (ssnPartTwo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another type throws
      // ClassCastException.
      return new SsnInputViewBinding((LinearLayout) rootView, ssnPartOne, ssnPartThree, ssnPartTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id, for example a name ending in
    // ssn_part_three when only that field is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // CHECKSTYLE:ON
  }
}
