/*
 * Builds the completed survey body. prepare parses JSON containing a surveyResponses array through
 * the SurveyResponses wrapper, then pairs those responses with the signature data turned into
 * Base64 text.
 */
package com.dramevik.mobileid.realid.model

import com.google.gson.annotations.SerializedName
import com.dramevik.mobileid.common.Data
import com.dramevik.mobileid.common.http.Json

data class CompletedSurvey(
        @SerializedName("signature") val signature: String,
        @SerializedName("surveyResponses") val surveyResponses: List<SurveyResponse>
) {

    companion object {
        fun prepare(signature: Data, survey: String): CompletedSurvey {
            val completedSurveyResponses = Json().gson.fromJson(survey, SurveyResponses::class.java)
            return CompletedSurvey(signature.toBase64().toString(), completedSurveyResponses.surveyResponses)
        }
    }

    /**
     * This wrapper matches the JSON's top-level object so that Gson can unwrap the list.
     */
    data class SurveyResponses(
        @SerializedName("surveyResponses") val surveyResponses: List<SurveyResponse>
    )
}
