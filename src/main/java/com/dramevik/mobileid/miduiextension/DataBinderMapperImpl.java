/*
 * Connects this package's one binding layout, view_seal_animation, to its binding class for
 * androidx data binding. A layout resource id goes through layoutIdMap to a local number. The
 * view's tag must then equal "layout/view_seal_animation_0" before a SealAnimationBindingImpl is
 * built. getLayoutId follows the same link backward, from tag to resource id. Layouts outside this
 * package are left to the base adapters mapper returned by collectDependencies.
 */
package com.dramevik.mobileid.miduiextension;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_VIEWSEALANIMATION = 1;

  /**
   * SparseIntArray.get returns 0 for a missing key. That is why local numbers start at 1, and why
   * a result of 0 means the layout is not one of this package's.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(1);

  static {
    layoutIdMap.put(R.layout.view_seal_animation, LAYOUT_VIEWSEALANIMATION);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is returned as a dependency, so ids this class does not list are
    // left to that mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with an untagged view throws rather than returning null, so the missing tag
      // shows up as an error.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWSEALANIMATION: {
          // The match is on the exact string, including the _0 suffix. Any other tag, such as
          // another layout's, throws IllegalArgumentException.
          if("layout/view_seal_animation_0".equals(tag)) {
            return new mid.ui.extension.SealAnimationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_seal_animation is invalid. Received: " + tag);
        }
      }
    }
    // Layout ids missing from layoutIdMap fall through to null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null. Even for a known layout id, this method checks only
    // views[0] for a tag and then returns null, so it never builds a binding from a view array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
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
      // Both a null tag and an unknown tag give 0. For example, "layout/view_seal_animation_1" is
      // not a key, so it returns 0.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static final class InnerBrLookup {
    /**
     * Holds the single entry 0 -> "_all". SparseArray.get returns null for absent keys, so
     * convertBrIdToString gives null for ids 1 to 27.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static final class InnerLayoutIdLookup {
    /**
     * Maps the tag string back to R.layout.view_seal_animation. It is the inverse of the
     * layoutIdMap and tag check in getDataBinder.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/view_seal_animation_0", com.dramevik.mobileid.miduiextension.R.layout.view_seal_animation);
    }
  }
}
