/*
 * Builds data-binding objects for the six layouts of the privacy package, which mix activities, a
 * fragment and list items. A layout id goes through layoutIds to a local index, and the root
 * view's tag must then equal one fixed string before the matching binding class is constructed.
 * getLayoutId reverses this from tag to layout id, and convertBrIdToString names the four binding
 * variables. collectDependencies returns three other mappers, the base adapters one among them.
 */
package com.dramevik.mobileid.privacy;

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
    // The layout ids are read from the R2 constants, and each gets an index from 1 to 6. Zero is
    // never used as an index because it is SparseIntArray's value for a missing key.
    SparseIntArray array = new SparseIntArray(6);
    array.put(R2.activity_attributes_consent, 1);
    array.put(R2.activity_attributes_settings, 2);
    array.put(R2.attribute_response_item, 3);
    array.put(R2.attribute_settings_item, 4);
    array.put(R2.fragment_privacy_selection, 5);
    array.put(R2.privacy_selection_item, 6);
    layoutIds = array;
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // A fresh list and fresh mapper instances are returned on every call.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.common.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.common.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The four names cover ids 0 to 3, so for example 2 gives "responseViewModel", and 4 or a
    // negative id gives null.
    return BrLookup.idToName.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindings, View view, int layoutId) {
    // A layout id absent from layoutIds yields 0 here, and the method then returns null without
    // reading the tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag on a listed layout fails here, before the switch compares any tag string.
        throw new RuntimeException("view must have a tag");
      }
      // Item layouts follow the same rule as activities. For example, R2.privacy_selection_item
      // maps to 6 and needs the tag "layout/privacy_selection_item_0", and any other tag throws
      // IllegalArgumentException naming privacy_selection_item.
      switch(localizedLayoutId) {
        case  1: {
          if("layout/activity_attributes_consent_0".equals(tag)) {
            return new com.dramevik.mobileid.privacy.AttributesConsentBinding(bindings, view);
          }
          throw new IllegalArgumentException("The tag for activity_attributes_consent is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_attributes_settings_0".equals(tag)) {
            return new com.dramevik.mobileid.privacy.AttributesSettingsBinding(bindings, view);
          }
          throw new IllegalArgumentException("The tag for activity_attributes_settings is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/attribute_response_item_0".equals(tag)) {
            return new com.dramevik.mobileid.privacy.AttributeResponseItemBinding(bindings, view);
          }
          throw new IllegalArgumentException("The tag for attribute_response_item is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/attribute_settings_item_0".equals(tag)) {
            return new com.dramevik.mobileid.privacy.AttributeSettingsItemBinding(bindings, view);
          }
          throw new IllegalArgumentException("The tag for attribute_settings_item is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/fragment_privacy_selection_0".equals(tag)) {
            return new com.dramevik.mobileid.privacy.FragmentPrivacySelectionBinding(bindings, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_selection is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/privacy_selection_item_0".equals(tag)) {
            return new com.dramevik.mobileid.privacy.PrivacySelectionItemBinding(bindings, view);
          }
          throw new IllegalArgumentException("The tag for privacy_selection_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindings, View[] views, int layoutId) {
    // Guards the views[0] access below against a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // This overload only validates the first view's tag and has no case that constructs a binding,
    // so it returns null after that check.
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
    // Null returns 0 directly rather than reaching HashMap.get.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
    // An unknown tag gives 0, the same value getDataBinder sees for an unlisted layout.
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class LayoutIdLookup {

    /**
     * These six keys must stay identical to the strings compared in the switch of getDataBinder,
     * or the two lookups disagree.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(6);

    static {
      tagToLayoutId.put("layout/activity_attributes_consent_0", R2.activity_attributes_consent);
      tagToLayoutId.put("layout/activity_attributes_settings_0", R2.activity_attributes_settings);
      tagToLayoutId.put("layout/attribute_response_item_0", R2.attribute_response_item);
      tagToLayoutId.put("layout/attribute_settings_item_0", R2.attribute_settings_item);
      tagToLayoutId.put("layout/fragment_privacy_selection_0", R2.fragment_privacy_selection);
      tagToLayoutId.put("layout/privacy_selection_item_0", R2.privacy_selection_item);
    }
  }
  public static class BrLookup {
    public static final SparseArray<String> idToName = new SparseArray<String>(4);
    static {
      idToName.put(0, "_all");
      idToName.put(1, "consentViewModel");
      idToName.put(2, "responseViewModel");
      idToName.put(3, "viewModel");
    }
  }
}
