/*
 * Holds one document of a response: its doc type, the issuer-signed part, an optional
 * device-signed part and the error lists grouped by namespace. Only Errors converts itself to
 * CBOR.
 */
package com.dramevik.android.iso18013.datatransfer.model.response

import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.model.DataItem
import com.dramevik.android.iso18013.presentment.stringToDataItem

data class Document(
		val docType: String?,
		val issuerSigned: IssuerSigned,
		val deviceSigned: DeviceSigned?,
		val errors: Collection<Errors>
) {
	data class ErrorItem(
			val elementIdentifier: String,
			val errorCode: Int
	) {
		// Items are equal by element identifier only; the error code is ignored.
		override fun equals(other: Any?): Boolean {
			return other is ErrorItem && elementIdentifier == other.elementIdentifier
		}

		override fun hashCode(): Int {
			return elementIdentifier.hashCode()
		}
	}

	data class Errors(
			val namespace: String,
			val errorItems: Collection<ErrorItem>
	) {
		fun toCbor(): DataItem {
			// Builds a CBOR map with one entry per error item, keyed by element identifier.
			val cb = CborBuilder()
			val mapBuilder = cb.addMap()
			errorItems.forEach {
				val key = it.elementIdentifier.stringToDataItem()
				// Each code is widened to Long and built as a standalone CBOR integer to serve as
				// the map value.
				val value = CborBuilder().add(it.errorCode.toLong()).build().first()
				mapBuilder.put(key, value)
			}
			val mapDataItems = mapBuilder.end().build()
			return mapDataItems.first()

		}
	}
}
