/*
 * Holds the age, birth, issue and expiry values for a credential, all built in one step by create.
 * Age comes from the attributes or, when that is null, is computed from the birth date with
 * AgeInYearsProvider and the server timestamp store. The expiry text and the expired flag both
 * come from one ExpirationDate instance.
 */
package com.dramevik.mobileid.ui.main.privacy

import com.dramevik.mid.issuancerepository.ExpirationDate
import com.dramevik.mid.issuancerepository.ageInYears
import com.dramevik.mid.issuancerepository.birthDate
import com.dramevik.mid.issuancerepository.issueDate
import com.dramevik.mobileid.R
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mid.unlock.time.ServerTimestampStore
import com.dramevik.mobileid.sdk.Attributes
import com.dramevik.mobileid.ui.main.profile.AgeInYearsProvider

class DateValues(
    val age: Int,
    val ageToDisplay: String,
    val birthDate: String,
    val expiryDate: String,
    val issueDate: String,
    val isExpired: Boolean,
) {
    companion object {

        fun create(
            attributes: Attributes,
            resourcesProvider: ResourcesProvider,
            serverTimestampStore: ServerTimestampStore,
        ): DateValues {
            val expirationDate = ExpirationDate()
            val birthDate = attributes.birthDate
            // The attribute value takes priority, and only a null ageInYears triggers the
            // computation from the birth date.
            val ageInYears = attributes.ageInYears ?: AgeInYearsProvider(serverTimestampStore).getAgeInYears(birthDate)
            return DateValues(
                age = ageInYears,
                ageToDisplay = prepareAgeToDisplay(resourcesProvider, ageInYears),
                birthDate = birthDate,
                expiryDate = expirationDate.getExpireTime(attributes),
                issueDate = attributes.issueDate,
                isExpired = expirationDate.isExpired(attributes),
            )
        }

        private fun prepareAgeToDisplay(resourcesProvider: ResourcesProvider, age: Int) =
            if (age == -1) resourcesProvider.getString(R.string.mid_wl_not_available) else age.toString()
    }
}
