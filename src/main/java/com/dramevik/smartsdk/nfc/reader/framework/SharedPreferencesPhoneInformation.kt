package com.dramevik.smartsdk.nfc.reader.framework

import android.content.SharedPreferences

import com.google.gson.Gson
import com.dramevik.smartsdk.nfc.reader.api.model.PhoneNFCLocation
import com.dramevik.smartsdk.nfc.reader.data.entities.PhoneEntity
import com.dramevik.smartsdk.nfc.reader.domain.model.PhoneInformationHolder

/**
 * Used to get phone data from shared preferences.
 *
 * @param sharedPreferences The preferences where to store the data.
 * @param converter The converter use to serialize and deserialize the data.
 */
class SharedPreferencesPhoneInformation(
    private val sharedPreferences: SharedPreferences,
    private val converter: Gson = Gson(),
) :
    PhoneInformationHolder {

    /**
     * @inheritdoc PhoneInformationHolder
     */
    override suspend fun getNfcLocation(model: String): PhoneNFCLocation? {
        // Phones are keyed by model name; an unknown model yields null rather than an error.
        val phoneStr = sharedPreferences.getString(model, null) ?: return null
        // The stored JSON is parsed back into a full PhoneEntity and only its NFC position is
        // returned.
        return converter.fromJson(phoneStr, PhoneEntity::class.java).nfcPosition
    }

    /**
     * @inheritdoc PhoneInformationHolder
     */
    override suspend fun savePhone(phone: PhoneEntity) {
        // apply() writes asynchronously, and saving the same model again overwrites the earlier
        // entry.
        sharedPreferences.edit().putString(phone.model, converter.toJson(phone)).apply()
    }

}
