/*
 * Declares the typed binding for the fragment_inbox layout, which has no data variables. It only
 * exposes three views: the QR scan button, the tab layout and the view pager. Its static inflate
 * and bind helpers resolve to the fragment_inbox layout through ViewDataBinding and the default
 * binding component.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.dortavan.eid.R;

public abstract class FragmentInboxBinding extends ViewDataBinding {
  /**
   * These final view references are passed in by the subclass constructor and are annotated
   * non-null.
   */
  @NonNull
  public final FloatingActionButton qrScanFab;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull

  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The three-argument overload lets the caller give a parent and
    // choose whether to attach to it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull

  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull

  @Deprecated
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentInboxBinding>inflateInternal(inflater, R.layout.fragment_inbox, root, attachToParent, bindingComponent);
  }

  @NonNull

  @Deprecated
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentInboxBinding>inflateInternal(inflater, R.layout.fragment_inbox, null, false, bindingComponent);
  }

  /**
   * Wraps an already-inflated fragment_inbox view instead of inflating a new one.
   */
  public static FragmentInboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated

  public static FragmentInboxBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentInboxBinding)bind(bindingComponent, view, R.layout.fragment_inbox);
  }

  public FragmentInboxBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull FloatingActionButton qrScanFab, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    // There are no bindable variables, so nothing is stored beyond the three view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.qrScanFab = qrScanFab;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
