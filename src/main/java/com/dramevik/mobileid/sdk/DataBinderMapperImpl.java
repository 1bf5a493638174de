/*
 * Declares no layouts of its own. Because layoutIds and tagToLayoutId are empty, getDataBinder
 * returns null for every layout id and getLayoutId returns 0 for every non-null tag.
 * collectDependencies returns six other mappers, among them the enrollment package's mapper, and
 * convertBrIdToString names three binding variables.
 */
package com.dramevik.mobileid.sdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  public static final SparseIntArray layoutIds;

  static {
    // With no entries, layoutIds.get returns 0 for every id, so the tag checks in both
    // getDataBinder overloads are never reached.
    SparseIntArray array = new SparseIntArray(0);
    layoutIds = array;
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // Each call returns new instances: the base adapters mapper first, then five package mappers.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dramevik.mid.error.DataBinderMapperImpl());
    result.add(new com.dramevik.mid.requests.DataBinderMapperImpl());
    result.add(new com.dramevik.mid.smartsdk.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.common.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.enrollment.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 2 give "_all", "email" and "viewModel". Any other id gives null.
    return BrLookup.idToName.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindings, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindings, View[] views, int layoutId) {
    // Null or empty arrays still return null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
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
    Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
    // The map is empty, so any non-null tag ends here with 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class LayoutIdLookup {

    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(0);
  }
  public static class BrLookup {
    public static final SparseArray<String> idToName = new SparseArray<String>(3);
    static {
      idToName.put(0, "_all");
      idToName.put(1, "email");
      idToName.put(2, "viewModel");
    }
  }
}
