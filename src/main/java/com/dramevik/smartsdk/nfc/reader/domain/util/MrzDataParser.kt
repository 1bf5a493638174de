package com.dramevik.smartsdk.nfc.reader.domain.util

import com.dramevik.mrz.MrzParser
import com.dramevik.mrz.MrzRecord
import com.dramevik.mrz.types.MrzDocumentCode
import com.dramevik.smartsdk.nfc.reader.api.model.DocumentType
import java.text.SimpleDateFormat
import java.util.Calendar

class MrzDataParser(mrz: String) : MRZInformation {
    private val mrzRecord: MrzRecord? = try {
        MrzParser.parse(mrz)
    } catch (e: Throwable) {
        null
    }

    override val expirationDate: Long?
        get() {
            return Calendar.getInstance().run {
                mrzRecord?.expirationDate?.let {
                    val year = it.year + 2000
                    set(year, it.month - 1, it.day, 23, 59, 59)
                    time.time
                }
            }
        }

    override val expirationDateISO8601: String?
        get() {
            return mrzRecord?.expirationDate?.run {
                val calendar = Calendar.getInstance()
                val d = with(calendar) {
                    set(Calendar.YEAR, this@run.year)
                    set(Calendar.MONTH, this@run.month - 1)
                    set(Calendar.DAY_OF_MONTH, this@run.day)
                    time
                }
                SimpleDateFormat("").format(d)
            }
        }

    override val documentCountry: String?
        get() {
            return mrzRecord?.issuingCountry
        }

    override val documentType: DocumentType
        get() {
            return if (mrzRecord?.isResidenceCard() == true) {
                DocumentType.RC
            } else when (mrzRecord?.code) {
                MrzDocumentCode.Passport -> DocumentType.PASSPORT
                MrzDocumentCode.TypeI -> DocumentType.ID
                else -> DocumentType.UNKNOWN
            }
        }

}
