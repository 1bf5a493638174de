/*
 * Picks age-badge drawable IDs, either by checking the actual age against a required age of 18, 21
 * or 25, or by the highest threshold the actual age reaches.
 */
package com.dramevik.mobileid.ui.main.credentials.providers

import com.dortavan.eid.R

class PrivacyAssets {

    /**
     * Any other required age, including null, yields no icon; for example, actualAge 20 with
     * requiredAge 21 gives ic_profile_not_21.
     */
    fun getRequiredAgeIcon(actualAge: Int, requiredAge: Int?): Int? {
        return when (requiredAge) {
            18 -> get18Icon(actualAge, requiredAge)
            21 -> get21Icon(actualAge, requiredAge)
            25 -> get25Icon(actualAge, requiredAge)
            else -> null
        }
    }

    private fun get18Icon(actualAge: Int, minAgeRequired: Int): Int {
        return if (actualAge >= minAgeRequired) R.drawable.ic_profile_18_plus else R.drawable.ic_profile_not_18
    }

    private fun get21Icon(actualAge: Int, minAgeRequired: Int): Int {
        return if (actualAge >= minAgeRequired) R.drawable.ic_profile_21_plus else R.drawable.ic_profile_not_21
    }

    private fun get25Icon(actualAge: Int, minAgeRequired: Int): Int {
        return if (actualAge >= minAgeRequired) R.drawable.ic_profile_25_plus else R.drawable.ic_profile_not_25
    }

    /**
     * Thresholds are checked from the highest down, so the first match wins; for example, 22 gives
     * the 21-plus icon and 17 gives the not-18 icon.
     */
    fun getAgeIcon(actualAge: Int): Int {
        return when {
            actualAge >= 25 -> R.drawable.ic_profile_25_plus
            actualAge >= 21 -> R.drawable.ic_profile_21_plus
            actualAge >= 18 -> R.drawable.ic_profile_18_plus
            else -> R.drawable.ic_profile_not_18
        }
    }
}
