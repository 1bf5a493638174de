/*
 * Declares the typed view references and the single bindable view model for the fragment_documents
 * layout, leaving setViewModel to the generated implementation. The inflate and bind factories all
 * pass the fixed layout id to ViewDataBinding, using the default binding component unless one is
 * given. The constructor only stores the views that the implementation resolved from the inflated
 * tree.
 */
package com.dramevik.mobileid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dramevik.mobileid.R;
import com.dramevik.mobileid.miduiextension.SealAnimationView;
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.DocumentsViewModel;
import com.dortavan.eid.ui.profile.AgeImageView;

public abstract class FragmentDocumentsBinding extends ViewDataBinding {
  public final AgeImageView ageImageView;

  public final ComposeView animatedFrame;

  public final ImageView certifyButton;

  public final SealAnimationView certifySeal;

  public final RecyclerView credentials;

  public final TextView documentsTitle;

  public final MaterialButton manageButton;

  public final TextView nameComposite;

  public final MaterialButton shareButton;

  /**
   * Holds the current view model for the implementation's bindings; it is exposed by getViewModel
   * and may be null before one is set.
   */
  @Bindable
  public DocumentsViewModel mViewModel;

  /**
   * The local field count is passed through to ViewDataBinding unchanged, and each view argument
   * is stored as given.
   */
  public FragmentDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AgeImageView ageImageView, ComposeView animatedFrame, ImageView certifyButton,
      SealAnimationView certifySeal, RecyclerView credentials, TextView documentsTitle,
      MaterialButton manageButton, TextView nameComposite, MaterialButton shareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageImageView = ageImageView;
    this.animatedFrame = animatedFrame;
    this.certifyButton = certifyButton;
    this.certifySeal = certifySeal;
    this.credentials = credentials;
    this.documentsTitle = documentsTitle;
    this.manageButton = manageButton;
    this.nameComposite = nameComposite;
    this.shareButton = shareButton;
  }

  /**
   * The implementation stores the model and schedules a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable DocumentsViewModel viewModel);

  @Nullable
  public DocumentsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentDocumentsBinding>inflateInternal(inflater, R.layout.fragment_documents, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentDocumentsBinding>inflateInternal(inflater, R.layout.fragment_documents, null, false, component);
  }

  public static FragmentDocumentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDocumentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_documents, the layout id passed to
    // bind.
    return (FragmentDocumentsBinding)bind(component, view, R.layout.fragment_documents);
  }
}
