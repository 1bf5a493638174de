package com.dramevik.mobileid.common;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Data-binding mapper of the common module. The module binds no layout of its own, so it only
 * names its binding variables (see {@link BR}) for the modules that depend on it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return IdToNameMap.namesById.get(localId);
  }

  public static class IdToNameMap {
    public static final SparseArray<String> namesById = new SparseArray<String>(28);
    static {
      namesById.put(0, "_all");
      namesById.put(1, "actionViewModel");
      namesById.put(2, "attributesViewModel");
      namesById.put(3, "badgeViewModel");
      namesById.put(4, "bannerViewModel");
      namesById.put(5, "consentViewModel");
      namesById.put(6, "detailsViewModel");
      namesById.put(7, "documentDetailsViewModel");
      namesById.put(8, "documentViewModel");
      namesById.put(9, "email");
      namesById.put(10, "enrollmentMenuObject");
      namesById.put(11, "enrollmentMenuViewModel");
      namesById.put(12, "filterStatus");
      namesById.put(13, "filterStatusViewModel");
      namesById.put(14, "genderSpinnerAdapter");
      namesById.put(15, "isoRequestViewModel");
      namesById.put(16, "item");
      namesById.put(17, "itemsViewModel");
      namesById.put(18, "loaderController");
      namesById.put(19, "lockoutTimerDurationAdapter");
      namesById.put(20, "privacySelectionViewModel");
      namesById.put(21, "requestViewModel");
      namesById.put(22, "responseViewModel");
      namesById.put(23, "securityLockoutTimerDurationAdapter");
      namesById.put(24, "selectViewModel");
      namesById.put(25, "statesSpinnerAdapter");
      namesById.put(26, "toolbarText");
      namesById.put(27, "viewModel");
    }
  }
}
