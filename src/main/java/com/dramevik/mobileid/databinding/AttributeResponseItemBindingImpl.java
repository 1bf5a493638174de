/*
 * Implements the response row binding: setting an AttributeResponse marks a dirty bit and requests
 * a rebind, and executeBindings later writes the model's title and scope into the single text
 * view. Dirty bit 0x1 means the view model changed and 0x2 means everything was invalidated; the
 * constructor invalidates, so the first pass always runs. No fields are observed, so only
 * setViewModel or invalidateAll trigger updates.
 */
package com.dramevik.mobileid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dramevik.mobileid.R;
import com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt;
import com.dramevik.mobileid.shareid.attributeconsent.response.AttributeResponse;

public class AttributeResponseItemBindingImpl extends AttributeResponseItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x2 before any
   * bind runs.
   */
  public long mDirtyFlags = -1L;

  public AttributeResponseItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public AttributeResponseItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[0]
        );
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 16 is the variable id this binding uses for viewModel, matching notifyPropertyChanged below;
    // any other id returns false so the caller knows it was not taken.
    if (16 == variableId) {
      setViewModel((AttributeResponse) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable AttributeResponse ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are read and cleared under the lock, so a change arriving during this pass sets
      // fresh bits and triggers another pass.
      mDirtyFlags = 0;
    }

    boolean viewModelBold = false;
    java.lang.String viewModelTitle = null;
    java.lang.String formattedTitle = null;
    AttributeResponse viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {

        if (viewModel != null) {
            // read viewModel.inScope
            viewModelBold = viewModel.getInScope();
            // read viewModel.title
            viewModelTitle = viewModel.getTitle();
        }
        // attributes out of scope are shown in bold
        if(!(viewModelBold)) {
            // Inverts inScope, e.g. inScope true gives bold false; a null view model leaves
            // inScope false, so the text ends up bold.
            viewModelBold  = true;
        }
            else {
            viewModelBold  = false;
        }

        // The title, null when there is no view model, is inserted into the
        // mid_wl_attributes_response_field string resource.
        formattedTitle = String.format(this.title.getResources().getString(R.string.mid_wl_attributes_response_field), viewModelTitle);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        BindingAdaptersKt.isBold(this.title, viewModelBold);
        TextViewBindingAdapter.setText(this.title, formattedTitle);
    }
  }
}
