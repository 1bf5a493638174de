package co.zalnenix.sdk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import co.zalnenix.sdk.model.entities.Attachment;
import co.zalnenix.sdk.model.entities.Notification;

import org.junit.Test;

/** The rules the document screens sign by (a signature still pending) and the reject and error-report forms check
 *  their observation by (true means the text is refused). */
public class ValidatorTest {

    private static Attachment document(Boolean required, Boolean signed, Boolean rejected) {
        Attachment a = new Attachment();
        a.setReqSignature(required);
        a.setSigned(signed);
        a.setRejected(rejected);
        return a;
    }

    private static Notification notification(boolean wrong) {
        Notification n = new Notification();
        n.setWrongNotification(wrong);
        return n;
    }

    @Test
    public void aSignatureIsPendingOnlyOnARequiredUnsignedUnrejectedDocumentOfAValidNotification() {
        assertTrue(Validator.isSignaturePending(document(true, false, false), notification(false)));
        assertFalse(Validator.isSignaturePending(document(false, false, false), notification(false)));
        assertFalse(Validator.isSignaturePending(document(true, true, false), notification(false)));
        assertFalse(Validator.isSignaturePending(document(true, false, true), notification(false)));
        assertFalse(Validator.isSignaturePending(document(true, false, false), notification(true)));
        assertFalse(Validator.isSignaturePending(document(true, null, false), notification(false)));
    }

    @Test
    public void aRequiredObservationMustFitItsBoundsAnOptionalOneOnlyItsMaximum() {
        assertTrue(Validator.isLengthValid("", 3, 10, true));
        assertTrue(Validator.isLengthValid("ab", 3, 10, true));
        assertFalse(Validator.isLengthValid("abc", 3, 10, true));
        assertTrue(Validator.isLengthValid("abcdefghijk", 3, 10, true));
        assertFalse(Validator.isLengthValid("", 3, 10, false));
        assertFalse(Validator.isLengthValid("ab", 3, 10, false));
        assertTrue(Validator.isLengthValid("abcdefghijk", 3, 10, false));
    }
}
