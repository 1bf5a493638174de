package co.zalnenix.sdk;

import co.zalnenix.sdk.model.entities.Attachment;
import co.zalnenix.sdk.model.entities.Notification;
import co.zalnenix.sdk.util.ServiceInitialize;

/**
 * Validation utility class used to apply business rules to the cedula.
 */
public class Validator {

    /**
     * Determines whether a signature is still pending for the given attachment.
     *
     * @param attachment The attachment to validate.
     * @param notification The notification associated with the attachment.
     * @return {@code true} if a signature is required for the attachment.
     */
    public static boolean isSignaturePending(Attachment attachment, Notification notification) {
        return attachment.getReqSignature() != null
                && attachment.getReqSignature()
                && attachment.getSigned() != null
                && !attachment.getSigned()
                && attachment.getRejected() != null
                && !attachment.getRejected()
                && !notification.getWrongNotification();
    }

    /**
     * Validates the length of a string.
     *
     * @param param The string to validate.
     * @param minLength The minimum expected length.
     * @param maxLength The maximum expected length.
     * @param equal Whether the string must be non-empty with a length between min and max (true),
     *              or only must not exceed max (false).
     * @return {@code true} if the string is invalid, {@code false} otherwise.
     */
    public static boolean isLengthValid(String param, int minLength, int maxLength, boolean equal) {
        try {
            if (equal) {
                return param.isEmpty() || param.length() < minLength || param.length() > maxLength;
            } else {
                return !param.isEmpty() && param.length() > maxLength;
            }
        } catch (Exception e) {
            ErrorDialogs.showError(ServiceInitialize.context, new ErrorEvent(e.getMessage(), false, null, e));
        }
        return true;
    }

}
