/*
 * Decides which binding class to construct for the five MRZ layouts and translates between root
 * tags, layout resource ids and bindable-id names for the data binding runtime.
 * INTERNAL_LAYOUT_ID_LOOKUP first reduces a layout resource id to a small local number.
 * getDataBinder switches on that number and checks the root's tag string before it creates the
 * matching BindingImpl. getLayoutId maps a tag to a resource id, and convertBrIdToString maps a BR
 * id to its name. Anything outside these tables gives null or 0, and collectDependencies lists
 * further mappers for the runtime to consult.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.sdk.features.enrollment.mrz.databinding.ActivityCaptureMrzBindingImpl;
import com.dramevik.mobileid.sdk.features.enrollment.mrz.databinding.ActivityMrzEnrollmentBindingImpl;
import com.dramevik.mobileid.sdk.features.enrollment.mrz.databinding.FragmentErrorDocumentNotSupportedBindingImpl;
import com.dramevik.mobileid.sdk.features.enrollment.mrz.databinding.FragmentMrzTutorialScanBindingImpl;
import com.dramevik.mobileid.sdk.features.enrollment.mrz.databinding.FragmentMrzTutorialWelcomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 has to
   * mean an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYCAPTUREMRZ = 1;

  private static final int LAYOUT_ACTIVITYMRZENROLLMENT = 2;

  private static final int LAYOUT_FRAGMENTERRORDOCUMENTNOTSUPPORTED = 3;

  private static final int LAYOUT_FRAGMENTMRZTUTORIALSCAN = 4;

  private static final int LAYOUT_FRAGMENTMRZTUTORIALWELCOME = 5;

  /**
   * Keys are layout resource ids from the commonui R class and values are the local numbers above;
   * the initial capacity of 5 matches the five entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.sdk.features.enrollment.commonui.R.layout.activity_capture_mrz, LAYOUT_ACTIVITYCAPTUREMRZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.sdk.features.enrollment.commonui.R.layout.activity_mrz_enrollment, LAYOUT_ACTIVITYMRZENROLLMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.sdk.features.enrollment.commonui.R.layout.fragment_error_document_not_supported, LAYOUT_FRAGMENTERRORDOCUMENTNOTSUPPORTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.sdk.features.enrollment.commonui.R.layout.fragment_mrz_tutorial_scan, LAYOUT_FRAGMENTMRZTUTORIALSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.sdk.features.enrollment.commonui.R.layout.fragment_mrz_tutorial_welcome, LAYOUT_FRAGMENTMRZTUTORIALWELCOME);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the base adapters mapper and the commonui module's mapper so the runtime can also
    // consult them for layouts this class does not map.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.sdk.features.enrollment.commonui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table gives 0, which skips the switch and returns null so
    // another mapper can handle it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is what tells the layouts apart below, so an untagged root is rejected before any
      // constructor runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCAPTUREMRZ: {
          // The tag must match exactly. For example, a root from activity_capture_mrz is expected
          // to carry layout/activity_capture_mrz_0, and any other tag under this layout id throws
          // IllegalArgumentException.
          if ("layout/activity_capture_mrz_0".equals(tag)) {
            return new ActivityCaptureMrzBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_capture_mrz is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMRZENROLLMENT: {
          if ("layout/activity_mrz_enrollment_0".equals(tag)) {
            return new ActivityMrzEnrollmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mrz_enrollment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTERRORDOCUMENTNOTSUPPORTED: {
          if ("layout/fragment_error_document_not_supported_0".equals(tag)) {
            return new FragmentErrorDocumentNotSupportedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_error_document_not_supported is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMRZTUTORIALSCAN: {
          if ("layout/fragment_mrz_tutorial_scan_0".equals(tag)) {
            return new FragmentMrzTutorialScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mrz_tutorial_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMRZTUTORIALWELCOME: {
          if ("layout/fragment_mrz_tutorial_welcome_0".equals(tag)) {
            return new FragmentMrzTutorialWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mrz_tutorial_welcome is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null at once, before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout only the first view's tag is checked, and none of the five layouts is
    // built here, so the result is null whether or not the id is known.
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
    // Returns 0 for a null tag or a tag not in InnerLayoutIdLookup; the Integer is unboxed only
    // after the null check.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0, 1 and 27, the only keys stored in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "actionViewModel");
      sKeys.put(27, "viewModel");
    }
  }

  /**
   * Maps each root tag string to the layout resource id it belongs to, for use by getLayoutId.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_capture_mrz_0", com.dramevik.mobileid.sdk.features.enrollment.commonui.R.layout.activity_capture_mrz);
      sKeys.put("layout/activity_mrz_enrollment_0", com.dramevik.mobileid.sdk.features.enrollment.commonui.R.layout.activity_mrz_enrollment);
      sKeys.put("layout/fragment_error_document_not_supported_0", com.dramevik.mobileid.sdk.features.enrollment.commonui.R.layout.fragment_error_document_not_supported);
      sKeys.put("layout/fragment_mrz_tutorial_scan_0", com.dramevik.mobileid.sdk.features.enrollment.commonui.R.layout.fragment_mrz_tutorial_scan);
      sKeys.put("layout/fragment_mrz_tutorial_welcome_0", com.dramevik.mobileid.sdk.features.enrollment.commonui.R.layout.fragment_mrz_tutorial_welcome);
    }
  }
}
