/*
 * Turns a layout resource id and an inflated view into the matching binding object for seven
 * fragment layouts. A layout id is first translated to a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. The view's tag is then checked against the expected layout tag before
 * the binding class is built. getLayoutId runs the reverse direction from tag to layout id,
 * convertBrIdToString turns variable ids into names, and collectDependencies lists five further
 * mappers from libraries and other modules consulted alongside this one.
 */
package com.dramevik.mobileid.remoterenewal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.remoterenewal.databinding.FragmentRemoteRenewalAddressBindingImpl;
import com.dramevik.mobileid.remoterenewal.databinding.FragmentRemoteRenewalDataTransferBindingImpl;
import com.dramevik.mobileid.remoterenewal.databinding.FragmentRemoteRenewalInformationBindingImpl;
import com.dramevik.mobileid.remoterenewal.databinding.FragmentRemoteRenewalPaymentBindingImpl;
import com.dramevik.mobileid.remoterenewal.databinding.FragmentRemoteRenewalPaymentEntryBindingImpl;
import com.dramevik.mobileid.remoterenewal.databinding.FragmentRemoteRenewalRenewedSuccessfullyBindingImpl;
import com.dramevik.mobileid.remoterenewal.databinding.FragmentRemoteReplaceInformationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get yields 0 for an unknown key, so 0
   * can mean the layout is not one of these.
   */
  public static final int LAYOUT_FRAGMENTREMOTERENEWALADDRESS = 1;

  public static final int LAYOUT_FRAGMENTREMOTERENEWALDATATRANSFER = 2;

  public static final int LAYOUT_FRAGMENTREMOTERENEWALINFORMATION = 3;

  public static final int LAYOUT_FRAGMENTREMOTERENEWALPAYMENT = 4;

  public static final int LAYOUT_FRAGMENTREMOTERENEWALPAYMENTENTRY = 5;

  public static final int LAYOUT_FRAGMENTREMOTERENEWALRENEWEDSUCCESSFULLY = 6;

  public static final int LAYOUT_FRAGMENTREMOTEREPLACEINFORMATION = 7;

  /**
   * Keys are layout resource ids, and values are the local constants used by the switch in
   * getDataBinder.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remote_renewal_address, LAYOUT_FRAGMENTREMOTERENEWALADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remote_renewal_data_transfer, LAYOUT_FRAGMENTREMOTERENEWALDATATRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remote_renewal_information, LAYOUT_FRAGMENTREMOTERENEWALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remote_renewal_payment, LAYOUT_FRAGMENTREMOTERENEWALPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remote_renewal_payment_entry, LAYOUT_FRAGMENTREMOTERENEWALPAYMENTENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remote_renewal_renewed_successfully, LAYOUT_FRAGMENTREMOTERENEWALRENEWEDSUCCESSFULLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remote_replace_information, LAYOUT_FRAGMENTREMOTEREPLACEINFORMATION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, passing R.layout.fragment_remote_renewal_payment yields 4, while any layout not
    // put in the table yields 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A mapped layout's root must carry its layout tag, and an untagged view fails with
      // RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag by value with equals, so a tag naming a different layout throws
      // IllegalArgumentException instead of building the wrong binding. For the payment layout,
      // the tag must be exactly layout/fragment_remote_renewal_payment_0.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTREMOTERENEWALADDRESS: {
          if ("layout/fragment_remote_renewal_address_0".equals(tag)) {
            return new FragmentRemoteRenewalAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_remote_renewal_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMOTERENEWALDATATRANSFER: {
          if ("layout/fragment_remote_renewal_data_transfer_0".equals(tag)) {
            return new FragmentRemoteRenewalDataTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_remote_renewal_data_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMOTERENEWALINFORMATION: {
          if ("layout/fragment_remote_renewal_information_0".equals(tag)) {
            return new FragmentRemoteRenewalInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_remote_renewal_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMOTERENEWALPAYMENT: {
          if ("layout/fragment_remote_renewal_payment_0".equals(tag)) {
            return new FragmentRemoteRenewalPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_remote_renewal_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMOTERENEWALPAYMENTENTRY: {
          if ("layout/fragment_remote_renewal_payment_entry_0".equals(tag)) {
            return new FragmentRemoteRenewalPaymentEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_remote_renewal_payment_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMOTERENEWALRENEWEDSUCCESSFULLY: {
          if ("layout/fragment_remote_renewal_renewed_successfully_0".equals(tag)) {
            return new FragmentRemoteRenewalRenewedSuccessfullyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_remote_renewal_renewed_successfully is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMOTEREPLACEINFORMATION: {
          if ("layout/fragment_remote_replace_information_0".equals(tag)) {
            return new FragmentRemoteReplaceInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_remote_replace_information is invalid. Received: " + tag);
        }
      }
    }
    // Null here signals that this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout only the first view's tag is checked, and the method still returns null,
    // so none of these seven layouts gets a binding from a view array.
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
    // A null tag yields 0, the same value as an unknown tag, so callers get a single not-found
    // result.
    if (tag == null) {
      return 0;
    }
    // The HashMap returns null for an unknown tag, which the next line maps to 0. For example,
    // layout/fragment_remote_renewal_address_0 gives R.layout.fragment_remote_renewal_address.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 3, so an unknown id comes back as null
    // rather than a name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and new mapper instances are made on every call, and the capacity of 5 matches
    // the five entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dramevik.mid.error.DataBinderMapperImpl());
    result.add(new com.dramevik.mid.unlock.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.common.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.common.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps variable ids to their names, with 0 for _all.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "email");
      sKeys.put(2, "toolbarText");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * This is the reverse of the tag checks in getDataBinder: each tag string maps to its layout
   * resource id, and each key must match the string the switch compares against.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/fragment_remote_renewal_address_0", R.layout.fragment_remote_renewal_address);
      sKeys.put("layout/fragment_remote_renewal_data_transfer_0", R.layout.fragment_remote_renewal_data_transfer);
      sKeys.put("layout/fragment_remote_renewal_information_0", R.layout.fragment_remote_renewal_information);
      sKeys.put("layout/fragment_remote_renewal_payment_0", R.layout.fragment_remote_renewal_payment);
      sKeys.put("layout/fragment_remote_renewal_payment_entry_0", R.layout.fragment_remote_renewal_payment_entry);
      sKeys.put("layout/fragment_remote_renewal_renewed_successfully_0", R.layout.fragment_remote_renewal_renewed_successfully);
      sKeys.put("layout/fragment_remote_replace_information_0", R.layout.fragment_remote_replace_information);
    }
  }
}
