/*
 * Turns a transaction response into a flat list of its error code strings.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import com.dramevik.mobileid.enrollment.base.registration.ipv.model.SubmissionError;
import com.dramevik.mobileid.enrollment.base.registration.ipv.model.TransactionResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class SubmissionErrorMapper {

    // Collects the codes of all submission errors of the response, flattened over every error group.
    public static final List<String> extractErrorCodes(TransactionResponse response) {

        // Errors arrive grouped under string keys. Only the lists are used and the keys are
        // dropped. A null map yields an empty list, not null.
        Map<String, List<SubmissionError>> errorsMap = response.getStatus().getErrors();
        List<String> codes;
        if (errorsMap != null) {
            ArrayList<SubmissionError> flatten = new ArrayList<>();

            for (Map.Entry<String, List<SubmissionError>> entry : errorsMap.entrySet()) {
                List<SubmissionError> list = entry.getValue();
                // Groups are appended in the map's iteration order, so the order of codes follows
                // the map. Duplicate codes are kept.
                CollectionsKt.addAll(flatten, list);
            }
            // Sized to the flattened count; for example, groups of 2 and 3 errors give a list of 5
            // codes.
            ArrayList<String> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(flatten, 10));
            codes = mapped;
            for (SubmissionError error : flatten) {
                mapped.add(error.getCode());
            }
        } else {
            // Kotlin's empty list is read-only, unlike the ArrayList returned on the other path.
            codes = CollectionsKt.emptyList();
        }
        return codes;
    }
}
