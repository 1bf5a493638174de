/*
 * Defines the tag names for credential fields and Attributes extensions that read them. The id and
 * date getters turn a missing value into String.empty, while the document type, jurisdiction and
 * render status getters return null. Each getSafe function lets the caller choose the fallback,
 * and render status falls back to "RENDER" by default.
 */
package com.dramevik.mid.issuancerepository

import com.dramevik.mobileid.common.utils.empty
import com.dramevik.mobileid.sdk.Attributes

const val DOCUMENT_TYPE = "documentType"
const val JURISDICTION_ID = "jurisdictionId"
const val RENDER_STATUS = "renderStatus"
const val BIRTH_DATE = "birthDate"
const val UID = "midUid"
const val EXPIRE_DATE = "expireDate"
const val ISSUE_DATE = "issueDate"
const val AGE_IN_YEARS = "ageInYears"

val Attributes.credentialId
    get() = get(UID) ?: String.empty

val Attributes.birthDate
    get() = get(BIRTH_DATE) ?: String.empty

val Attributes.expirationDate
    get() = get(EXPIRE_DATE) ?: String.empty

val Attributes.issueDate
    get() = get(ISSUE_DATE) ?: String.empty

/**
 * Stays nullable so that getSafeDocumentType can supply its own default.
 */
val Attributes.documentType
    get() = get(DOCUMENT_TYPE)

/**
 * Null when the credential carries no age, or no whole number.
 */
val Attributes.ageInYears: Int?
    get() = toMap()[AGE_IN_YEARS]?.toIntOrNull()

fun Attributes.getSafeDocumentType(defaultValue: String = String.empty) =
    documentType ?: defaultValue

val Attributes.jurisdictionId
    get() = get(JURISDICTION_ID)

fun Attributes.getSafeJurisdictionId(defaultValue: String = String.empty) =
    jurisdictionId ?: defaultValue

val Attributes.renderStatus
    get() = get(RENDER_STATUS)

fun Attributes.getSafeRenderStatus(defaultValue: String = "RENDER") =
    renderStatus ?: defaultValue
