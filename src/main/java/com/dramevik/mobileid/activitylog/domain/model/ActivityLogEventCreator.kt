/*
 * Turns stored activity log entities into display events. entityToActivityLogEvent branches on the
 * entity type and gives each event a localized title from resourcesProvider and a date from
 * activityLogDateFormatter. Credential-issued and data-shared events get a message built from the
 * friendly name that matches the current locale. Data-shared events also carry the bulleted
 * attribute lines pulled from the stored notification body. Attribute label lookups try a chain of
 * resource prefixes and fall back to the raw key.
 */
package com.dramevik.mobileid.activitylog.domain.model

import com.dramevik.mobileid.activitylog.R
import com.dramevik.mobileid.activitylog.domain.usecase.SharedRequestData
import com.dramevik.mobileid.activitylog.domain.usecase.loadevents.ActivityLogDateFormatter
import com.dramevik.mobileid.activitylog.repository.model.ActivityLogEventEntity
import com.dramevik.mobileid.activitylog.repository.model.ActivityLogType
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.sdk.AttributeProvider
import com.dramevik.mobileid.common.sdk.LocaleFromResources
import com.dramevik.mobileid.common.sdk.ResourcesProvider

/**
 * Holds no mutable state, so every result comes from the injected providers, and the same entity
 * can map to different text if the locale or resources change.
 */
