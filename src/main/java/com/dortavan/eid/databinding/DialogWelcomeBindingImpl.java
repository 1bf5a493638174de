/*
 * Concrete binding for the welcome dialog. It maps the inflated root LinearLayout and three
 * id-mapped child views into a four-slot array and passes the children to the abstract parent. No
 * view is fed from the view model, so setViewModel only stores it and executeBindings only clears
 * the dirty flags. The flags therefore only make hasPendingBindings report true until the first
 * pass.
 */
package com.dortavan.eid.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortavan.eid.R;

public class DialogWelcomeBindingImpl extends DialogWelcomeBinding  {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each child id maps to its slot in the bindings array; slot 0 is the root, so the ids use
    // slots 1 to 3.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.welcomeDialogHeader, 1);
    sViewsWithIds.put(R.id.welcomeDialogMessage, 2);
    sViewsWithIds.put(R.id.primaryButton, 3);
  }

  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;


  public DialogWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the array size: the root plus the three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  @SuppressLint("RestrictedApi")
  public DialogWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
      // The array order differs from the parent's parameter order: the button sits in slot 3 but
      // is passed first.
      super(bindingComponent, root, 0
          , (com.google.android.material.button.MaterialButton) bindings[3]
          , (android.widget.TextView) bindings[1]
          , (android.widget.TextView) bindings[2]
          );
    // initialize members
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
      this.mboundView0.setTag(null);
      setRootTag(root);
    // Sets the flags to 0x2 and queues a rebind, so hasPendingBindings is true until
    // executeBindings clears them.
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
    // Id 27 is routed to setViewModel; any other id returns false.
    if (27 == variableId) {
      setViewModel((com.dramevik.mobileid.ui.main.informationdialog.WelcomeDialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dramevik.mobileid.ui.main.informationdialog.WelcomeDialogViewModel ViewModel) {
    // Unlike the other setViewModel methods here, this sets no dirty bit and requests no rebind,
    // so storing a model starts no pass.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass, and afterwards hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
