/*
 * Declares the public notifications API: fetch notifications by filters or by id, and turn a login
 * request into a pollable session. Each Notification exposes read-only fields plus acknowledge and
 * delete, while Acceptable ones add accept, decline and the credential types they take. Type, Data
 * and LifecycleSubType describe what a notification concerns, and Filters with FilterType shape a
 * fetch.
 */
package com.dramevik.mobileid.sdk.notifications

import androidx.fragment.app.FragmentActivity
import com.dramevik.mobileid.sdk.api.RequestPinViewFragment
import com.dramevik.mobileid.sdk.wallet.Credential
import com.dramevik.mobileid.sdk.wallet.CredentialType
import java.util.Date

interface Notifications {

    suspend fun fetch(filters: Filters): Collection<Notification>

    suspend fun fetch(id: String): Notification?

    suspend fun handle(loginRequest: Login.Request): Login.Session

    interface Notification {

        abstract val id: String
        abstract val title: String
        abstract val body: String?
        abstract val type: Type
        abstract val created: Date
        abstract val updated: Date
        abstract val status: Status
        abstract val data: Data
        abstract val documentType: String?
        abstract val customMessage: String?
        abstract val expirationDate: Date?
        abstract val credentialId: String?
        abstract val loa: Int
        /**
         * Returns Authentication.Method values, where names outside the known set can appear as
         * Other.
         */
        fun amrs(): Array<Authentication.Method>

        suspend fun acknowledge()

        suspend fun delete()
    }

    interface Acceptable : Notification {
        suspend fun accept(
            activity: FragmentActivity,
            pinViewFragment: RequestPinViewFragment,
            credential: Credential
        )

        suspend fun decline()
        suspend fun credentialTypes(): Set<CredentialType>
    }

    enum class Status {
        NEW, READ, APPROVED, DENIED, EXPIRED, COMPLETED
    }

    /**
     * CUSTOM is a plain class, so two instances with the same origin are not equal; compare with
     * is and read origin.
     */
    sealed interface Type {
        object MESSAGES : Type
        object REQUESTS : Type
        object LIFECYCLE : Type
        class CUSTOM(val origin: String) : Type
    }

    /**
     * Not a data class: equality is by identity, and both fields may be null.
     */
    class ClientMetadata(
        val clientName: String?,
        val clientLogoUrl: String?,
    )

    sealed class Data {

        class RequestData(
            val requestedClaims: Set<String>,
            val isOutOfBand: Boolean,
            val clientMetadata: ClientMetadata
        ) : Data()

        /**
         * Its credentialId is non-null, unlike the nullable Notification.credentialId.
         */
        class LifecycleEventData(
            val subtype: LifecycleSubType,
            val credentialId: String
        ) : Data()

        class CustomData(val metadata: Map<String, String>) : Data()
        class SimpleData(val clientMetadata: ClientMetadata) : Data()
    }

    enum class LifecycleSubType {
        UPDATE,
        CANCEL,
        REINSTATE,
        DELETE
    }

    /**
     * Defaults fetch the first page of messages, requests and all lifecycle subtypes; Custom types
     * are left out unless added.
     */
    class Filters(
        val page: Page = Page.FIRST,
        val statuses: Set<Status> = emptySet(),
        val types: Set<FilterType> = setOf(
            FilterType.Message,
            FilterType.Request(),
            FilterType.Lifecycle()
        ),
        val documentTypes: Set<String> = emptySet(),
        val credentialsIds: Set<String> = emptySet()
    )

    sealed interface FilterType {
        object Message : FilterType
        class Lifecycle(val subTypes: Set<LifecycleSubType> = LifecycleSubType.values().toSet()) :
            FilterType

        class Custom(val types: Set<String>) : FilterType
        /**
         * Nullable Boolean, so null is a third state beside true and false.
         */
        class Request(val outOfBound: Boolean? = null) : FilterType
    }
}
