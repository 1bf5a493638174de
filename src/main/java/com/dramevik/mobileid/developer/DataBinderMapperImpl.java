/*
 * Turns layout resource ids and root view tags into binding objects for three data-bound layouts,
 * and lists the mappers of the modules this one depends on. A layout id is first mapped through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local code from 1 to 3. The root view's tag is then checked
 * against the expected "layout/<name>_0" string before the matching Impl class is built.
 * getLayoutId goes the other way, from tag to layout resource id, and convertBrIdToString maps
 * local property ids to names. Layouts, tags and ids outside these tables give null or 0.
 */
package com.dramevik.mobileid.developer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.developer.databinding.ActivitySettingsLoggedBindingImpl;
import com.dramevik.mobileid.developer.databinding.ActivitySettingsWelcomeBindingImpl;
import com.dramevik.mobileid.developer.databinding.FragmentUiDemoWelcomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_ACTIVITYSETTINGSLOGGED = 1;

  public static final int LAYOUT_ACTIVITYSETTINGSWELCOME = 2;

  public static final int LAYOUT_FRAGMENTUIDEMOWELCOME = 3;

  /**
   * Keys are R.layout ids and values are the LAYOUT_ constants. SparseIntArray.get returns 0 for a
   * missing key, so 0 can never serve as a local code.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_logged, LAYOUT_ACTIVITYSETTINGSLOGGED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_welcome, LAYOUT_ACTIVITYSETTINGSWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ui_demo_welcome, LAYOUT_FRAGMENTUIDEMOWELCOME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_ui_demo_welcome gives 3 and reaches the third case. Any
    // layout not in the table gives 0, skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag is rejected with a RuntimeException rather than treated as an unknown layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSETTINGSLOGGED: {
          // Only the "_0" tag is accepted. A known layout whose root carries any other tag fails
          // with IllegalArgumentException instead of returning null.
          if ("layout/activity_settings_logged_0".equals(tag)) {
            return new ActivitySettingsLoggedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_logged is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSWELCOME: {
          if ("layout/activity_settings_welcome_0".equals(tag)) {
            return new ActivitySettingsWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIDEMOWELCOME: {
          if ("layout/fragment_ui_demo_welcome_0".equals(tag)) {
            return new FragmentUiDemoWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ui_demo_welcome is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
          int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked for null. No binding is built here,
    // so every path that does not throw returns null.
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
    // A null tag gives 0, the same value as a tag that is not in InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not among the six keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call returns a new list of ten mapper instances; the initial capacity of 10 matches the
    // number added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dramevik.mid.unlock.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.common.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.common.ui.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.sdk.api.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.sdk.features.authentication.pin.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.sdk.features.enrollment.base.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.sdk.features.enrollment.commonui.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.sdk.features.enrollment.mrz.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.sdk.features.enrollment.nfc.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Maps local ids 0 to 5 to property names; convertBrIdToString reads this table.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "email");
      sKeys.put(2, "lockoutTimerDurationAdapter");
      sKeys.put(3, "securityLockoutTimerDurationAdapter");
      sKeys.put(4, "toolbarText");
      sKeys.put(5, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Holds the three keys of INTERNAL_LAYOUT_ID_LOOKUP in reverse, as tag string to layout
     * resource id, for getLayoutId.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_settings_logged_0", R.layout.activity_settings_logged);
      sKeys.put("layout/activity_settings_welcome_0", R.layout.activity_settings_welcome);
      sKeys.put("layout/fragment_ui_demo_welcome_0", R.layout.fragment_ui_demo_welcome);
    }
  }
}
