/*
 * Concrete binding for the info/error layout. The constructor maps the view tree into a ten-slot
 * array and hands the typed views to ActivityInfoErrorBinding. The layout declares no variables,
 * so the binding cycle tracks a single dirty bit: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.dramevik.mid.error.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dramevik.mid.error.R;
import com.dramevik.mobileid.ui.LoaderView;
import com.dramevik.mobileid.view.DynamicInfoButtonsView;

public class ActivityInfoErrorBindingImpl extends ActivityInfoErrorBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array filled by mapBindings. Slot 0 is the root, so the
   * view ids use slots 1 to 9, and the constructor reads them back by the same numbers. For
   * example, R.id.errorLoader goes to slot 9, which is cast to LoaderView.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topBar, 1);
    sViewsWithIds.put(R.id.top_bar_text, 2);
    sViewsWithIds.put(R.id.guideline, 3);
    sViewsWithIds.put(R.id.frame, 4);
    sViewsWithIds.put(R.id.image_view, 5);
    sViewsWithIds.put(R.id.header_text, 6);
    sViewsWithIds.put(R.id.message_text, 7);
    sViewsWithIds.put(R.id.dynamicButtons, 8);
    sViewsWithIds.put(R.id.errorLoader, 9);
  }

  @NonNull
  public final FrameLayout mboundView0;

  /**
   * Starts as -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
   * the single flag 0x1. All reads and writes happen under this object's monitor.
   */
  public long mDirtyFlags = -1L;

  public ActivityInfoErrorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 10 covers the root plus the nine id views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public ActivityInfoErrorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (DynamicInfoButtonsView) bindings[8]
        , (LoaderView) bindings[9]
        , (FrameLayout) bindings[4]
        , (Guideline) bindings[3]
        , (MaterialTextView) bindings[6]
        , (ImageView) bindings[5]
        , (MaterialTextView) bindings[7]
        , (FrameLayout) bindings[1]
        , (MaterialTextView) bindings[2]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      mDirtyFlags = 0;
    }
  }
}
