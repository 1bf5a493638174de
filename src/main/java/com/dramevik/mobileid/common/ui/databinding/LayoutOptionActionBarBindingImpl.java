/*
 * Binds toolbarText to the title view of layout_option_action_bar through a two-bit dirty mask.
 * The constructor maps four views into an array, hands them to the parent's fields, and calls
 * invalidateAll, which sets bit 0x2 and requests a rebind. setToolbarText, reached directly or
 * through setVariable, sets bit 0x1 and requests a rebind. executeBindings swaps the mask to zero
 * under the lock and updates the title if either bit was set.
 */
package com.dramevik.mobileid.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.common.ui.BR;
import com.dramevik.mobileid.common.ui.R;

@SuppressWarnings("unchecked")
public class LayoutOptionActionBarBindingImpl extends LayoutOptionActionBarBinding {

  /**
   * The layout has no includes, so none are resolved while mapping.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Places the buttons at slots 2 and 3. Slot 0 is read as the root RelativeLayout and slot 1 as
    // the title.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.options_action_bar_home_as_up_btn, 2);
    sViewsWithIds.put(R.id.options_action_bar_btn, 3);
  }

  // views
  @NonNull
  public final android.widget.RelativeLayout mboundView0;

  public LayoutOptionActionBarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots, indices 0 through 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public LayoutOptionActionBarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields because nothing observable is tracked. Slot 3 becomes the options button
    // and slot 2 the home-as-up button.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.optionsActionBarTitle.setTag(null);
    // Associates this binding with the root view.
    setRootTag(root);
    // Forces a first rebind so the title is set from toolbarText at startup.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs any pending 0x1 bit, yet 0x2 still satisfies the 0x3 test, so
      // the title is written anyway.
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
    // Any id other than BR.toolbarText returns false. A non-String value fails the cast with
    // ClassCastException.
    if (BR.toolbarText == variableId) {
      setToolbarText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setToolbarText(@Nullable String ToolbarText) {
    this.mToolbarText = ToolbarText;
    // Shares the lock with executeBindings, so a set bit is never lost to a concurrent clear.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property observers hear of the change before the rebind is requested.
    notifyPropertyChanged(BR.toolbarText);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this never marks anything dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the mask in one locked step means a later setter sets a new bit and
      // causes another rebind pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String toolbarText = mToolbarText;
    // For example, after setToolbarText alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so the title
    // is updated.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionsActionBarTitle, toolbarText);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbarText
      flag 1 (0x2L): null
    flag mapping end*/
}
