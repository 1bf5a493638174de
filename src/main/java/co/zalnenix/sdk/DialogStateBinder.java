/*
 * Fills one shared set of dialog views from configured descriptions, choosing the content by a
 * stored validation response code. showStatusDialog picks the variant. The certificate variants
 * show an underlined link and a copy icon, and clicking either one calls showLinkCopiedToast. That
 * method copies a configured link to the clipboard, flashes a toast and recolors the link, then
 * restores the other color later through showCopiedState. Every method is static and works only on
 * the views passed in. Because it builds a Handler, it must run on a thread with a Looper.
 */
package co.zalnenix.sdk;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;

import co.zalnenix.sdk.model.enums.LinkKey;
import co.zalnenix.sdk.model.enums.MessageKey;

public class DialogStateBinder {
  /**
   * Sets the link text and copy icon to the default copy-link color. It runs 500 ms after a copy
   * to end the highlighted state.
   */
  public static void showCopiedState(NoConnectionError views, Activity activity) {
    views.linkText.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color_copy_link));
    views.copyIcon.setImageDrawable(
        TintedDrawableLoader.loadTintedDrawable(activity, R.color.default_text_color_copy_link, R.drawable.ic_copy_link_cedula_sdk));
  }

  /**
   * Shows the toast with a 500 ms animation and switches the link and icon to the change color. It
   * then copies the link as plain text labelled URL and schedules two callbacks on the calling
   * thread: the colors revert at 500 ms and the toast hides at 1700 ms. Repeated clicks add new
   * callbacks without removing the earlier ones.
   */
  public static void showLinkCopiedToast(NoConnectionError views, Activity activity, LinkKey key) {
    views.toast.setVisibility(View.VISIBLE);
    Animation anim = AnimationUtils.loadAnimation(activity, R.anim.iv_toast_animation);
    anim.setDuration(500);
    views.toast.startAnimation(anim);
    views.linkText.setTextColor(ContextCompat.getColor(activity, R.color.change_text_color_copy_link));
    views.copyIcon.setImageDrawable(
        TintedDrawableLoader.loadTintedDrawable(activity, R.color.change_text_color_copy_link, R.drawable.ic_copy_link_cedula_sdk));

    // The clipboard gets whatever ConfigurationCache returns for this key.
    final String link = ConfigurationCache.lookup(key);
    ClipboardManager clipboard =
        (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
    ClipData clip = ClipData.newPlainText("URL", link);
    clipboard.setPrimaryClip(clip);

    Handler handler = new Handler();
    handler.postDelayed(() -> showCopiedState(views, activity), 500L);
    handler.postDelayed(() -> views.toast.setVisibility(View.GONE), 1700L);
  }

  public static void showStatusDialog(NoConnectionError views, Activity activity, ErrorLayoutBinding errorLayoutBinding) {
    // A missing stored code becomes "0", which falls into the default branch.
    String codeResponse = PrefsStore.getCodeValidateResponse(activity) != null
        ? PrefsStore.getCodeValidateResponse(activity)
        : String.valueOf(0);

    // Codes 1 and default lead to pending-renewal content, 6 to revoked and 7 to rejected. Code 50
    // gives a general warning that sets only the title, message and icon.
    switch (codeResponse) {
      case "1":
        showPendingRenewDialogAlt(views, activity);
        break;
      case "6":
        showRevokedCertificateDialog(views, activity);
        break;
      case "7":
        showRejectedCertificateDialog(views, activity);
        break;
      case "50":
        views.titleText.setText(ConfigurationDescriptions.getDescription(MessageKey.GENERAL_WARN_TITLE_MESSAGE));
        views.messageText.setText(ConfigurationDescriptions.getDescription(MessageKey.GENERAL_WARN_MESSAGE));
        views.statusIcon.setImageResource(R.drawable.ic_general_error_cedula_sdk);
        break;
      default:
        // A non-null error layout takes over through ErrorDisplay, and the early return keeps the
        // container hidden.
        if (errorLayoutBinding != null) {
          ErrorDisplay.showError(activity, errorLayoutBinding);
          return;
        }
        showPendingRenewDialog(views, activity);
        break;
    }

    // Reached by every case except that early return, so the container becomes visible only after
    // its content is filled.
    views.container.setVisibility(View.VISIBLE);
  }

  /**
   * Fills the pending-renewal texts and leaves the status icon unchanged. Both the link and the
   * copy icon copy the pending-renewal information link.
   */
  public static void showPendingRenewDialog(NoConnectionError views, Activity activity) {
    views.titleText.setText(ConfigurationDescriptions.getDescription(MessageKey.PENDING_CERTIFICATE_PROCESS_RENEW_DIALOG_TITLE_MESSAGE));
    views.messageText.setText(ConfigurationDescriptions.getDescription(MessageKey.PENDING_CERTIFICATE_PROCESS_RENEW_DIALOG_MESSAGE));
    views.extraText.setVisibility(View.VISIBLE);
    views.extraText.setText(ConfigurationDescriptions.getDescription(MessageKey.PENDING_CERTIFICATE_PROCESS_RENEW_MESSAGE));
    views.linkText.setVisibility(View.VISIBLE);
    // ORs the underline flag into the existing paint flags, keeping the other flags; applying it
    // again changes nothing.
    views.linkText.setPaintFlags(views.linkText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    views.linkText.setText(ConfigurationDescriptions.getDescription(MessageKey.PENDING_CERTIFICATE_PROCESS_RENEW_COPY_LINK_DIALOG_MESSAGE));
    // Each click passes the view to ViewUtils.consumeClick before copying.
    views.linkText.setOnClickListener(v -> {
      ViewUtils.consumeClick(v);
      showLinkCopiedToast(views, activity, LinkKey.PENDING_CERTIFICATE_PROCESS_RENEW_INFORMATION_LINK);
    });
    views.copyIcon.setVisibility(View.VISIBLE);
    views.copyIcon.setOnClickListener(v -> {
      ViewUtils.consumeClick(v);
      showLinkCopiedToast(views, activity, LinkKey.PENDING_CERTIFICATE_PROCESS_RENEW_INFORMATION_LINK);
    });
  }

  /**
   * Uses a rejection title and message with the information icon. The extra text, link caption and
   * copied link are the same revocation ones the revoked variant uses.
   */
  public static void showRejectedCertificateDialog(NoConnectionError views, Activity activity) {
    views.titleText.setText(ConfigurationDescriptions.getDescription(MessageKey.REJECTED_CERTIFICATE_INFORMATION_DIALOG_TITLE_MESSAGE));
    views.messageText.setText(ConfigurationDescriptions.getDescription(MessageKey.REJECTED_CERTIFICATE_INFORMATION_DIALOG_MESSAGE));
    views.statusIcon.setImageResource(R.drawable.ic_information_service_cedula_sdk);
    views.extraText.setVisibility(View.VISIBLE);
    views.extraText.setText(ConfigurationDescriptions.getDescription(MessageKey.REVOCATION_CERTIFICATE_MORE_INFORMATION_DIALOG_MESSAGE));
    views.linkText.setVisibility(View.VISIBLE);
    views.linkText.setPaintFlags(views.linkText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    views.linkText.setText(ConfigurationDescriptions.getDescription(MessageKey.REVOCATION_CERTIFICATE_COPY_LINK_DIALOG_MESSAGE));
    views.linkText.setOnClickListener(v -> {
      ViewUtils.consumeClick(v);
      showLinkCopiedToast(views, activity, LinkKey.REVOCATION_URL_INFORMATION_LINK);
    });
    views.copyIcon.setVisibility(View.VISIBLE);
    views.copyIcon.setOnClickListener(v -> {
      ViewUtils.consumeClick(v);
      showLinkCopiedToast(views, activity, LinkKey.REVOCATION_URL_INFORMATION_LINK);
    });
  }

  /**
   * Same content and listeners as showPendingRenewDialog; this is the one chosen for response code
   * 1.
   */
  public static void showPendingRenewDialogAlt(NoConnectionError views, Activity activity) {
    views.titleText.setText(ConfigurationDescriptions.getDescription(MessageKey.PENDING_CERTIFICATE_PROCESS_RENEW_DIALOG_TITLE_MESSAGE));
    views.messageText.setText(ConfigurationDescriptions.getDescription(MessageKey.PENDING_CERTIFICATE_PROCESS_RENEW_DIALOG_MESSAGE));
    views.extraText.setVisibility(View.VISIBLE);
    views.extraText.setText(ConfigurationDescriptions.getDescription(MessageKey.PENDING_CERTIFICATE_PROCESS_RENEW_MESSAGE));
    views.linkText.setVisibility(View.VISIBLE);
    views.linkText.setPaintFlags(views.linkText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    views.linkText.setText(ConfigurationDescriptions.getDescription(MessageKey.PENDING_CERTIFICATE_PROCESS_RENEW_COPY_LINK_DIALOG_MESSAGE));
    views.linkText.setOnClickListener(v -> {
      ViewUtils.consumeClick(v);
      showLinkCopiedToast(views, activity, LinkKey.PENDING_CERTIFICATE_PROCESS_RENEW_INFORMATION_LINK);
    });
    views.copyIcon.setVisibility(View.VISIBLE);
    views.copyIcon.setOnClickListener(v -> {
      ViewUtils.consumeClick(v);
      showLinkCopiedToast(views, activity, LinkKey.PENDING_CERTIFICATE_PROCESS_RENEW_INFORMATION_LINK);
    });
  }

  /**
   * Uses the revocation title, message and information icon, and copies the revocation information
   * link.
   */
  public static void showRevokedCertificateDialog(NoConnectionError views, Activity activity) {
    views.titleText.setText(ConfigurationDescriptions.getDescription(MessageKey.REVOCATION_CERTIFICATE_INFORMATION_DIALOG_TITLE_MESSAGE));
    views.messageText.setText(ConfigurationDescriptions.getDescription(MessageKey.REVOCATION_CERTIFICATE_INFORMATION_DIALOG_MESSAGE));
    views.statusIcon.setImageResource(R.drawable.ic_information_service_cedula_sdk);
    views.extraText.setVisibility(View.VISIBLE);
    views.extraText.setText(ConfigurationDescriptions.getDescription(MessageKey.REVOCATION_CERTIFICATE_MORE_INFORMATION_DIALOG_MESSAGE));
    views.linkText.setVisibility(View.VISIBLE);
    views.linkText.setPaintFlags(views.linkText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    views.linkText.setText(ConfigurationDescriptions.getDescription(MessageKey.REVOCATION_CERTIFICATE_COPY_LINK_DIALOG_MESSAGE));
    views.linkText.setOnClickListener(v -> {
      ViewUtils.consumeClick(v);
      showLinkCopiedToast(views, activity, LinkKey.REVOCATION_URL_INFORMATION_LINK);
    });
    views.copyIcon.setVisibility(View.VISIBLE);
    views.copyIcon.setOnClickListener(v -> {
      ViewUtils.consumeClick(v);
      showLinkCopiedToast(views, activity, LinkKey.REVOCATION_URL_INFORMATION_LINK);
    });
  }
}
