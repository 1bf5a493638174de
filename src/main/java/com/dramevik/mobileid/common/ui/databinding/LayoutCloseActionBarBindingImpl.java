/*
 * Keeps the title text view in step with toolbarText by means of a two-bit dirty mask. The
 * constructor maps the view tree into four slots and stores them in the parent's fields. It then
 * calls invalidateAll, which sets bit 0x2 and requests a rebind. setToolbarText and setVariable
 * set bit 0x1 and also request a rebind. executeBindings takes and clears the mask under the lock,
 * and writes the text to the title whenever either bit was set.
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

public class LayoutCloseActionBarBindingImpl extends LayoutCloseActionBarBinding {

  /**
   * No included layouts, so mapBindings has no include entries to resolve.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Puts the two buttons at slots 2 and 3. The constructor reads slot 0 as the root
    // RelativeLayout and slot 1 as the title.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.options_action_bar_home_as_up_btn, 2);
    sViewsWithIds.put(R.id.options_action_bar_btn, 3);
  }

  // views
  @NonNull
  public final android.widget.RelativeLayout mboundView0;

  public LayoutCloseActionBarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // An array size of 4 covers slots 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public LayoutCloseActionBarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 local fields because no observable fields are tracked. Slot 3 is the options button
    // and slot 2 the home-as-up button, matching sViewsWithIds.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.optionsActionBarTitle.setTag(null);
    // Records this binding on the root view so the root can be associated with it later.
    setRootTag(root);
    // Marks the binding dirty so the title receives its first value, null unless set, on the first
    // rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, which drops a pending 0x1 bit. That is harmless: 0x2 alone
      // still passes the 0x3 test in executeBindings.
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
    // Only BR.toolbarText is accepted and any other id returns false. A value that is not a String
    // throws ClassCastException at the cast.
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
    // The bit is set under the same lock that executeBindings uses to read and clear the mask, so
    // the two cannot interleave.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of the toolbarText property are notified before the view rebind is scheduled.
    notifyPropertyChanged(BR.toolbarText);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: no observable fields are registered, so no field change can dirty this
    // binding.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing together under the lock means a setter that runs after this block sets
      // a fresh bit and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String toolbarText = mToolbarText;
    // The mask 0x3 covers both bits. For example, after only invalidateAll the flags are 0x2, and
    // 0x2 & 0x3 = 0x2, so the title is written even when toolbarText is null.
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
