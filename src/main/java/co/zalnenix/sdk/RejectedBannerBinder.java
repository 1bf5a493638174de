/*
 * Fills a status banner with a reason message and an icon. For rejected documents it also makes
 * the text open a dialog showing the reason and an optional description. The message is built
 * first, then the status icon is requested through a callback. The banner is filled and made
 * visible only when a non-null icon arrives, and an icon error hides the banner.
 */
package co.zalnenix.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.core.content.ContextCompat;

import co.zalnenix.sdk.model.callback.CustomCallback;
import co.zalnenix.sdk.model.entities.CurrentStatus;
import co.zalnenix.sdk.model.enums.MessageKey;
import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.util.Parameters;

public class RejectedBannerBinder {

    public static void bindRejectedBanner(InBannerStatusBinding binding, Activity activity, String currentReason, String description, CurrentStatus currentStatus, boolean isPropertyRejected, boolean isError) {

        String message = currentReason;

        // For a rejected document, the reason is wrapped in HTML: a localized prefix, a colon, the
        // reason in bold and an underlined see-more label. Any other case uses the plain reason
        // unchanged.
        if (isPropertyRejected) {
            message = ConfigurationDescriptions.getDescription(MessageKey.REASON_DOCUMENT_REJECTED_MESSAGE) +
                    ":" + Parameters.getValue(ParameterKey.SPACE) + "<b>" + currentReason + Parameters.getValue(ParameterKey.SPACE) + "</b>" + Parameters.getValue(ParameterKey.SPACE) + "<u>" + ConfigurationDescriptions.getDescription(MessageKey.REJECTED_DOCUMENT_LINK_SEE_MORE) + "</u>";
        }

        // The anonymous callback can only capture effectively final locals. message is reassigned
        // above, so the final text is copied into this variable.
        String htmlText = message;

        CustomCallback instructionsCallback = new CustomCallback() {
            @Override
            public void onSuccess(Object resource) {

                // A null icon leaves the banner untouched, neither shown nor hidden.
                if (resource != null) {

                    Drawable statusDrawable = (Drawable) resource;

                    binding.bannerText.setHtmlText(htmlText);

                    binding.bannerIcon.setImageDrawable(statusDrawable);

                    // Only rejected-document banners get the click listener that opens the reason
                    // dialog.
                    if (isPropertyRejected) {
                        binding.bannerText.setOnClickListener((View view) -> {
                            showRejectDialog(activity, currentReason, description, view);
                        });
                    }

                    // isError selects the error colour pair, and every other case uses the reject
                    // pair. Both pairs are resolved from the application context, not from the
                    // activity.
                    if (isError) {
                        binding.bannerCard.setCardBackgroundColor(ContextCompat.getColor(AppContextHolder.application.getApplicationContext(), R.color.banner_error_background));
                        binding.bannerText.setTextColor(ContextCompat.getColor(AppContextHolder.application.getApplicationContext(), R.color.banner_error_text));
                    } else {
                        binding.bannerCard.setCardBackgroundColor(ContextCompat.getColor(AppContextHolder.application.getApplicationContext(), R.color.banner_reject_background));
                        binding.bannerText.setTextColor(ContextCompat.getColor(AppContextHolder.application.getApplicationContext(), R.color.banner_reject_text));
                    }

                    binding.bannerLayout.setVisibility(View.VISIBLE);

                }

            }

            @Override
            public void onError(String error) {
                binding.bannerLayout.setVisibility(View.GONE);
            }
        };

        // The banner is filled only inside the callback, so its state when this method returns
        // depends on when loadStatusIcon calls back.
        StatusIconBuilder.loadStatusIcon(activity, currentStatus, instructionsCallback);
    }

    private static void showRejectDialog(Activity activity, String currentReason, String description, View view) {
        ViewUtils.handleClick(view);
        // A null activity means no dialog is built or shown.
        if (activity != null) {

            SpannableStringBuilder spaReason = SpannableHelper.labelWithValue(ConfigurationDescriptions.getDescription(MessageKey.REJECT_REASON_MESSAGE), currentReason);

            SpannableStringBuilder spaDescription = null;

            // The description line is built only when the description has visible text. Otherwise
            // null is passed for it.
            if (!TextNormalizer.isNullOrBlank(description)) {
                spaDescription = SpannableHelper.labelWithValue(ConfigurationDescriptions.getDescription(MessageKey.REASON_DESCRIPTION_MESSAGE), description);
            }

            AlertDialog dialog = DialogUtils.createDialog(activity, ConfigurationDescriptions.getDescription(MessageKey.REJECTED_DOCUMENT_TITLE_MESSAGE), spaReason, spaDescription, false, R.drawable.ic_rejected_document_cedula_sdk, true);
            // The dialog is stored in the shared currentDialog field before the null check, so
            // that field holds null when createDialog returns null.
            DialogUtils.currentDialog = dialog;
            if (dialog != null) {
                dialog.show();
            }

        }
    }
}
