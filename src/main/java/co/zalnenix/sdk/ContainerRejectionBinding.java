/*
 * View binding for a rejection card layout: bind looks up the required child views by resource ID
 * under a MaterialCardView root and wraps them, and getRoot hands that card back. bind must
 * receive the inflated card itself, because the root is cast rather than searched for.
 */
package co.zalnenix.sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zalnenix.sdk.lib.shtv.SpannedHTextView;

import com.google.android.material.card.MaterialCardView;

public final class ContainerRejectionBinding implements ViewBinding {
    public final MaterialCardView rootView;

    public final LinearLayout containerOtherElements;

    public final ImageView rejectedIcon;

    public final LinearLayout detailHeadContainer;

    public final SpannedHTextView rejectReasonText;

    public final SpannedHTextView rejectTitleText;

    public ContainerRejectionBinding(MaterialCardView rootView, LinearLayout containerOtherElements,
                                      MaterialCardView rejectionDetailContainer, ImageView rejectedIcon,
                                      LinearLayout detailHeadContainer, SpannedHTextView rejectReasonText,
                                      SpannedHTextView rejectTitleText) {
        this.rootView = rootView;
        this.containerOtherElements = containerOtherElements;
        this.rejectedIcon = rejectedIcon;
        this.detailHeadContainer = detailHeadContainer;
        this.rejectReasonText = rejectReasonText;
        this.rejectTitleText = rejectTitleText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Each lookup stores its ID in id before searching, so when a child is missing the break
     * leaves id naming exactly that view; the lookups run in order and the first missing one
     * decides the error.
     */
    public static ContainerRejectionBinding bind(View rootView) {
        int id;
        // The labeled block lets every failed lookup jump to the single error path below instead
        // of repeating the throw five times.
        missingId: {
            id = R.id.container_other_elements;
            LinearLayout containerOtherElements = ViewBindings.findChildViewById(rootView, id);
            if (containerOtherElements == null) {
                break missingId;
            }

            // A root that is not a MaterialCardView throws ClassCastException here, after the
            // first lookup has passed and before the remaining lookups run.
            MaterialCardView rejectionDetailContainer = (MaterialCardView) rootView;

            id = R.id.iv_detail_head_rejected;
            ImageView rejectedIcon = ViewBindings.findChildViewById(rootView, id);
            if (rejectedIcon == null) {
                break missingId;
            }

            id = R.id.ll_detail_head_container;
            LinearLayout detailHeadContainer = ViewBindings.findChildViewById(rootView, id);
            if (detailHeadContainer == null) {
                break missingId;
            }

            id = R.id.tv_detail_reject_reason;
            SpannedHTextView rejectReasonText = ViewBindings.findChildViewById(rootView, id);
            if (rejectReasonText == null) {
                break missingId;
            }

            id = R.id.tv_title_reject_reason;
            SpannedHTextView rejectTitleText = ViewBindings.findChildViewById(rootView, id);
            if (rejectTitleText == null) {
                break missingId;
            }

            return new ContainerRejectionBinding((MaterialCardView) rootView, containerOtherElements,
                    rejectionDetailContainer, rejectedIcon, detailHeadContainer, rejectReasonText,
                    rejectTitleText);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name, such as one
        // ending in id/tv_title_reject_reason, so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
