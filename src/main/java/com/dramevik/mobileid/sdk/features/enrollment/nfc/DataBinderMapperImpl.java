/*
 * Routes data binding requests for this module's four layouts to their binding classes. A layout
 * resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local number. The
 * root view's tag is then checked against the expected tag string before the matching binding is
 * built. getLayoutId runs the other direction, from tag string to resource id, and
 * convertBrIdToString maps a BR number back to its property name.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.sdk.features.enrollment.nfc.databinding.ActivityNfcEnrollmentBindingImpl;
import com.dramevik.mobileid.sdk.features.enrollment.nfc.databinding.DialogSmartNfcBindingImpl;
import com.dramevik.mobileid.sdk.features.enrollment.nfc.databinding.FragmentErrorNfcChipNotFoundBindingImpl;
import com.dramevik.mobileid.sdk.features.enrollment.nfc.databinding.FragmentNfcTutorialBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYNFCENROLLMENT = 1;

  private static final int LAYOUT_DIALOGSMARTNFC = 2;

  private static final int LAYOUT_FRAGMENTERRORNFCCHIPNOTFOUND = 3;

  private static final int LAYOUT_FRAGMENTNFCTUTORIAL = 4;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.sdk.features.enrollment.nfc.R.layout.activity_nfc_enrollment, LAYOUT_ACTIVITYNFCENROLLMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.sdk.features.enrollment.nfc.R.layout.dialog_smart_nfc, LAYOUT_DIALOGSMARTNFC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.sdk.features.enrollment.nfc.R.layout.fragment_error_nfc_chip_not_found, LAYOUT_FRAGMENTERRORNFCCHIPNOTFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.sdk.features.enrollment.nfc.R.layout.fragment_nfc_tutorial, LAYOUT_FRAGMENTNFCTUTORIAL);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Supplies the base adapter mapper and the common enrollment UI module's mapper as this
    // mapper's dependencies; the capacity of 2 matches the two entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.sdk.features.enrollment.commonui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_nfc_tutorial maps to 4, while any layout id not put in the
    // static block yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag tells which layout variant the view came from, so an untagged view of a known
      // layout fails at once instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYNFCENROLLMENT: {
          // Only the _0 variant tag is accepted; a known layout whose root carries any other tag
          // throws rather than being bound to the wrong class.
          if ("layout/activity_nfc_enrollment_0".equals(tag)) {
            return new ActivityNfcEnrollmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nfc_enrollment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSMARTNFC: {
          if ("layout/dialog_smart_nfc_0".equals(tag)) {
            return new DialogSmartNfcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_smart_nfc is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTERRORNFCCHIPNOTFOUND: {
          if ("layout/fragment_error_nfc_chip_not_found_0".equals(tag)) {
            return new FragmentErrorNfcChipNotFoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_error_nfc_chip_not_found is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNFCTUTORIAL: {
          if ("layout/fragment_nfc_tutorial_0".equals(tag)) {
            return new FragmentNfcTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nfc_tutorial is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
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
    // A null tag returns 0, the same value as an unknown tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null when the id has no entry in InnerBrLookup.sKeys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      // Each id must match its BR field at its assigned value for the lookup to return the right
      // name.
      sKeys.put(1, "actionViewModel");
      sKeys.put(27, "viewModel");
    }
  }

  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      // Keys must equal the tags checked in getDataBinder, so a tag accepted there maps back here
      // to the same layout resource.
      sKeys.put("layout/activity_nfc_enrollment_0", com.dramevik.mobileid.sdk.features.enrollment.nfc.R.layout.activity_nfc_enrollment);
      sKeys.put("layout/dialog_smart_nfc_0", com.dramevik.mobileid.sdk.features.enrollment.nfc.R.layout.dialog_smart_nfc);
      sKeys.put("layout/fragment_error_nfc_chip_not_found_0", com.dramevik.mobileid.sdk.features.enrollment.nfc.R.layout.fragment_error_nfc_chip_not_found);
      sKeys.put("layout/fragment_nfc_tutorial_0", com.dramevik.mobileid.sdk.features.enrollment.nfc.R.layout.fragment_nfc_tutorial);
    }
  }
}