class ActivityLogEventCreator(
    private val settings: Settings,
    private val localeFromResources: LocaleFromResources,
    private val resourcesProvider: ResourcesProvider,
    private val attributeProvider: AttributeProvider,
    private val activityLogDateFormatter: ActivityLogDateFormatter,
) {

    /**
     * The when is used as an expression and covers every ActivityLogType value, so a new type
     * won't compile until it gets a branch here. Message and Update pass the stored message
     * through unchanged, while the other two rebuild their message from friendly names.
     */
    internal fun entityToActivityLogEvent(activityLogEventEntity: ActivityLogEventEntity): ActivityLogEvent =
        when (activityLogEventEntity.type) {
            ActivityLogType.MESSAGE -> {
                ActivityLogEvent.Message(
                    activityLogEventEntity.id,
                    resourcesProvider.getString(R.string.mid_wl_activity_log_message_title),
                    activityLogEventEntity.message,
                    formatDate(activityLogEventEntity.eventTimestamp),
                )
            }

            ActivityLogType.UPDATE -> {
                ActivityLogEvent.Update(
                    activityLogEventEntity.id,
                    resourcesProvider.getString(R.string.mid_wl_activity_log_update_title),
                    activityLogEventEntity.message,
                    formatDate(activityLogEventEntity.eventTimestamp),
                )
            }

            ActivityLogType.CREDENTIAL_ISSUED -> getCredentialIssued(
                activityLogEventEntity.id,
                activityLogEventEntity.eventTimestamp,
                activityLogEventEntity.friendlyNames,
            )

            ActivityLogType.DATA_SHARED -> getDataShared(
                activityLogEventEntity.id,
                activityLogEventEntity.eventTimestamp,
                activityLogEventEntity.friendlyNames,
                activityLogEventEntity.attributes,
                activityLogEventEntity.message,
            )
        }

    private fun getCredentialIssued(
        id: Int,
        eventTimestamp: Long,
        friendlyNames: Map<String, String>,
    ): ActivityLogEvent.CredentialIssued {
        val title =
            resourcesProvider.getString(R.string.mid_wl_activity_log_credential_issued_title)
        // The friendly name and the app name fill the string resource's format arguments in that
        // order.
        val message = resourcesProvider.getString(
            R.string.mid_wl_activity_log_credential_issued_message,
            getFriendlyName(friendlyNames),
            settings.appName,
        )

        val formatDate = formatDate(eventTimestamp)
        return ActivityLogEvent.CredentialIssued(
            id,
            title,
            message,
            formatDate,
        )
    }

    private fun getDataShared(
        id: Int,
        eventTimestamp: Long,
        friendlyNames: Map<String, String>,
        attributes: List<SharedRequestData>,
        notificationBody: String,
    ): ActivityLogEvent.DataShared {
        val title = resourcesProvider.getString(R.string.mid_wl_activity_log_data_shared_title)
        // Only the friendly name fills this message. The stored message is not shown as text; it
        // is parsed below for attribute lines instead.
        val message = resourcesProvider.getString(
            R.string.mid_wl_activity_log_data_shared_message,
            getFriendlyName(friendlyNames),
        )

        // notificationBody is the entity's stored message, and its bullet lines become the shared
        // attribute list.
        val mappedList = getMappedAttributes(notificationBody)
        return ActivityLogEvent.DataShared(
            id,
            title,
            message,
            formatDate(eventTimestamp),
            mappedList,
        )
    }

    private fun formatDate(eventTimestamp: Long) =
        activityLogDateFormatter.formatDate(eventTimestamp)

    /**
     * Looks up the name under the exact string form of the current resource locale. The first()
     * fallback is evaluated even when the key exists, so the map must not be empty. When the
     * locale has no entry, the first value in the map's iteration order is used.
     */
    private fun getFriendlyName(friendlyNames: Map<String, String>): String {
        val locale = localeFromResources.get().toString()
        return friendlyNames.getOrDefault(locale, friendlyNames.values.first())
    }

    /**
     * Resolves a display label for a shared attribute: the issuance-prefixed label first, then the
     * ISO chain in getIsoLabel. An empty string from attributeProvider means no label was found,
     * and that is what triggers each fallback.
     */
    private fun SharedRequestData.mapSingleAttribute(): String {
        val attributeLabel = attributeProvider.getString(
            attribute = key,
            prefix = ISSUANCE_PREFIX,
        )

        return attributeLabel.ifEmpty { getIsoLabel(key, namespace) }
    }

    private fun getIsoLabel(
        key: String,
        namespace: String?,
    ): String {
        namespace?.let {
            /**
             * For key "k" and namespace "ns", the prefix is mid_wl_extended_data_set_ns_, so a
             * namespaced label wins over the generic privacy ISO one.
             */
            val attributeLabelExtendedDataSet = attributeProvider.getString(
                attribute = key,
                prefix = "$PREFIX_EXTENDED_DATA_SET${namespace}$DELIMITER",
            )

            return attributeLabelExtendedDataSet.ifEmpty { getLabel(key) }
        } ?: run {
            // Without a namespace, the extended data set step is skipped entirely.
            return getLabel(key)
        }
    }

    private fun getLabel(key: String): String {
        val attributeName = attributeProvider.getString(
            attribute = key,
            prefix = PRIVACY_ISO_PREFIX,
        )
        // As a last fallback the raw key itself is returned, so the result is empty only when the
        // key is.
        return attributeName.ifEmpty { key }
    }

    // Keeps the bulleted lines whose label is known, ordered as in defaultOrder.
    @SuppressWarnings("SpreadOperator")
    private fun getMappedAttributes(message: String): List<String> {
        val defaultOrder = listOf(
            "NUIP",
            "Apellidos",
            "Nombres",
            "Fecha de Nacimiento",
            "Nacionalidad",
            "Sexo",
            "Lugar de Nacimiento",
            "Fecha y lugar de expedición",
            "Estatura",
            "G.S.",
            "Fecha de Expedición",
            "Fecha de Expiración",
            "Número de documento",
            "Foto",
        )
        // Lines are trimmed before the bullet check, so indented bullets still count.
        val messageList = message.lines().map { it.trim() }
        val filteredLabels: List<String> = messageList.filter { it.startsWith("•") }
        val sortedLabels = filteredLabels.filter { filteredLabelWithNoBullet ->
            defaultOrder.contains(filteredLabelWithNoBullet.removePrefix("•").trim())
        }
        // Walking defaultOrder rather than the message puts the results in that order. find takes
        // the first match, so a label repeated in the message appears once, and the bullet stays
        // in the returned text. Example: the lines "• Nombres", "• NUIP" and "• Otro" give ["•
        // NUIP", "• Nombres"], and "Otro" is dropped.
        val sortedLabelWithDefaultBuilder: List<String> = defaultOrder.mapNotNull { defaultLabel ->
            sortedLabels.find { labelWithBullet ->
                labelWithBullet.removePrefix("•").trim() == defaultLabel
            }
        }
        return sortedLabelWithDefaultBuilder
    }

    companion object {
        /**
         * These prefixes go to attributeProvider as specifiedPrefix when resolving labels, and
         * DELIMITER separates the namespace from the key.
         */
        const val ISSUANCE_PREFIX = "mid_wl_issuance_attribute_key_to_label_"
        const val PRIVACY_ISO_PREFIX = "mid_wl_privacy_iso_"
        const val PREFIX_EXTENDED_DATA_SET = "mid_wl_extended_data_set_"
        const val DELIMITER = "_"
    }
}
