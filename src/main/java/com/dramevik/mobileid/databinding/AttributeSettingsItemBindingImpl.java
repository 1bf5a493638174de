/*
 * Implements the settings row as a two-way binding: executeBindings copies the model's icon, state
 * and title into the image, switch and title views, and a switch listener writes the user's toggle
 * back through setState. Dirty bit 0x1 marks a new view model and 0x2 a full invalidation; the
 * listener is installed only on a pass carrying 0x2, which the constructor ensures for the first
 * pass. The bindings array holds the root at slot 0, image 1, title 2, switch 3 and description 4.
 */
package com.dramevik.mobileid.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dramevik.mobileid.R;
import com.dramevik.mobileid.shareid.attributeconsent.settings.AttributeSettings;

public class AttributeSettingsItemBindingImpl extends AttributeSettingsItemBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The description has no binding expression, so it is registered by ID to place it in slot 4
    // of the five mapped views.
    sViewsWithIds.put(R.id.description, 4);
  }
  // Inverse Binding Event Handlers
      public InverseBindingListener stateSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
          @Override
          public void onChange() {
              // Inverse of viewModel.state
              //         is viewModel.setState((boolean) callbackArg_0)
              boolean callbackArg_0 = stateSwitch.isChecked();
              // localize variables for thread safety
              AttributeSettings viewModel = mViewModel;
              // viewModel != null
              boolean viewModelJavaLangObjectNull = false;



              // Toggles made while no model is bound are stored nowhere; the switch simply keeps
              // its checked state until the next bind.
              viewModelJavaLangObjectNull = (viewModel) != (null);
              if (viewModelJavaLangObjectNull) {


                  viewModel.setState(((boolean) (callbackArg_0)));
              }
          }
      };

  public long mDirtyFlags = -1L;
  @NonNull
  public final ConstraintLayout mboundView0;
  public AttributeSettingsItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public AttributeSettingsItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ComposeView) bindings[4]
        , (AppCompatImageView) bindings[1]
        , (SwitchCompat) bindings[3]
        , (AppCompatTextView) bindings[2]
        );
    // Clears the tags that located these views now that they are held in fields.
    this.imageView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.stateSwitch.setTag(null);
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
    if (16 == variableId) {
      setViewModel((AttributeSettings) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable AttributeSettings ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Sets only the model bit; the listener installed earlier stays, since it reads mViewModel
      // afresh on each toggle.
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
      mDirtyFlags = 0;
    }
        Drawable viewModelIcon = null;
        boolean viewModelState = false;
        java.lang.String viewModelTitle = null;
        AttributeSettings viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null model leaves icon null, state false and title null, which clears the image,
            // unchecks the switch and empties the title.
            if (viewModel != null) {
                // read viewModel.icon
                viewModelIcon = viewModel.getIcon();
                // read viewModel.state
                viewModelState = viewModel.getState();
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, viewModelIcon);
            CompoundButtonBindingAdapter.setChecked(this.stateSwitch, viewModelState);
            TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
        // Only the invalidate bit attaches the inverse listener, so assigning a new view model
        // reuses the listener set on the first pass.
        if ((dirtyFlags & 0x2L) != 0) {
            // No extra OnCheckedChangeListener is passed, and setting listeners this way replaces
            // any checked-change listener put on the switch earlier.
            CompoundButtonBindingAdapter.setListeners(this.stateSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, stateSwitchandroidCheckedAttrChanged);
        }
  }
}
