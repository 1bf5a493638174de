/*
 * Builds data-binding objects for this package's eight layouts and answers reverse lookups about
 * them. getDataBinder turns a layout resource id into a local index through layoutIds, checks the
 * root view's tag, and constructs the matching binding class. getLayoutId goes the other way, from
 * a tag string to a layout id, through LayoutIdLookup. convertBrIdToString names binding variables
 * through BrLookup. All three tables are static, filled once when their class loads, and only read
 * after that. collectDependencies returns the mappers of six other packages as this mapper's
 * dependencies.
 */
package com.dramevik.mobileid.enrollment;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  // Maps layout resource ids to the local index used in getDataBinder.
  public static final SparseIntArray layoutIds;

  static {
    // Indexes start at 1 because SparseIntArray.get returns 0 for an absent key, and getDataBinder
    // treats 0 as a layout this mapper does not own.
    SparseIntArray array = new SparseIntArray(8);
    array.put(R.layout.activity_capture_id_back, 1);
    array.put(R.layout.activity_capture_id_back_image, 2);
    array.put(R.layout.activity_capture_id_front, 3);
    array.put(R.layout.activity_document_capture_review, 4);
    array.put(R.layout.activity_enter_email, 5);
    array.put(R.layout.activity_face_review_activity, 6);
    array.put(R.layout.activity_finger_capture, 7);
    array.put(R.layout.activity_finger_capture_success, 8);
    layoutIds = array;
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // Each call builds a new list of new mapper instances. The base adapters mapper comes first,
    // followed by five package mappers.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dramevik.mid.error.DataBinderMapperImpl());
    result.add(new com.dramevik.mid.smartsdk.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.common.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.common.ui.DataBinderMapperImpl());
    result.add(new com.dramevik.qrscanner.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for a missing key, so any id other than 0, 1 or 2 returns null.
    // For example, 1 gives "email".
    return BrLookup.idToName.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindings, View view, int layoutId) {
    // An unknown layout id maps to 0, which skips the block below and falls through to return
    // null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts listed in layoutIds, so a view of an unlisted layout may
      // have no tag without error.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. For example, R.layout.activity_enter_email maps
      // to index 5, and the view's tag must then equal "layout/activity_enter_email_0" to produce
      // an EnterEmailBinding. Any other tag, including a non-String object, throws
      // IllegalArgumentException with the received value.
      switch(localizedLayoutId) {
        case  1: {
          if("layout/activity_capture_id_back_0".equals(tag)) {
            return new com.dramevik.mobileid.enrollment.CaptureIdBackBinding2(bindings, view);
          }
          throw new IllegalArgumentException("The tag for activity_capture_id_back is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_capture_id_back_image_0".equals(tag)) {
            return new com.dramevik.mobileid.enrollment.CaptureIdBackImageBinding(bindings, view);
          }
          throw new IllegalArgumentException("The tag for activity_capture_id_back_image is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/activity_capture_id_front_0".equals(tag)) {
            return new com.dramevik.mobileid.enrollment.CaptureIdFrontBinding(bindings, view);
          }
          throw new IllegalArgumentException("The tag for activity_capture_id_front is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/activity_document_capture_review_0".equals(tag)) {
            return new com.dramevik.mobileid.enrollment.DocumentCaptureReviewBinding(bindings, view);
          }
          throw new IllegalArgumentException("The tag for activity_document_capture_review is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/activity_enter_email_0".equals(tag)) {
            return new com.dramevik.mobileid.enrollment.EnterEmailBinding(bindings, view);
          }
          throw new IllegalArgumentException("The tag for activity_enter_email is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/activity_face_review_activity_0".equals(tag)) {
            return new com.dramevik.mobileid.enrollment.FaceReviewActivityBinding(bindings, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_review_activity is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/activity_finger_capture_0".equals(tag)) {
            return new com.dramevik.mobileid.enrollment.FingerCaptureBinding2(bindings, view);
          }
          throw new IllegalArgumentException("The tag for activity_finger_capture is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/activity_finger_capture_success_0".equals(tag)) {
            return new com.dramevik.mobileid.enrollment.FingerCaptureSuccessBinding2(bindings, view);
          }
          throw new IllegalArgumentException("The tag for activity_finger_capture_success is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from layoutIds. A listed id either returns a binding or
    // throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindings, View[] views, int layoutId) {
    // A null or empty array returns null here before views[0] is read, which would otherwise
    // throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only the first view's tag is checked, and no case constructs a binding, so this overload
    // returns null whenever the tag check passes.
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
    // Both a null tag and an unknown tag give 0. For example, "layout/activity_finger_capture_0"
    // gives R.layout.activity_finger_capture, while "activity_finger_capture" without the prefix
    // and suffix gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class LayoutIdLookup {

    /**
     * Keys must match the tag strings tested in getDataBinder exactly, and values must be keys of
     * layoutIds. Adding a layout therefore means updating layoutIds, this map and a switch case
     * together.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(8);

    static {
      tagToLayoutId.put("layout/activity_capture_id_back_0", R.layout.activity_capture_id_back);
      tagToLayoutId.put("layout/activity_capture_id_back_image_0", R.layout.activity_capture_id_back_image);
      tagToLayoutId.put("layout/activity_capture_id_front_0", R.layout.activity_capture_id_front);
      tagToLayoutId.put("layout/activity_document_capture_review_0", R.layout.activity_document_capture_review);
      tagToLayoutId.put("layout/activity_enter_email_0", R.layout.activity_enter_email);
      tagToLayoutId.put("layout/activity_face_review_activity_0", R.layout.activity_face_review_activity);
      tagToLayoutId.put("layout/activity_finger_capture_0", R.layout.activity_finger_capture);
      tagToLayoutId.put("layout/activity_finger_capture_success_0", R.layout.activity_finger_capture_success);
    }
  }
  public static class BrLookup {
    /**
     * Ids are dense from 0, so the lookup in convertBrIdToString succeeds only for 0 to 2.
     */
    public static final SparseArray<String> idToName = new SparseArray<String>(3);
    static {
      idToName.put(0, "_all");
      idToName.put(1, "email");
      idToName.put(2, "viewModel");
    }
  }
}
