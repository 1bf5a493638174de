/*
 * Turns an issuer payload into display-ready AAMVA fields. SimpleDataGroupAdapter flattens the
 * payload into namespace, key and string value triples, and invoke maps each triple to an
 * AamvaField. The element key alone picks how the value is read: as hex image bytes, as a JSON
 * list of privileges, or as plain text. Every branch falls back to the "-" text placeholder when
 * nothing usable comes out, so each input element yields exactly one field.
 */
package com.dramevik.mobileid.aamva

import com.google.gson.reflect.TypeToken
import com.dramevik.mobileid.aamva.models.AamvaField
import com.dramevik.mobileid.aamva.models.DomesticDrivingPrivilege
import com.dramevik.mobileid.aamva.models.DrivingPrivilege
import com.dramevik.mobileid.aamva.models.FieldValue
import com.dramevik.mobileid.common.Data
import com.dramevik.mobileid.common.http.Json

internal class GetAamvaFieldsUseCase(
    private val simpleDataGroupAdapter: SimpleDataGroupAdapter,
) {

    /**
     * Output keeps the adapter's order and count, one AamvaField per element, duplicates included.
     */
    operator fun invoke(issuerPayload: ByteArray): List<AamvaField> {
        val elements = simpleDataGroupAdapter.getFields(issuerPayload)

        return elements.map { element ->
            val key = element.key
            val namespace = element.namespace

            // Only the key is matched, not the namespace, so the same key in any namespace gets
            // the same treatment; any unlisted key, for example "family_name", goes to text.
            val value: FieldValue = when (key) {
                SIGNATURE -> signature(element)
                PORTRAIT -> portrait(element)
                DRIVING_PRIVILEGES -> drivingPrivileges(element)
                DOMESTIC_DRIVING_PRIVILEGES -> domesticDrivingPrivileges(element)
                else -> text(element)
            }

            AamvaField(
                key = key,
                namespace = namespace,
                data = value,
            )
        }
    }

    private fun text(simpleDataElement: SimpleDataElement): FieldValue {
        // Both null and whitespace-only values become the placeholder, e.g. "  " gives "-", while
        // "Smith" is kept unchanged.
        val value = simpleDataElement.value.takeUnless { it.isNullOrBlank() } ?: EMPTY_ELEMENT_VALUE
        return FieldValue.Text(
            value = value,
        )
    }

    private fun signature(simpleDataElement: SimpleDataElement): FieldValue {
        val bytes = getImage(simpleDataElement)

        return when {
            // A null or empty value decodes to zero bytes, which is reported as "-" text rather
            // than as an empty image.
            bytes.isNotEmpty() -> FieldValue.Signature(bytes)
            else -> FieldValue.Text(EMPTY_ELEMENT_VALUE)
        }
    }

    private fun portrait(simpleDataElement: SimpleDataElement): FieldValue {
        val bytes = getImage(simpleDataElement)

        return when {
            bytes.isNotEmpty() -> FieldValue.Portrait(bytes)
            else -> FieldValue.Text(EMPTY_ELEMENT_VALUE)
        }
    }

    private fun getImage(simpleDataElement: SimpleDataElement): ByteArray {
        val value = simpleDataElement.value ?: return byteArrayOf()
        // The stored string is read as hex and decoded into the raw image bytes.
        val hex = Data.Hex(value).decoded()
        return hex.bytes
    }

    private fun domesticDrivingPrivileges(simpleDataElement: SimpleDataElement): FieldValue {
        val objects = getComplexObject<DomesticDrivingPrivilege>(simpleDataElement)

        return when {
            // An empty JSON array or a missing value both end up as the "-" placeholder.
            objects.isNotEmpty() -> FieldValue.DomesticDrivingPrivileges(
                value = objects,
            )

            else -> FieldValue.Text(EMPTY_ELEMENT_VALUE)
        }
    }

    private fun drivingPrivileges(simpleDataElement: SimpleDataElement): FieldValue {
        val objects = getComplexObject<DrivingPrivilege>(simpleDataElement)

        return when {
            objects.isNotEmpty() -> FieldValue.DrivingPrivileges(
                value = objects,
            )

            else -> FieldValue.Text(EMPTY_ELEMENT_VALUE)
        }
    }

    // Parses the element's JSON value into a list; a missing value gives an empty list.
    private inline fun <reified T> getComplexObject(simpleDataElement: SimpleDataElement): List<T> {
        val value = simpleDataElement.value ?: return emptyList()

        // The reified T lets the TypeToken keep the element type at runtime, so Gson builds
        // objects of that type.
        val typeToken = object : TypeToken<List<T>>() {}.type
        // The elvis turns a null result from Gson into an empty list, which callers then map to
        // the placeholder.
        return Json().gson.fromJson<List<T>>(value, typeToken) ?: emptyList()
    }

    companion object {

        /**
         * The shared placeholder returned by every fallback branch above.
         */
        const val EMPTY_ELEMENT_VALUE = "-"
        const val SIGNATURE = "signature_usual_mark"
        const val PORTRAIT = "portrait"
        const val DRIVING_PRIVILEGES = "driving_privileges"
        const val DOMESTIC_DRIVING_PRIVILEGES = "domestic_driving_privileges"

    }
}
