/*
 * One answered survey question for Gson; the answer is a list so several selected answers fit, and
 * the time stays a string.
 */
package com.dramevik.mobileid.realid.model

import com.google.gson.annotations.SerializedName

data class SurveyResponse(
        @SerializedName("questionId") val questionId: String,
        @SerializedName("question") val question: String,
        @SerializedName("answer") val answer: List<String>,
        @SerializedName("answerDateTime") val answerDateTime: String
)
