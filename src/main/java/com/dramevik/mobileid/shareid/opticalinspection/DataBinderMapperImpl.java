package com.dramevik.mobileid.shareid.opticalinspection;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortavan.eid.R;
import com.dortavan.eid.databinding.FragmentOpticalInspectionEngagementBindingImpl;

import java.util.Collections;
import java.util.List;

/**
 * Maps the optical inspection engagement layout to its binding. Other layouts return null and fall
 * through to the other mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String TAG = "layout/fragment_optical_inspection_engagement_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId != R.layout.fragment_optical_inspection_engagement) {
      return null;
    }
    final Object tag = view.getTag();
    if (!TAG.equals(tag)) {
      throw new IllegalArgumentException("The tag for fragment_optical_inspection_engagement is invalid. Received: " + tag);
    }
    return new FragmentOpticalInspectionEngagementBindingImpl(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return TAG.equals(tag) ? R.layout.fragment_optical_inspection_engagement : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }
}
