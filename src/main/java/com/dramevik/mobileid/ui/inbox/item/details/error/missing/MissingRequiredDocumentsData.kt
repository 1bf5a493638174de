package com.dramevik.mobileid.ui.inbox.item.details.error.missing

import android.os.Parcelable
import com.dramevik.mobileid.walletconfiguration.models.CredentialIdentifier
import kotlinx.parcelize.Parcelize

/**
 * Parcelable holder of the required documents that an inbox request asks for and the wallet
 * lacks; passed to the missing-document screen as a navigation argument.
 *
 * @property missingCredentialIdentifiers required documents that are missing
 */
@Parcelize
class MissingRequiredDocumentsData(
    val missingCredentialIdentifiers: List<CredentialIdentifier>
) : Parcelable
