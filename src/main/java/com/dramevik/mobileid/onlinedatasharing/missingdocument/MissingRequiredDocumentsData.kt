package com.dramevik.mobileid.onlinedatasharing.missingdocument

import android.os.Parcel
import android.os.Parcelable
import com.dramevik.mobileid.common.credential.CredentialIdentifier
import kotlinx.parcelize.Parcelize

/**
 * Parcelable holder of the required documents that are missing
 *
 * @property missingCredentialIdentifiers required documents that are missing
 */
@Parcelize
class MissingRequiredDocumentsData(
    val missingCredentialIdentifiers: List<CredentialIdentifier>
) : Parcelable
