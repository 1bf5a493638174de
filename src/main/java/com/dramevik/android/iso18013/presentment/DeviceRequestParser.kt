/*
 * Turns a CBOR-encoded ISO/IEC 18013-5 device request into a DeviceRequest model, or fails with
 * CborParseException or CborValidationException, logging some failures through
 * TransferSessionManager's logger. parseDeviceRequest decodes the held bytes, checks "version" and
 * "docRequests", and maps each entry to a DocRequest holding its parsed itemsRequest and its
 * reader authentication parts. The per-entry decoding, the item request parsing and a second
 * stored payload all come from ItemsRequestParser, which the instance must be. Once the list is
 * built, two local checks compare the request with stored mDL data parsed from that second payload
 * and, in narrow cases, set a UseCase on one requested data element before the model is returned.
 */
package com.dramevik.android.iso18013.presentment

import co.nstant.`in`.cbor.model.Array
import co.nstant.`in`.cbor.model.Map
import co.nstant.`in`.cbor.model.UnicodeString
import co.nstant.`in`.cbor.model.UnsignedInteger
import com.dramevik.android.iso18013.datatransfer.model.request.DeviceRequest
import com.dramevik.android.iso18013.datatransfer.model.request.DocRequest
import com.dramevik.android.iso18013.datatransfer.model.request.ReaderAuthSign
import com.dramevik.android.iso18013.datatransfer.model.request.UseCase
import com.dramevik.android.iso18013.presentment.PresentmentCoreException.CborParseException
import com.dramevik.android.iso18013.presentment.PresentmentCoreException.CborValidationException
import com.dramevik.android.iso18013.presentment.PresentmentCoreException.MissingMapKeyException

/**
 * Holds the raw request bytes for parseDeviceRequest; when requestBytes is null the method returns
 * null instead of throwing.
 */
abstract class DeviceRequestParser<T, R>(open val requestBytes: ByteArray?) {

