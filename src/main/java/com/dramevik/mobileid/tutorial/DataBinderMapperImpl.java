package com.dramevik.mobileid.tutorial;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.tutorial.databinding.ActivityOnBoardingTutorialWlBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * The tutorial's binding mapper, listed by the app's mapper. Its one data-bound layout,
 * activity_on_boarding_tutorial_wl, carries no binding tag, so the layout id alone selects it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.activity_on_boarding_tutorial_wl) {
      return new ActivityOnBoardingTutorialWlBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
