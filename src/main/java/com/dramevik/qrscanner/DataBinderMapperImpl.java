/*
 * Maps layout ids and view tags to generated ViewDataBinding classes for androidx data binding,
 * and handles only the fragment_scan layout itself. A lookup runs in two stages:
 * INTERNAL_LAYOUT_ID_LOOKUP turns the resource id into a local constant, and then the view's tag
 * picks the binding class. Other layouts and property ids are left to other mappers, such as the
 * ones collectDependencies returns.
 */
package com.dramevik.qrscanner;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramevik.qrscanner.databinding.FragmentScanBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final int LAYOUT_FRAGMENTSCAN = 1;
    /**
     * Sized for its one entry; a missing key reads as 0, which getDataBinder treats as a layout it
     * does not handle.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan, LAYOUT_FRAGMENTSCAN);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Local ids start at 1, so 0 means the layout is unknown here and the method returns null.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag names the layout variant that inflated the view, and without it no binding
            // class can be chosen.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_FRAGMENTSCAN: {
                    // Only the exact tag "layout/fragment_scan_0" is accepted; any other tag on a
                    // fragment_scan view throws instead of returning null.
                    if ("layout/fragment_scan_0".equals(tag)) {
                        return new FragmentScanBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_scan is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Multi-root variant; a null or empty array returns null before any lookup takes place.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the tag of the first root view is checked.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The switch has no cases, so even fragment_scan reaches the null return in this
            // multi-root path.
            switch (localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // Only the exact string "layout/fragment_scan_0" yields a non-null value, which is the
        // fragment_scan resource id.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only ids 0, 26 and 27 are known here; any other id gives null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 3 matches the three mappers added below, and each call builds new instances.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dramevik.mobileid.common.DataBinderMapperImpl());
        result.add(new com.dramevik.mobileid.common.ui.DataBinderMapperImpl());
        return result;
    }

    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(3);

        static {
            sKeys.put(0, "_all");
            sKeys.put(26, "toolbarText");
            sKeys.put(27, "viewModel");
        }
    }

    public static class InnerLayoutIdLookup {
        /**
         * Keyed by the same tag string that getDataBinder checks, so a tag can be turned back into
         * its layout resource id.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/fragment_scan_0", R.layout.fragment_scan);
        }
    }
}