    /**
     * The method parsing the "deviceRequest" CBOR structure according the definition expressed in the ISO/IEC 18013-5 standard
     * @return ISO DeviceRequest
     */
    fun parseDeviceRequest(): R? {
        // A decoding failure is logged and rethrown as a new CborParseException with a fixed
        // message, so callers see one message for every kind of decode error.
        val requestMap = try {
            // Only the first decoded item is used. If requestBytes is null or the chain yields no
            // map, requestMap is null and the whole method returns null.
            requestBytes?.let { decodeCbor(it)?.firstOrNull()?.asMap() }
        } catch (exc: CborParseException) {
            with(TransferSessionManager) {
                logger?.onLog("ISO18013-Transfer",
                        "TBS",
                        isPII = false,
                        message = "Error While Decoding Request",
                        tag = "ISORequestParser")
            }
            throw CborParseException(
                message = "Error While Decoding Request"
            )
        }
        // The cast comes before the null check on requestMap, so even a null request needs the
        // subclass to be an ItemsRequestParser, or the cast throws ClassCastException.
        val itemsRequestParser = this as ItemsRequestParser
        // Everything below runs only for a decoded map; the value of this block, a DeviceRequest,
        // is the method's result.
        return requestMap?.run {
            val version = try {
                // A missing or empty "version" key is logged and reported as a
                // CborValidationException, not as the map exception.
                this.getNonEmpty("version").getUnicodeString()
            } catch (exc: MissingMapKeyException) {
                with(TransferSessionManager) {
                    logger?.onLog("ISO18013-Transfer",
                        "TBS",
                        isPII = false,
                        message = "\"Request doesn't contain key version or key is EMPTY\"",
                        tag = "ISORequestParser")
                }
                throw CborValidationException(message = "Request doesn't contain key version or key is EMPTY")
            }
            // Exact string comparison: "1.0" passes, while "1", "1.00" or "1.1" are rejected.
            if (version != "1.0")
                throw CborValidationException(
                    message = "Request.version is NOT SUPPORTED: $version"
                )
            val docRequests =
                try {
                    this.getNonEmpty("docRequests").asArray()
                } catch (exc: MissingMapKeyException) {
                    throw CborValidationException(
                        message = "Request doesn't contain key docRequests or key is EMPTY"
                    )
                }
            // A present but zero-length array is rejected here, so the mapping below always
            // handles at least one DocRequest.
            if (docRequests.dataItems.size == 0)
                throw CborValidationException(message = "Request key docRequests is EMPTY array")
            /*
             * CDDL of field "docRequests" :
             * docRequests : [*DocRequest]
             */
            val docRequest = docRequests.dataItems.map { docRequest ->
                /*
                 * CDDL of "docRequest" for ItemsRequestParser :
                 * DocRequest = {
                 *     "itemsRequest": bstr,
                 *     ? "readerAuth": ReaderAuth
                 * }
                 */
                val requestItemsMap =
                    itemsRequestParser.decodeFirstItem(encodeCbor(docRequest))?.asMap()
                // Each entry is re-encoded and decoded again through decodeFirstItem to read it as
                // a map. If that yields null, parseItemsRequest is called with null.
                val itemsRequest =
                    try {
                        // A missing or empty "itemsRequest" and a NoSuchElementException from
                        // parsing both become CborValidationException, each with its own message.
                        itemsRequestParser.parseItemsRequest(requestItemsMap?.getNonEmpty("itemsRequest"))
                    } catch (exc: MissingMapKeyException) {
                        throw CborValidationException(
                            message = "Request.docRequests doesn't contain key itemsRequest or key is EMPTY"
                        )
                    } catch (exc: NoSuchElementException) {
                        throw CborValidationException(
                            message = "Request.docRequests key itemsRequest is EMPTY tag"
                        )
                    }
                /*
                 * "readerAuth" is read as an array: element 0 (bytes),
                 * element 1 (a map from which key 33 is taken) and element 3 (bytes)
                 */
                val readerAuthentication =
                    requestItemsMap?.get(UnicodeString("readerAuth"))
                // A missing or non-array "readerAuth" makes this null, so every ReaderAuthSign
                // field below is null and no error is raised. A short array gives null for each
                // absent index through getOrNull, and a non-map element 1 gives a null
                // certificate.
                val readerAuthenticationData = readerAuthentication as? Array
                ReaderAuthSign(
                    signingAlgorithm = readerAuthenticationData
                        ?.dataItems?.getOrNull(0)
                        ?.asByteStringOrNull(),
                    x509Certificate = (readerAuthenticationData
                        ?.dataItems?.getOrNull(1) as? Map)
                        ?.get(UnsignedInteger(33L)),
                    signature = readerAuthenticationData
                        ?.dataItems?.getOrNull(3)
                        ?.asByteStringOrNull()
                ).let {
                    // The DocRequest is built even when reader authentication is absent, pairing
                    // the parsed items request with an all-null ReaderAuthSign.
                    DocRequest(
                        itemsRequest,
                        it
                    )
                }
            }
            // This second payload is read later as UTF-8 text by MdlJsonParser. When it is null,
            // both checks below stop after computing their request-side flag.
            val mDlInfoList = itemsRequestParser.requestBytes2
            // A mutable copy of the mapped DocRequests. Both checks below change data elements
            // held by this list.
            val list = docRequest.toMutableList()

            // Marks the ISO "driving_privileges" request element when only the ISO namespace asks for
            // driving privileges and the stored mDL holds both driving and domestic driving privileges
            fun List<DocRequest>.validateAamvaDomesticDrivingUseCase(
                requestBytes2: ByteArray?
            ): List<DocRequest> {
                // Only the first mDL doc request counts, and within it only the first namespace
                // with each name. Example: the ISO namespace asks for "driving_privileges" and no
                // AAMVA namespace is requested, so aamvaDataElements is null and the flag is true.
                // With no mDL doc request both lookups are null and the flag is false.
                val isDddElementPresentOnlyInIsoNamespace = this.filter {
                    it.itemsRequest?.docType == "org.iso.18013.5.1.mDL"
                }.map {
                    it.itemsRequest?.nameSpaces?.filter {
                        it.namespace == "org.iso.18013.5.1.aamva"
                    }
                }.map {
                    it?.firstOrNull()?.dataElements?.filter { dataElement ->
                        dataElement.identifier == "domestic_driving_privileges"
                    }
                }.firstOrNull().let { aamvaDataElements ->
                    this.filter {
                        it.itemsRequest?.docType == "org.iso.18013.5.1.mDL"
                    }.map {
                        it.itemsRequest?.nameSpaces?.filter {
                            it.namespace == "org.iso.18013.5.1"
                        }
                    }.map {
                        it?.firstOrNull()?.dataElements?.filter { dataElement ->
                            dataElement.identifier == "driving_privileges"
                        }
                    }.firstOrNull().let { dataElements ->
                        !dataElements.isNullOrEmpty() && aamvaDataElements.isNullOrEmpty()
                    }
                }
                // Logs the request-side flag whether or not the stored data is checked next.
                with(TransferSessionManager) {
                    logger?.onLog(
                        "ISO18013-Transfer",
                        "DEBUG",
                        isPII = false,
                        message = "Driving Privilege is present only in ISO namespace condition status : $isDddElementPresentOnlyInIsoNamespace",
                        tag = "AamvaUseCaseHelper"
                    )
                }

                // The flag is a plain Boolean, so this branch runs only when it is true and a
                // stored payload exists. Only then is the stored data parsed.
                if (isDddElementPresentOnlyInIsoNamespace != false && requestBytes2 != null) {
                    val parsedMdlInfo =
                        MdlJsonParser().parseMdlInfoList(String(requestBytes2, Charsets.UTF_8))
                    // Same first-match lookup on the stored mDL, but here both namespaces must
                    // hold their element: "driving_privileges" under ISO and
                    // "domestic_driving_privileges" under AAMVA.
                    val isDddElementPresentEverywhereInMdl = parsedMdlInfo.filter {
                        it.docType == "org.iso.18013.5.1.mDL"
                    }.map {
                        it.nameSpacesList.filter {
                            it.namespace == "org.iso.18013.5.1.aamva"
                        }
                    }.map {
                        it.firstOrNull()?.dataElementList?.filter { dataElement ->
                            dataElement.key == "domestic_driving_privileges"
                        }
                    }.firstOrNull().let { aamvaDataElements ->
                        parsedMdlInfo.filter {
                            it.docType == "org.iso.18013.5.1.mDL"
                        }.map {
                            it.nameSpacesList.filter {
                                it.namespace == "org.iso.18013.5.1"
                            }
                        }.map {
                            it.firstOrNull()?.dataElementList?.filter { dataElement ->
                                dataElement.key == "driving_privileges"
                            }
                        }.firstOrNull().let { dataElements ->
                            !dataElements.isNullOrEmpty() && !aamvaDataElements.isNullOrEmpty()
                        }
                    }
                    // Only when the stored mDL holds both kinds of privileges is the requested
                    // element tagged. Otherwise the list is left unchanged.
                    if (isDddElementPresentEverywhereInMdl != false) {
                        with(TransferSessionManager) {
                            logger?.onLog(
                                "ISO18013-Transfer",
                                "DEBUG",
                                isPII = false,
                                message = "Aamva Use Case : Both Driving and Domestic Driving Privilege Exist in Payload",
                                tag = "AamvaUseCaseHelper"
                            )
                        }
                        // Sets useCase on the first "driving_privileges" element of the first ISO
                        // namespace of the first mDL doc request. filter and map keep the same
                        // element objects, so this changes the element that list holds.
                        this.filter {
                            it.itemsRequest?.docType == "org.iso.18013.5.1.mDL"
                        }.map {
                            it.itemsRequest?.nameSpaces?.filter {
                                it.namespace == "org.iso.18013.5.1"
                            }
                        }.map {
                            it?.firstOrNull()?.dataElements?.filter { dataElement ->
                                dataElement.identifier == "driving_privileges"
                            }
                        }.firstOrNull()?.firstOrNull()?.useCase = UseCase.DRIVING_PRIVILEGES
                    }
                }
                // Returns a new list holding the same DocRequests. The caller discards it and
                // relies on the in-place useCase change.
                return this.toList()
            }

            // Marks the ISO "sex" request element when only the ISO namespace asks for it, the stored mDL
            // holds "sex" in both namespaces and the ISO value is "9"
            fun List<DocRequest>.validateAamvaDomesticDrivingUseCaseSexValue(
                requestBytes2: ByteArray?
            ): List<DocRequest> {
                // Same shape as the driving check, but both sides look for "sex": true only when
                // the first mDL doc request asks for "sex" under ISO and not under AAMVA.
                val isDddElementPresentOnlyInIsoNamespace = this.filter {
                    it.itemsRequest?.docType == "org.iso.18013.5.1.mDL"
                }.map {
                    it.itemsRequest?.nameSpaces?.filter {
                        it.namespace == "org.iso.18013.5.1.aamva"
                    }
                }.map {
                    it?.firstOrNull()?.dataElements?.filter { dataElement ->
                        dataElement.identifier == "sex"
                    }
                }.firstOrNull().let { aamvaDataElements ->
                    this.filter {
                        it.itemsRequest?.docType == "org.iso.18013.5.1.mDL"
                    }.map {
                        it.itemsRequest?.nameSpaces?.filter {
                            it.namespace == "org.iso.18013.5.1"
                        }
                    }.map {
                        it?.firstOrNull()?.dataElements?.filter { dataElement ->
                            dataElement.identifier == "sex"
                        }
                    }.firstOrNull().let { dataElements ->
                        !dataElements.isNullOrEmpty() && aamvaDataElements.isNullOrEmpty()
                    }
                }
                with(TransferSessionManager) {
                    logger?.onLog(
                        "ISO18013-Transfer",
                        "DEBUG",
                        isPII = false,
                        message = "Sex attribute is present only in ISO namespace condition status : $isDddElementPresentOnlyInIsoNamespace",
                        tag = "AamvaUseCaseHelper"
                    )
                }

                // As in the driving check, the stored payload is parsed only when the request-side
                // flag is true and the payload is not null.
                if (isDddElementPresentOnlyInIsoNamespace != false && requestBytes2 != null) {
                    val parsedMdlInfo =
                        MdlJsonParser().parseMdlInfoList(String(requestBytes2, Charsets.UTF_8))
                    // Both the stored ISO namespace and the stored AAMVA namespace must hold a
                    // "sex" element before the value is examined.
                    val isValueOfSexElementPresentEverywhereInMdl = parsedMdlInfo.filter {
                        it.docType == "org.iso.18013.5.1.mDL"
                    }.map {
                        it.nameSpacesList.filter {
                            it.namespace == "org.iso.18013.5.1"
                        }
                    }.map {
                        it.firstOrNull()?.dataElementList?.filter { dataElement ->
                            dataElement.key == "sex"
                        }
                    }.firstOrNull().let { isoDataElements ->
                        parsedMdlInfo.filter {
                            it.docType == "org.iso.18013.5.1.mDL"
                        }.map {
                            it.nameSpacesList.filter {
                                it.namespace == "org.iso.18013.5.1.aamva"
                            }
                        }.map {
                            it.firstOrNull()?.dataElementList?.filter { dataElement ->
                                dataElement.key == "sex"
                            }
                        }.firstOrNull().let { aamvaDataElements ->
                            !isoDataElements.isNullOrEmpty() && !aamvaDataElements.isNullOrEmpty()
                        }
                    }
                    if (isValueOfSexElementPresentEverywhereInMdl != false) {
                        // Compares the first stored ISO "sex" value with the string "9" using ==.
                        // A value of another type or with different text gives false, and nothing
                        // is tagged.
                        val isValueOfSexInIsoNs = parsedMdlInfo.filter {
                            it.docType == "org.iso.18013.5.1.mDL"
                        }.map {
                            it.nameSpacesList.filter {
                                it.namespace == "org.iso.18013.5.1"
                            }
                        }.map {
                            it.firstOrNull()?.dataElementList?.filter { dataElement ->
                                dataElement.key == "sex"
                            }
                        }.firstOrNull().let { dataElements ->
                            dataElements?.firstOrNull()?.value == "9"
                        }
                        if (isValueOfSexInIsoNs) {
                            with(TransferSessionManager) {
                                logger?.onLog(
                                    "ISO18013-Transfer",
                                    "DEBUG",
                                    isPII = false,
                                    message = "Aamva Use case : SEX value stored is 9 ",
                                    tag = "AamvaUseCaseHelper"
                                )
                            }
                            // Tags the first requested ISO "sex" element of the first mDL doc
                            // request with UseCase.SEX, again by mutating the object shared with
                            // list.
                            this.filter {
                                it.itemsRequest?.docType == "org.iso.18013.5.1.mDL"
                            }.map {
                                it.itemsRequest?.nameSpaces?.filter {
                                    it.namespace == "org.iso.18013.5.1"
                                }
                            }.map {
                                it?.firstOrNull()?.dataElements?.filter { dataElement ->
                                    dataElement.identifier == "sex"
                                }
                            }.firstOrNull()?.firstOrNull()?.useCase = UseCase.SEX
                        }
                    }
                }
                return this.toList()
            }

            // The returned list is ignored. The effect lies in the useCase changes made on
            // elements inside list.
            list.validateAamvaDomesticDrivingUseCase(mDlInfoList)
            // Runs after the driving check and re-parses the stored payload. It looks only at
            // "sex" elements, so it never touches the element the driving check may have tagged.
            list.validateAamvaDomesticDrivingUseCaseSexValue(mDlInfoList)

            // Builds the result from the checked version string, a null second argument and the
            // possibly tagged list. The cast to R is unchecked at runtime.
            DeviceRequest(version, null, list)
        } as R?
    }
}
