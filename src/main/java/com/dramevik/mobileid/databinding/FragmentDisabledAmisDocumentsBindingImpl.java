/*
 * Concrete binding for the disabled-documents layout, which declares no variables and no binding
 * expressions. The constructor collects the root and the two ID'd views into an array, passes the
 * text and image views to the parent, and marks itself dirty. executeBindings only clears that
 * dirty state, so a rebind never changes any view.
 */
package com.dramevik.mobileid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.R;

public class FragmentDisabledAmisDocumentsBindingImpl extends FragmentDisabledAmisDocumentsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 and 2 of the bindings array receive these views and slot 0 holds the root, which is
    // why mapBindings is asked for 3 entries.
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.error_message, 2);
  }

  @NonNull
  public final android.widget.LinearLayout mboundView0;

  /**
   * Starting at -1, with all bits set, makes the binding count as pending until the first
   * executeBindings; the constructor then narrows it to 0x1.
   */
  public long mDirtyFlags = -1L;
  public FragmentDisabledAmisDocumentsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public FragmentDisabledAmisDocumentsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[2]
      , (android.widget.ImageView) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag on the root LinearLayout, then setRootTag stores this binding on root so a
    // later bind of the same view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag used; requestRebind then schedules executeBindings, which
        // resets it.
        mDirtyFlags = 0x1L;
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
    // This layout has no variables, yet every id is reported as accepted.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing to apply, so execution only zeroes the flags, and hasPendingBindings returns false
      // afterwards.
      mDirtyFlags = 0;
    }
  }
}
