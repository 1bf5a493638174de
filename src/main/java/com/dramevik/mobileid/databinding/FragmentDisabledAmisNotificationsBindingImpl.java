/*
 * Concrete binding for the disabled-notifications layout, which has no variables or expressions.
 * The constructor fetches the root and two ID'd views into an array, gives the text and image
 * views to the parent, and marks everything dirty. executeBindings merely resets that state, so
 * rebinding leaves the views untouched.
 */
package com.dramevik.mobileid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.R;

public class FragmentDisabledAmisNotificationsBindingImpl extends FragmentDisabledAmisNotificationsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // mapBindings fills slot 1 with the icon and slot 2 with the error text; slot 0 is the root,
    // giving an array size of 3.
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.error_message, 2);
  }

  @NonNull
  public final android.widget.LinearLayout mboundView0;

  /**
   * All bits set at start means pending bindings are reported until the first execution;
   * invalidateAll in the constructor narrows this to 0x1.
   */
  public long mDirtyFlags = -1L;
  public FragmentDisabledAmisNotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public FragmentDisabledAmisNotificationsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[2]
      , (android.widget.ImageView) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the existing tag from the root LinearLayout; setRootTag then records this binding on
    // root so bind can return it later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only flag 0x1 is ever used; requestRebind schedules executeBindings to clear it.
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
    // Returns true for every variable id, although the layout declares none.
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
      // With no expressions to apply, running the bindings only clears the flags.
      mDirtyFlags = 0;
    }
  }
}
