/*
 * Connects eight enrollment layouts to their data-binding classes in both directions. The static
 * table layoutCodes turns an R.layout resource id into a small local code. getDataBinder switches
 * on that code, checks that the root view's tag names the same layout, and builds the matching
 * binding. getLayoutId does the reverse, from tag to resource id, through InnerLayoutIdLookup.
 * convertBrIdToString reads bindable-property names from InnerBrLookup. All tables are filled once
 * when their class is initialized and are only read afterwards.
 */
package com.dramevik.mobileid.sdk.features.enrollment;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import enrollment.ActivityCaptureIdBackImageBinding;
import enrollment.ActivityCaptureIdFrontBinding;
import enrollment.ActivityCaptureMrzBinding;
import enrollment.ActivityDocumentCaptureReviewBinding;
import enrollment.ActivityEnterEmailBinding;
import enrollment.ActivityInfoErrorSdkBinding;
import enrollment.ActivityOnBoardingTutorialBinding;
import enrollment.DialogSmartNfcBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Layout ids it does not know get null or 0, and collectDependencies adds the base adapters mapper
 * alongside it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key. Code 0 must
     * therefore keep meaning "not one of these layouts".
     */
    private static final int LAYOUT_ACTIVITYCAPTUREIDBACKIMAGE = 1;
    private static final int LAYOUT_ACTIVITYCAPTUREIDFRONT = 2;
    private static final int LAYOUT_ACTIVITYCAPTUREMRZ = 3;
    private static final int LAYOUT_ACTIVITYDOCUMENTCAPTUREREVIEW = 4;
    private static final int LAYOUT_ACTIVITYENTEREMAIL = 5;
    private static final int LAYOUT_ACTIVITYINFOERRORSDK = 6;
    private static final int LAYOUT_ACTIVITYONBOARDINGTUTORIAL = 7;
    private static final int LAYOUT_DIALOGSMARTNFC = 8;

    /**
     * Keys are R.layout resource ids and values are the local codes 1 to 8. A new layout needs an
     * entry here, a case in getDataBinder and a tag in InnerLayoutIdLookup.
     */
    public static final SparseIntArray layoutCodes = new SparseIntArray(8);

    static {
        layoutCodes.put(R.layout.activity_capture_id_back_image, LAYOUT_ACTIVITYCAPTUREIDBACKIMAGE);
        layoutCodes.put(R.layout.activity_capture_id_front, LAYOUT_ACTIVITYCAPTUREIDFRONT);
        layoutCodes.put(R.layout.activity_capture_mrz, LAYOUT_ACTIVITYCAPTUREMRZ);
        layoutCodes.put(R.layout.activity_document_capture_review, LAYOUT_ACTIVITYDOCUMENTCAPTUREREVIEW);
        layoutCodes.put(R.layout.activity_enter_email, LAYOUT_ACTIVITYENTEREMAIL);
        layoutCodes.put(R.layout.activity_info_error_sdk, LAYOUT_ACTIVITYINFOERRORSDK);
        layoutCodes.put(R.layout.activity_on_boarding_tutorial, LAYOUT_ACTIVITYONBOARDINGTUTORIAL);
        layoutCodes.put(R.layout.dialog_smart_nfc, LAYOUT_DIALOGSMARTNFC);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layoutId yields 0, so the method skips to the final null instead of throwing.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is required because it is the only check that this view was inflated from
            // the layout named by layoutId.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only its own layout tag with the "_0" suffix. For example, a view
            // tagged "layout/activity_capture_mrz_0" but passed with the id of
            // activity_capture_id_front reaches the second case and throws
            // IllegalArgumentException.
            switch (localizedLayoutId) {
                case  LAYOUT_ACTIVITYCAPTUREIDBACKIMAGE: {
                    if ("layout/activity_capture_id_back_image_0".equals(tag)) {
                        return new ActivityCaptureIdBackImageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_capture_id_back_image is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCAPTUREIDFRONT: {
                    if ("layout/activity_capture_id_front_0".equals(tag)) {
                        return new ActivityCaptureIdFrontBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_capture_id_front is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCAPTUREMRZ: {
                    if ("layout/activity_capture_mrz_0".equals(tag)) {
                        return new ActivityCaptureMrzBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_capture_mrz is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDOCUMENTCAPTUREREVIEW: {
                    if ("layout/activity_document_capture_review_0".equals(tag)) {
                        return new ActivityDocumentCaptureReviewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_document_capture_review is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYENTEREMAIL: {
                    if ("layout/activity_enter_email_0".equals(tag)) {
                        return new ActivityEnterEmailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_enter_email is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYINFOERRORSDK: {
                    if ("layout/activity_info_error_sdk_0".equals(tag)) {
                        return new ActivityInfoErrorSdkBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_info_error_sdk is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYONBOARDINGTUTORIAL: {
                    if ("layout/activity_on_boarding_tutorial_0".equals(tag)) {
                        return new ActivityOnBoardingTutorialBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_on_boarding_tutorial is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSMARTNFC: {
                    if ("layout/dialog_smart_nfc_0".equals(tag)) {
                        return new DialogSmartNfcBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_smart_nfc is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is not in layoutCodes. Each case either returns a binding or
        // throws.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is never read
        // out of bounds.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutCodes.get(layoutId);
        // For a known layout, this only checks that the first view carries a tag and then returns
        // null. None of the eight layouts is ever built from a view array here.
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag maps to 0 rather than reaching the HashMap lookup, the same result as an
        // unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.idsByTag.get(tag);
        // The null check comes before unboxing because an unknown tag gives a null Integer, and
        // unboxing it would throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // Only ids 0, 1 and 2 have names, and any other id returns null.
        String tmpVal = InnerBrLookup.namesById.get(localId);
        return tmpVal;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The base adapters mapper is listed as a dependency, so bindings it handles can be
        // resolved alongside the ones here.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Maps bindable-property ids to their names: 0 to "_all", 1 to "email", 2 to "viewModel".
     */
    public static final class InnerBrLookup {
        public static final SparseArray<String> namesById = new SparseArray<String>(3);

        static {
            namesById.put(0, "_all");
            namesById.put(1, "email");
            namesById.put(2, "viewModel");
        }
    }

    public static final class InnerLayoutIdLookup {
        /**
         * Holds the inverse of the tag checks in getDataBinder. Each key must equal the tag string
         * that getDataBinder compares for the same resource id, or getLayoutId and getDataBinder
         * will disagree.
         */
        public static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(8);

        static {
            idsByTag.put("layout/activity_capture_id_back_image_0", R.layout.activity_capture_id_back_image);
            idsByTag.put("layout/activity_capture_id_front_0", R.layout.activity_capture_id_front);
            idsByTag.put("layout/activity_capture_mrz_0", R.layout.activity_capture_mrz);
            idsByTag.put("layout/activity_document_capture_review_0", R.layout.activity_document_capture_review);
            idsByTag.put("layout/activity_enter_email_0", R.layout.activity_enter_email);
            idsByTag.put("layout/activity_info_error_sdk_0", R.layout.activity_info_error_sdk);
            idsByTag.put("layout/activity_on_boarding_tutorial_0", R.layout.activity_on_boarding_tutorial);
            idsByTag.put("layout/dialog_smart_nfc_0", R.layout.dialog_smart_nfc);
        }
    }
}
