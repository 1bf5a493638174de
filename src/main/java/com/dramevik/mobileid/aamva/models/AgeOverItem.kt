package com.dramevik.mobileid.aamva.models

/**
 * One age_over_NN element: its key and its text value.
 */
data class AgeOverItem(val key: String, val value: String)
