package com.dramevik.mobileid.sdk.features.authentication.pin;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * This module's binding mapper, listed by the app's mapper: it binds the PIN flow screen, the PIN verification
 * fragment and the two keyboards (the bindings in the {@code pin} package), and hands on the base adapters' mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYPINFLOW = 1;

  private static final int LAYOUT_FRAGMENTPINVERIFICATION = 2;

  private static final int LAYOUT_KEYBOARDPINFLOW = 3;

  private static final int LAYOUT_MIDSDKPINKEYBOARD = 4;

  /** Resource layout ids to the local constants; SparseIntArray gives 0 for a layout of another module. */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pin_flow, LAYOUT_ACTIVITYPINFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pin_verification, LAYOUT_FRAGMENTPINVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.keyboard_pin_flow, LAYOUT_KEYBOARDPINFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mid_sdk_pin_keyboard, LAYOUT_MIDSDKPINKEYBOARD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYPINFLOW: {
          if ("layout/activity_pin_flow_0".equals(tag)) {
            return new pin.PinFlowActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pin_flow is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPINVERIFICATION: {
          if ("layout/fragment_pin_verification_0".equals(tag)) {
            return new pin.FragmentPinVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pin_verification is invalid. Received: " + tag);
        }
        case LAYOUT_KEYBOARDPINFLOW: {
          if ("layout/keyboard_pin_flow_0".equals(tag)) {
            return new pin.KeyboardPinFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for keyboard_pin_flow is invalid. Received: " + tag);
        }
        case LAYOUT_MIDSDKPINKEYBOARD: {
          if ("layout/mid_sdk_pin_keyboard_0".equals(tag)) {
            return new pin.MidSdkPinKeyboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mid_sdk_pin_keyboard is invalid. Received: " + tag);
        }
      }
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
