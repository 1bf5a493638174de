/*
 * Binds the fragment_ui_demo_texts layout, a ScrollView root holding one MaterialTextView under
 * the id buttonsHeader. inflate builds the tree and passes it to bind, which looks the text view
 * up and fails with its resource name when it is absent.
 */
package com.dramevik.mobileid.developer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dramevik.mobileid.developer.R;

public final class FragmentUiDemoTextsBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialTextView buttonsHeader;

  public FragmentUiDemoTextsBinding(@NonNull ScrollView rootView,
      @NonNull MaterialTextView buttonsHeader) {
    this.rootView = rootView;
    this.buttonsHeader = buttonsHeader;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUiDemoTextsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUiDemoTextsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value the layout root so bind can cast it; attaching with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_ui_demo_texts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUiDemoTextsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.buttonsHeader;
      MaterialTextView buttonsHeader = ViewBindings.findChildViewById(rootView, id);
      if (buttonsHeader == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded; a root that is not a ScrollView throws
      // ClassCastException here.
      return new FragmentUiDemoTextsBinding((ScrollView) rootView, buttonsHeader);
    }
    // The resource name replaces the numeric id so the exception message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
