package com.dramevik.mid.unlock.pinface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.dramevik.mid.unlock.pinface.errortypes.ErrorType;

import org.junit.Test;

/** The actions the PIN/face error screen finishes with once a lockout runs out, and their result codes. */
public class ErrorButtonActionTest {

    @Test
    public void expiredLockoutRetriesTheLockedMethodOrFinishes() {
        assertEquals(ErrorButtonAction.FACE_TRY_AGAIN,
                ErrorType.Companion.toErrorButtonAction(ErrorType.UNLOCK_ERROR_FACE_LOCKED));
        assertEquals(ErrorButtonAction.PIN_TRY_AGAIN,
                ErrorType.Companion.toErrorButtonAction(
                        ErrorType.UNLOCK_ERROR_PIN_FACE_ENABLED_PIN_LOCKED_FACE_AVAILABLE_WITH_INTERNET_CONNECTION));
        assertEquals(ErrorButtonAction.LOCKOUT_FINISHED,
                ErrorType.Companion.toErrorButtonAction(ErrorType.UNKNOWN));
    }

    @Test
    public void resultCodesMapBackToTheirActions() {
        for (ErrorButtonAction action : ErrorButtonAction.values()) {
            assertEquals(action, ErrorButtonAction.Companion.fromCode(action.getCode()));
        }
        assertThrows(IllegalArgumentException.class, () -> ErrorButtonAction.Companion.fromCode(5000));
    }
}
