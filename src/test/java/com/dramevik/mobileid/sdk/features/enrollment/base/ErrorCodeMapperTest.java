package com.dramevik.mobileid.sdk.features.enrollment.base;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.junit.Test;

/** The codes that enrolment failures show: the exception's type, a wrapped network cause, and HTTP statuses. */
public class ErrorCodeMapperTest {

    private static int code(Throwable t) {
        return ErrorCodeMapperKt.toErrorCode(t).getValue();
    }

    @Test
    public void exceptionsMapByTypeAndNetworkFailuresByCause() {
        assertEquals(10118, code(new SocketTimeoutException()));
        assertEquals(50710, code(new IllegalStateException("boom")));
        assertEquals(10100, code(new UnknownHostException("host")));
        assertEquals(10100, code(new IOException("wrapped", new SocketException("reset"))));
        assertEquals(-1, code(new IOException("other")));
    }

    @Test
    public void httpStatusesKeepTheClientPrefixExceptConflict() {
        assertEquals(10404, ErrorCodeMapperKt.httpStatusToErrorCode(404).getValue());
        assertEquals(60332, ErrorCodeMapperKt.httpStatusToErrorCode(409).getValue());
    }

    @Test
    public void eachTravelDocumentNumberCodeFindsItsOwnError() {
        assertEquals(TravelDocumentNumberError.TRAVEL_DOCUMENT_NUMBER_NOT_RECEIVED,
                EnrollmentError.EnrollmentErrorLookup.INSTANCE.fromCode("1900"));
        assertEquals(TravelDocumentNumberError.TRAVEL_DOCUMENT_NUMBER_CHECK_DIGIT,
                EnrollmentError.EnrollmentErrorLookup.INSTANCE.fromCode("1902"));
    }
}
