/*
 * Resolves this module's three data-bound layouts to their binding classes. getDataBinder converts
 * a layout resource id to a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It then requires
 * the root view's tag to equal that layout's "layout/..._0" string before it constructs the
 * matching Impl. getLayoutId does the reverse, turning such a tag string back into a resource id,
 * and convertBrIdToString names the few BR ids this module uses. collectDependencies returns the
 * mappers of the base adapters library and of the common module.
 */
package com.dramevik.mobileid.common.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.common.ui.databinding.FragmentTransferDataBindingImpl;
import com.dramevik.mobileid.common.ui.databinding.LayoutCloseActionBarBindingImpl;
import com.dramevik.mobileid.common.ui.databinding.LayoutOptionActionBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can mean
   * "not one of this module's layouts".
   */
  public static final int LAYOUT_FRAGMENTTRANSFERDATA = 1;

  public static final int LAYOUT_LAYOUTCLOSEACTIONBAR = 2;

  public static final int LAYOUT_LAYOUTOPTIONACTIONBAR = 3;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfer_data, LAYOUT_FRAGMENTTRANSFERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_close_action_bar, LAYOUT_LAYOUTCLOSEACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_option_action_bar, LAYOUT_LAYOUTOPTIONACTIONBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id from another module looks up as 0, skips the switch, and gives null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag raises RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTTRANSFERDATA: {
          // Only this exact tag string is accepted. A view inflated from the right layout id but
          // carrying any other tag makes the method throw IllegalArgumentException.
          if ("layout/fragment_transfer_data_0".equals(tag)) {
            return new FragmentTransferDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transfer_data is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCLOSEACTIONBAR: {
          if ("layout/layout_close_action_bar_0".equals(tag)) {
            return new LayoutCloseActionBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_close_action_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTOPTIONACTIONBAR: {
          if ("layout/layout_option_action_bar_0".equals(tag)) {
            return new LayoutOptionActionBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_option_action_bar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. For a known layout, only the first
    // view's tag is checked. No case builds a binding from several views, so the result after the
    // check is null.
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
    // A null tag maps to 0, which is the same value that an unrecognised tag produces.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent id. For example, 1 (actionViewModel) is not in
    // the table and gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * This table holds the local BR names only. Its ids must agree with BR: toolbarText is 26 and
   * viewModel is 27 there.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(26, "toolbarText");
      sKeys.put(27, "viewModel");
    }
  }

  /**
   * The keys must be the same strings that getDataBinder tests against. For example,
   * "layout/layout_close_action_bar_0" maps to the resource id that the
   * LAYOUT_LAYOUTCLOSEACTIONBAR case expects.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_transfer_data_0", com.dramevik.mobileid.common.ui.R.layout.fragment_transfer_data);
      sKeys.put("layout/layout_close_action_bar_0", com.dramevik.mobileid.common.ui.R.layout.layout_close_action_bar);
      sKeys.put("layout/layout_option_action_bar_0", com.dramevik.mobileid.common.ui.R.layout.layout_option_action_bar);
    }
  }
}
