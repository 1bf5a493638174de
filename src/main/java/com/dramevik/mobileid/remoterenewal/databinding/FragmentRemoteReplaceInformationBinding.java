package com.dramevik.mobileid.remoterenewal.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.remoterenewal.ui.replace.informationscreen.RemoteReplaceInformationViewModel;

/**
 * Binding for a layout whose only variable is the view model.
 */
public abstract class FragmentRemoteReplaceInformationBinding extends ViewDataBinding {
  @Bindable
  protected RemoteReplaceInformationViewModel mViewModel;

  public FragmentRemoteReplaceInformationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable RemoteReplaceInformationViewModel viewModel);

  @Nullable
  public RemoteReplaceInformationViewModel getViewModel() {
    return mViewModel;
  }
}
