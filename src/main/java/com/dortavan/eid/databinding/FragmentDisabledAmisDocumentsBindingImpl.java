/*
 * Concrete binding for the disabled-documents layout. The constructor maps the view tree into an
 * array, passes the icon and the error text up to the parent class, tags the root and marks the
 * binding dirty. The dirty flags, guarded by synchronized(this), are its only state, and
 * executeBindings just clears them.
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

public class FragmentDisabledAmisDocumentsBindingImpl extends FragmentDisabledAmisDocumentsBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Keys are view ids and values are slots in the bindings array; slot 0 holds the root, so icon
    // lands at 1 and error_message at 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.error_message, 2);
  }

  @NonNull
  public final LinearLayout mboundView0;

  public long mDirtyFlags = -1L;

  public FragmentDisabledAmisDocumentsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size is 3: the root plus the two views that have ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public FragmentDisabledAmisDocumentsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A count of 0 observed local fields is why onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (ImageView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Storing the binding on the root lets later bind calls on the same view find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only dirty bit; requestRebind then schedules executeBindings.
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
    // Nothing is stored, and true is returned for any variableId.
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
      // No values are applied; clearing the flags makes hasPendingBindings return false until the
      // next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
