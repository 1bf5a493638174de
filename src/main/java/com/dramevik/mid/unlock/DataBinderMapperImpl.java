/*
 * Lets the data binding library turn a layout resource or a layout tag into a binding for the two
 * PIN layouts declared here. getDataBinder translates the resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, and builds the matching Impl. getLayoutId
 * goes the other way, from tag to resource. collectDependencies lists mappers from other packages
 * that the library can consult as well.
 */
package com.dramevik.mid.unlock;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mid.unlock.databinding.FragmentPinAuthenticationBindingImpl;
import com.dramevik.mid.unlock.databinding.FragmentPinUnlockBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_FRAGMENTPINAUTHENTICATION = 1;

  public static final int LAYOUT_FRAGMENTPINUNLOCK = 2;

  /**
   * Keys are layout resource ids and values are the local constants above. SparseIntArray.get
   * returns 0 for an unknown key, which is why the local constants start at 1.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pin_authentication, LAYOUT_FRAGMENTPINAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pin_unlock, LAYOUT_FRAGMENTPINUNLOCK);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means no entry here matches the layout, so the method falls through and
    // returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPINAUTHENTICATION: {
          // The tag must name this layout with the suffix _0. Any other tag, for example one from
          // a different layout, is rejected with IllegalArgumentException.
          if ("layout/fragment_pin_authentication_0".equals(tag)) {
            return new FragmentPinAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pin_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPINUNLOCK: {
          if ("layout/fragment_pin_unlock_0".equals(tag)) {
            return new FragmentPinUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pin_unlock is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // After checking that the first view carries a tag, this overload returns null for every
    // input, empty or not.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_pin_unlock_0" yields R.layout.fragment_pin_unlock, and any tag not
    // in the table yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids absent from InnerBrLookup, such as BR.item (16); only ids 0, 9, 26 and
    // 27 have names here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 matches the ten mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.common.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.common.ui.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.sdk.api.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.sdk.features.authentication.pin.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.sdk.features.enrollment.base.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.sdk.features.enrollment.commonui.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.sdk.features.enrollment.mrz.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.sdk.features.enrollment.nfc.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.sdk.features.unlock.DataBinderMapperImpl());
    return result;
  }

  /**
   * The inverse of the tag checks in getDataBinder: it maps each accepted tag string to its layout
   * resource.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_pin_authentication_0", com.dramevik.mid.unlock.R.layout.fragment_pin_authentication);
      sKeys.put("layout/fragment_pin_unlock_0", com.dramevik.mid.unlock.R.layout.fragment_pin_unlock);
    }
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(BR.email, "email");
      sKeys.put(BR.toolbarText, "toolbarText");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }
}
