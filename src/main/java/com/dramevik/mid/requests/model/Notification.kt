/*
 * Models a notification deserialized with Gson, with status flags derived from its status, an
 * expiry check against the current clock, and a session id lookup that depends on the RequestData
 * subtype. Type is a sealed hierarchy whose companion maps a name string to a fixed singleton, or
 * to Custom for any name not matched.
 */
package com.dramevik.mid.requests.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Notification(
        @SerializedName("id") val id: String,
        @SerializedName("userId") val userId: String?,
        @SerializedName("status") val status: Status,
        @SerializedName("type") val type: Type,
        @SerializedName("created") val created: Date,
        @SerializedName("updated") val updated: Date,
        @SerializedName("expirationDate") val expirationDate: Date?,
        @SerializedName("body") val body: String?,
        @SerializedName("title") val title: String,
        @SerializedName("data") val data: RequestData?,
        @SerializedName("loa") val loa: Int,
        @SerializedName("midUid") val midUid: String?,
        @SerializedName("documentType") val documentType: String?,
        @SerializedName("correlationId") val correlationId: String?
) {

    val isRead: Boolean get() = status == Status.READ

    val isNew: Boolean get() = status == Status.NEW

    val isDeleted: Boolean get() = status == Status.DELETED

    val isExpired: Boolean
        get() {
            // Gives false when no expiration date is set; otherwise it is true only if that date
            // is strictly before the moment of the call, so repeated reads can change from false
            // to true.
            return if (expirationDate != null) expirationDate.before(Date()) else false
        }

    /**
     * Gives the Claims sessionId or the CIBA session field; null data or any other subtype gives
     * null, and the smart cast works because data is a val.
     */
    fun sessionId(): String? {
        return when (this.data) {
            is RequestData.Claims -> this.data.sessionId
            is RequestData.CIBA -> this.data.session
            else -> null
        }
    }

    enum class Status {
        @SerializedName("NEW")
        NEW,

        @SerializedName("READ")
        READ,

        @SerializedName("APPROVED")
        APPROVED,

        @SerializedName("COMPLETED")
        COMPLETED,

        @SerializedName("DENIED")
        DENIED,

        @SerializedName("EXPIRED")
        EXPIRED,

        @SerializedName("DELETED")
        DELETED
    }

    /**
     * Custom always reports the name "CUSTOM" and keeps the received string in origin, so
     * typeOf("FOO") gives Custom("FOO") whose name is "CUSTOM".
     */
    sealed class Type(val name: String) {
        object Register : Type("REGISTER")
        object Claims : Type("CLAIMS")
        object Update : Type("UPDATE")
        object Cancel : Type("CANCEL")
        object Reinstate : Type("REINSTATE")
        object Delete : Type("DELETE")
        object DeviceRemoved : Type("DEVICE_REMOVED")
        object Info : Type("INFO")
        object Ciba : Type("CIBA")
        data class Custom(val origin: String) : Type("CUSTOM")
        object Unknown : Type("UNKNOWN")

        companion object {
            /**
             * Matching is exact and case-sensitive, so "claims" becomes Custom("claims"), and
             * "CUSTOM" itself becomes Custom("CUSTOM").
             */
            fun typeOf(name: String) = when (name) {
                Unknown.name -> Unknown
                Register.name -> Register
                Claims.name -> Claims
                Update.name -> Update
                Cancel.name -> Cancel
                Reinstate.name -> Reinstate
                Delete.name -> Delete
                DeviceRemoved.name -> DeviceRemoved
                Info.name -> Info
                Ciba.name -> Ciba
                else -> Custom(name)
            }
        }
    }

}
