/*
 * Concrete binding for the disabled-notifications layout. Construction maps the views into an
 * array by id, gives the icon and error text to the parent class, tags the root and sets the
 * single dirty bit. executeBindings binds nothing and only resets the flags, which
 * synchronized(this) protects against concurrent invalidation.
 */
package com.dortavan.eid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortavan.eid.R;

public class FragmentDisabledAmisNotificationsBindingImpl extends FragmentDisabledAmisNotificationsBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its slot in the bindings array; the root takes slot 0, so icon is 1 and
    // error_message is 2.
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.error_message, 2);
  }

  @NonNull
  public final LinearLayout mboundView0;

  public long mDirtyFlags = -1L;

  public FragmentDisabledAmisNotificationsBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots are needed: the root LinearLayout and the two id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public FragmentDisabledAmisNotificationsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // No observed local fields are registered, so onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (ImageView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tagging the root with this binding lets a later bind on the same view return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit 0x1 marks everything dirty, and requestRebind schedules the
        // executeBindings pass.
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
    // variableId and variable are ignored, and the call reports true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Zeroing the flags is the whole pass; hasPendingBindings stays false until invalidateAll
      // runs again.
      mDirtyFlags = 0;
    }
  }
}
