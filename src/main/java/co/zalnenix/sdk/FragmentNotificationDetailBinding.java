package co.zalnenix.sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.zalnenix.sdk.lib.shtv.SpannedHTextView;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding of notification_detail_fragment, the detail of one notification. The fragment finds
 * each view and builds it once all are present.
 */
public final class FragmentNotificationDetailBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ChipStatusBinding chipDetailNotification;
    public final ContainerRejectionBinding containerRejection;
    public final MaterialCardView cvDetailNotification;
    public final ConstraintLayout idConstraintButterfly;
    public final TwoButtonsBinding includeContainerTwoButtons;
    public final ImageView ivDetailHead;
    public final LinearLayout llContenido;
    public final LinearLayout llDetailHead;
    public final NestedScrollView nestedScrollDetail;
    public final RecyclerView rvDocumentNotification;
    public final TextView tvCompanyDetailNotification;
    public final TextView tvDetailNotificationDate;
    public final TextView tvHeadEntitieSenderDetail;
    public final TextView tvHeadLocationDetail;
    public final SpannedHTextView tvHeadMessageDetail;
    public final TextView tvHeadSenderDetail;
    public final TextView tvHeadSubjectDetail;
    public final TextView tvHeadTitleCertifiedNotificationDetail;
    public final TextView tvHeadTitleDetail;
    public final View vDivider;
    public final View vDividerBody;
    public final View vIndicatorStatusNotification;

    public FragmentNotificationDetailBinding(RelativeLayout root, ChipStatusBinding chipDetailNotification,
                                             ContainerRejectionBinding containerRejection, MaterialCardView cvDetailNotification,
                                             ConstraintLayout idConstraintButterfly, TwoButtonsBinding includeContainerTwoButtons,
                                             ImageView ivDetailHead, LinearLayout llContenido, LinearLayout llDetailHead,
                                             NestedScrollView nestedScrollDetail, RecyclerView rvDocumentNotification,
                                             TextView tvCompanyDetailNotification, TextView tvDetailNotificationDate,
                                             TextView tvHeadEntitieSenderDetail, TextView tvHeadLocationDetail,
                                             SpannedHTextView tvHeadMessageDetail, TextView tvHeadSenderDetail,
                                             TextView tvHeadSubjectDetail, TextView tvHeadTitleCertifiedNotificationDetail,
                                             TextView tvHeadTitleDetail, View vDivider, View vDividerBody,
                                             View vIndicatorStatusNotification) {
        this.root = root;
        this.chipDetailNotification = chipDetailNotification;
        this.containerRejection = containerRejection;
        this.cvDetailNotification = cvDetailNotification;
        this.idConstraintButterfly = idConstraintButterfly;
        this.includeContainerTwoButtons = includeContainerTwoButtons;
        this.ivDetailHead = ivDetailHead;
        this.llContenido = llContenido;
        this.llDetailHead = llDetailHead;
        this.nestedScrollDetail = nestedScrollDetail;
        this.rvDocumentNotification = rvDocumentNotification;
        this.tvCompanyDetailNotification = tvCompanyDetailNotification;
        this.tvDetailNotificationDate = tvDetailNotificationDate;
        this.tvHeadEntitieSenderDetail = tvHeadEntitieSenderDetail;
        this.tvHeadLocationDetail = tvHeadLocationDetail;
        this.tvHeadMessageDetail = tvHeadMessageDetail;
        this.tvHeadSenderDetail = tvHeadSenderDetail;
        this.tvHeadSubjectDetail = tvHeadSubjectDetail;
        this.tvHeadTitleCertifiedNotificationDetail = tvHeadTitleCertifiedNotificationDetail;
        this.tvHeadTitleDetail = tvHeadTitleDetail;
        this.vDivider = vDivider;
        this.vDividerBody = vDividerBody;
        this.vIndicatorStatusNotification = vIndicatorStatusNotification;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
