/*
 * Maps this module's layout resources to their binding classes for the data binding library. A
 * layout id is first turned into a local index through layoutIndexById. The root view's tag is
 * then checked against the expected tag string before the matching binding is built.
 * collectDependencies supplies the mappers of other modules. LayoutIdMap and BrIdNameMap give the
 * reverse lookups, from tag to layout id and from variable id to name.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * mean the layout is not from this module.
     */
    private static final int LAYOUT_ACTIVITYCAPTUREIDBACKIMAGE = 1;

    private static final int LAYOUT_ACTIVITYCAPTUREIDFRONT = 2;

    private static final int LAYOUT_ACTIVITYDOCUMENTCAPTUREREVIEW = 3;

    private static final int LAYOUT_ACTIVITYENTEREMAIL = 4;

    private static final int LAYOUT_ACTIVITYONBOARDINGTUTORIAL = 5;

    /**
     * Initial capacity 5, one entry per layout of this module.
     */
    public static final SparseIntArray layoutIndexById = new SparseIntArray(5);

    static {
        layoutIndexById.put(R.layout.activity_capture_id_back_image, LAYOUT_ACTIVITYCAPTUREIDBACKIMAGE);
        layoutIndexById.put(R.layout.activity_capture_id_front, LAYOUT_ACTIVITYCAPTUREIDFRONT);
        layoutIndexById.put(R.layout.activity_document_capture_review, LAYOUT_ACTIVITYDOCUMENTCAPTUREREVIEW);
        layoutIndexById.put(R.layout.activity_enter_email, LAYOUT_ACTIVITYENTEREMAIL);
        layoutIndexById.put(R.layout.activity_on_boarding_tutorial, LAYOUT_ACTIVITYONBOARDINGTUTORIAL);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 4 matches the four dependency mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        // Adds the library's base adapters mapper and the commonui, mrz and nfc enrollment
        // mappers, so the library can also find bindings for their layouts.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dramevik.mobileid.sdk.features.enrollment.commonui.DataBinderMapperImpl());
        result.add(new com.dramevik.mobileid.sdk.features.enrollment.mrz.DataBinderMapperImpl());
        result.add(new com.dramevik.mobileid.sdk.features.enrollment.nfc.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // Only ids 0 to 2 have names here; any other id gives null from SparseArray.get.
        return BrIdNameMap.brNameById.get(localId);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                                         int layoutId) {
        // Gives 0 for a layout id missing from the table, which falls through to returning null,
        // meaning this mapper does not own the layout.
        int localizedLayoutId = layoutIndexById.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A layout of this module inflated without a tag cannot be checked, so this throws
            // instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYCAPTUREIDBACKIMAGE: {
                    // The tag must equal the _0 string exactly. For example, a view tagged
                    // layout/activity_capture_id_front_0 passed with the back-image layout id
                    // throws IllegalArgumentException.
                    if ("layout/activity_capture_id_back_image_0".equals(tag)) {
                        return new CaptureIdBackImageBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_capture_id_back_image is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCAPTUREIDFRONT: {
                    if ("layout/activity_capture_id_front_0".equals(tag)) {
                        return new CaptureIdFrontBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_capture_id_front is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDOCUMENTCAPTUREREVIEW: {
                    if ("layout/activity_document_capture_review_0".equals(tag)) {
                        return new DocumentCaptureReviewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_document_capture_review is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYENTEREMAIL: {
                    if ("layout/activity_enter_email_0".equals(tag)) {
                        return new EnterEmailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_enter_email is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYONBOARDINGTUTORIAL: {
                    if ("layout/activity_on_boarding_tutorial_0".equals(tag)) {
                        return new EnrollmentLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_on_boarding_tutorial is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not in layoutIndexById, because each of the five
        // known indexes either returns a binding or throws.
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag maps to 0, the value this method uses for an unknown layout.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutIdByName.get(tag);
        // Unboxes the stored resource id. Any tag not in the map gives 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
                                         int layoutId) {
        // Null or empty arrays give null at once. For a layout of this module, the first view must
        // carry a tag or a RuntimeException is thrown. Every other path ends in null.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIndexById.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    public static final class LayoutIdMap {

        /**
         * Keys are the same tag strings that getDataBinder compares against, so the two tables
         * have to change together.
         */
        public static final HashMap<String, Integer> layoutIdByName = new HashMap<String, Integer>(5);

        static {
            layoutIdByName.put("layout/activity_capture_id_back_image_0", R.layout.activity_capture_id_back_image);
            layoutIdByName.put("layout/activity_capture_id_front_0", R.layout.activity_capture_id_front);
            layoutIdByName.put("layout/activity_document_capture_review_0", R.layout.activity_document_capture_review);
            layoutIdByName.put("layout/activity_enter_email_0", R.layout.activity_enter_email);
            layoutIdByName.put("layout/activity_on_boarding_tutorial_0", R.layout.activity_on_boarding_tutorial);
        }
    }

    public static final class BrIdNameMap {

        /**
         * Only three names are known here, for ids 0, 1 and 2.
         */
        public static final SparseArray<String> brNameById = new SparseArray<String>(3);

        static {
            brNameById.put(0, "_all");
            brNameById.put(1, "email");
            brNameById.put(2, "viewModel");
        }
    }
}
