/*
 * Maps layout resource IDs and layout tags to data-binding classes for one layout,
 * activity_info_error_sdk. getDataBinder first turns the resource ID into a local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag before building
 * ActivityInfoErrorSdkBindingImpl. getLayoutId does the reverse lookup, from tag to resource ID.
 * collectDependencies adds the base adapters mapper so its bindings are also found.
 */
package com.dramevik.mobileid.sdk.features.enrollment.commonui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.sdk.features.enrollment.commonui.databinding.ActivityInfoErrorSdkBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_ACTIVITYINFOERRORSDK = 1;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_error_sdk, LAYOUT_ACTIVITYINFOERRORSDK);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for absent keys, so any layout not registered here skips to
    // return null. That is why local numbers start at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYINFOERRORSDK: {
          // Only this exact tag is accepted; a registered layout carrying any other tag throws
          // instead of falling through to null.
          if ("layout/activity_info_error_sdk_0".equals(tag)) {
            return new ActivityInfoErrorSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info_error_sdk is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload checks the first view's tag but builds no binding for any layout, so it
    // returns null whenever it does not throw.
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
    // Null and unknown tags both give 0, the value that getDataBinder's lookup treats as
    // unregistered.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every ID except 0, which maps to "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_info_error_sdk_0", R.layout.activity_info_error_sdk);
    }
  }
}
