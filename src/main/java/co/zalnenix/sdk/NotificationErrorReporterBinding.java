package co.zalnenix.sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.zalnenix.sdk.lib.shtv.SpannedHTextView;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding of notification_error_reporter_fragment: the reported notification's summary, the reason
 * dropdown, the observation and the send button. The fragment finds each view and builds it once
 * all are present.
 */
public final class NotificationErrorReporterBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ButtonBinding btnSendNotificationErrorReport;
    public final MaterialCardView cvNotificationDetail;
    public final ReasonFormBinding includeDropdownErrorReporter;
    public final ObservationInputBinding includeEdittextMultilineObservation;
    public final ImageView ivNotificationDetail;
    public final LinearLayout llContentNotificationErrorReporter;
    public final LinearLayout llNotificationDetail;
    public final RecyclerView rvDocumentNotification;
    public final TextView tvCompanyDetailNotification;
    public final TextView tvDetailNotificationDate;
    public final TextView tvExpandNotificationDetail;
    public final SpannedHTextView tvHeadMessageDetail;
    public final TextView tvHeadSubjectDetail;
    public final TextView tvLegalText;
    public final TextView tvTitleDropdownNotificationErrorReport;
    public final View vDivider;
    public final View vDividerBody;
    public final View vIndicatorStatusNotification;

    public NotificationErrorReporterBinding(RelativeLayout root, ButtonBinding btnSendNotificationErrorReport,
                                            MaterialCardView cvNotificationDetail,
                                            ReasonFormBinding includeDropdownErrorReporter,
                                            ObservationInputBinding includeEdittextMultilineObservation,
                                            ImageView ivNotificationDetail, LinearLayout llContentNotificationErrorReporter,
                                            LinearLayout llNotificationDetail, RecyclerView rvDocumentNotification,
                                            TextView tvCompanyDetailNotification, TextView tvDetailNotificationDate,
                                            TextView tvExpandNotificationDetail, SpannedHTextView tvHeadMessageDetail,
                                            TextView tvHeadSubjectDetail, TextView tvLegalText,
                                            TextView tvTitleDropdownNotificationErrorReport, View vDivider,
                                            View vDividerBody, View vIndicatorStatusNotification) {
        this.root = root;
        this.btnSendNotificationErrorReport = btnSendNotificationErrorReport;
        this.cvNotificationDetail = cvNotificationDetail;
        this.includeDropdownErrorReporter = includeDropdownErrorReporter;
        this.includeEdittextMultilineObservation = includeEdittextMultilineObservation;
        this.ivNotificationDetail = ivNotificationDetail;
        this.llContentNotificationErrorReporter = llContentNotificationErrorReporter;
        this.llNotificationDetail = llNotificationDetail;
        this.rvDocumentNotification = rvDocumentNotification;
        this.tvCompanyDetailNotification = tvCompanyDetailNotification;
        this.tvDetailNotificationDate = tvDetailNotificationDate;
        this.tvExpandNotificationDetail = tvExpandNotificationDetail;
        this.tvHeadMessageDetail = tvHeadMessageDetail;
        this.tvHeadSubjectDetail = tvHeadSubjectDetail;
        this.tvLegalText = tvLegalText;
        this.tvTitleDropdownNotificationErrorReport = tvTitleDropdownNotificationErrorReport;
        this.vDivider = vDivider;
        this.vDividerBody = vDividerBody;
        this.vIndicatorStatusNotification = vIndicatorStatusNotification;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
