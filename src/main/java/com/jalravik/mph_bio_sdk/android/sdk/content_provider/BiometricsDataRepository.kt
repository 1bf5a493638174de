package com.jalravik.mph_bio_sdk.android.sdk.content_provider

import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import com.dramevik.capturesdk.BiometricsStore
import com.dramevik.capturesdk.CursorBlobReader
import com.dramevik.capturesdk.SqlQuery
import com.dramevik.capturesdk.TemplateType
import com.dramevik.capturesdk.delete
import com.dramevik.capturesdk.hasRows
import com.dramevik.capturesdk.mapColumn
import com.dramevik.capturesdk.query
import com.dramevik.capturesdk.readColumn
import com.dramevik.capturesdk.readStringColumn
import com.dramevik.capturesdk.update
import com.dramevik.smartsdk.error.IllegalArgumentException
import com.dramevik.smartsdk.experimental.api.biostore.BiometricsData
import com.dramevik.smartsdk.experimental.api.biostore.toBiometricData
import com.dramevik.smartsdk.experimental.api.biostore.toBiometricDataCollection
import com.dramevik.smartsdk.experimental.api.biostore.toTemplate
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.IMorphoTemplate
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.MorphoTemplate
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.face.IMorphoFaceTemplate
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.face.MorphoFaceTemplate
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.face.MorphoFaceTemplateFormat
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.finger.IMorphoFingerTemplate
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.finger.MorphoFingerTemplate
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.finger.MorphoFingerTemplateFormat
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality
import java.util.NoSuchElementException
import java.util.UUID

/**
 * Data Access Object to interact with biometric database
 */
class BiometricsDataRepository(
    val contentUri: Uri,
    val resolver: ContentResolver
) : BiometricsStore {

    /**
     * Add new biometrics data
     * @param newData The biometrics data to be added
     *
     * @return Uri added biometric data uri
     */
    override fun addBiometricsData(newData: BiometricsData): Uri {
        // The duplicate check uses the converted template's modality, location and user, so two
        // entries that differ only in other fields still collide.
        val newTemplate =
            newData.toTemplate()
        val selectionForModalityLocationTemplate =
            byModalityLocationUser(newTemplate.biometricModality, newTemplate.biometricLocation, newTemplate.uuidUser)
        // At most one row per modality, location and user is kept; a second add for the same
        // triple fails instead of replacing the first.
        if(resolver.hasRows(contentUri, selectionForModalityLocationTemplate)) {
            throw IllegalArgumentException("Biometrics data already exists for user: ${newData.userId}")
        } else {
            val newUri = addTemplate(newTemplate)
            return newUri
        }
    }

    /**
     * List all biometrics data for provided user id and biometric modality
     * @param user The user id to be used for lookup
     * @param biometricModality The biometric modality
     *
     * @return List containing all biometrics data or empty list if no biometric found
     */
    override fun listBiometricsData(user: UUID, biometricModality: BiometricModality): List<BiometricsData> {
        val selection = byModalityAndUser(biometricModality, user)
        return toBiometricDataCollection(queryForTemplates(selection))
    }

    /**
     * List all biometrics data for provided user id
     * @param user The user id to be used for lookup
     *
     * @return List containing all biometrics data or empty list if no biometric found
     */
    override fun listBiometricsData(user: UUID): List<BiometricsData> {
        val selection = byUserId(user)
        return toBiometricDataCollection(queryForTemplates(selection))
    }

    /**
     * Get biometrics data by template id
     * @param templateId The template id to be used for lookup
     *
     * @return Biometrics data
     */
    override fun getBiometricData(templateId: UUID): BiometricsData {
        val selection = byTemplateId(templateId)
        return queryForSingleTemplate(selection).toBiometricData()
    }

    /**
     * Get single template by modality and location
     * @param user The user id to be used for lookup
     * @param biometricModality The biometric modality
     * @param biometricLocation The biometric location
     *
     * @return A single entry corresponding to
     * provided parameters
     */
    fun getTemplate(
        user: UUID,
        biometricModality: BiometricModality,
        biometricLocation: BiometricLocation
    ): IMorphoTemplate {
        val selection = byModalityLocationUser(biometricModality, biometricLocation, user)
        return queryForSingleTemplate(selection)
    }

    /**
     * Remove biometric data associated with template id
     * @param templateId The template id to be removed
     */
    override fun removeTemplate(templateId: UUID) {
        val byTemplateId = byTemplateId(templateId)
        val row = resolver.delete(contentUri, byTemplateId)

        // A delete that removes nothing is treated as an unknown id, so removing the same id twice
        // fails on the second call.
        if (row == 0) {
            throw NoSuchElementException("Template not found for this id: $templateId")
        }
    }

    /**
     * Remove biometric data associated with user id
     * @param userId The user id to be removed
     */
    override fun removeTemplateByUserId(userId: UUID): Int {
        // Unlike removeTemplate, zero deleted rows is not an error here; callers get the count,
        // which may be 0.
        val byUserId = byUserId(userId)
        val row = resolver.delete(contentUri, byUserId)
        return row
    }

    /**
     * Clear all biometrics
     */
    override fun clear() {
        // Null selection and arguments make the provider delete every row under contentUri.
        resolver.delete(contentUri, null, null)
    }

    /**
     * Add new biometric data to database
     * @param template The template entry to be added
     */
    fun addTemplate(template: IMorphoTemplate): Uri {
        val values = ContentValues().apply {
            put("uuid", template.uuid.toString())
            put("uuid_user", template.uuidUser.toString())
            put("biometric_location", template.biometricLocation.name)
            put("biometric_modality", template.biometricModality.name)
            put("template", template.buffer)
            put("source", template.source.name)
            put("type", template.getType().name)
            put("format", template.getFormat())
        }
        // The non-null assertion turns a provider that returns no Uri into a NullPointerException
        // rather than returning null to callers.
        return resolver.insert(contentUri, values)!!
    }

    private fun updateOldTemplate(
        selectionForModalityLocationTemplate: SqlQuery,
        newTemplate: IMorphoTemplate
    ): Uri {
        // The existing row's uuid is copied onto the new template so that updateTemplate targets
        // that row by id.
        newTemplate.uuid = queryForSingleTemplate(selectionForModalityLocationTemplate).uuid
        updateTemplate(newTemplate)
        // The returned Uri is contentUri with the template uuid as its last path segment.
        val newUri = Uri.withAppendedPath(contentUri, newTemplate.uuid.toString())
        return newUri
    }

    /**
     * Update provided biometric data
     * @param data The biometrics data to be updated
     *
     * @return Number of updated rows
     */
    override fun updateBiometricsData(data: BiometricsData): Int {
        // Only template, format and source are written; a changed modality, location or user in
        // data is not stored.
        return updateTemplate(data.toTemplate())
    }

    /**
     * Perform a cursor query based on sql query
     *
     * @return The found entry, the last one if several entries match,
     * or exception if no entry is found
     */
    private fun queryForSingleTemplate(q: SqlQuery): IMorphoTemplate {
        // Any failure while querying or reading, including a bad enum name in a column, is wrapped
        // in a RuntimeException; an empty result is reported separately as NoSuchElementException.
        val template = try {
            resolver.query(contentUri, q).use { cursor ->
                val list = mutableListOf<MorphoTemplate>()
                if (cursor != null && cursor.moveToFirst()) {
                    while (!cursor.isAfterLast) {
                        val newValue = readTemplate(cursor)
                        list.add(newValue)
                        cursor.moveToNext()
                    }
                    cursor.close()
                }
                when {
                    // Empty set, return null
                    list.isEmpty()  -> null
                    // Multiple value found, return the last one although the case should NOT happen
                    else            -> list.last()
                }
            }
        } catch (e: Exception) {
            throw RuntimeException("Error when getting single template for query : $q",e)
        }
        // The not-found exception is thrown outside the try, so it reaches callers unwrapped.
        return template ?: throw NoSuchElementException("Template not found for query : $q")
    }

    private fun queryForTemplates(q: SqlQuery): List<IMorphoTemplate> {
        try {
            // As in the single lookup, any error here is wrapped in a RuntimeException, so a read
            // failure is not mistaken for no matching rows.
            return resolver.query(contentUri, q).use { cursor ->
                val list = mutableListOf<IMorphoTemplate>()
                if (cursor != null && cursor.moveToFirst()) {
                    while (!cursor.isAfterLast) {
                        val newValue = readTemplate(cursor)
                        list.add(newValue)
                        cursor.moveToNext()
                    }
                    cursor.close()
                }
                list
            }
        } catch (e: Exception) {
            throw RuntimeException("Error when getting templates for query : $q", e)
        }
    }

    private fun updateTemplate(template: IMorphoTemplate): Int {
        val byTemplateId = byTemplateId(template.uuid)
        // The stored type, modality, location and user columns are left untouched; a face template
        // cannot become a finger template through this update.
        val values = ContentValues().apply {
            put("template", template.buffer)
            put("format", template.getFormat())
            put("source", template.source.name)
        }
        // The row count is returned as is; 0 means no row has this uuid.
        val numberOfRowsUpdated = resolver.update(contentUri, values, byTemplateId)
        return numberOfRowsUpdated
    }

    private fun readTemplate(cursor: Cursor): MorphoTemplate {
        // Type is read first because it decides which template class and format enum are used
        // below.
        val type = cursor.mapColumn("type", TemplateTypeParser)
        val format = cursor.readStringColumn("format")
        val biometricLocation =
            cursor.mapColumn("biometric_location", BiometricLocationParser)
        val biometricModality = cursor.mapColumn(
            "biometric_modality",
            BiometricModalityParser
        )
        val source = cursor.mapColumn("source", TemplateSourceParser)
        val userId = cursor.mapColumn("uuid_user", UserIdParser)
        val templateId = cursor.mapColumn("uuid", TemplateIdParser)

        // The cast fails with a ClassCastException if the column reader returns something other
        // than a byte array.
        val buffer = cursor.readColumn("template", CursorBlobReader(cursor)) as ByteArray

        val template = when (type) {
            TemplateType.FACE -> MorphoFaceTemplate.empty().apply {
                // The format column must hold an exact MorphoFaceTemplateFormat name, or valueOf
                // throws IllegalArgumentException.
                this.format = MorphoFaceTemplateFormat.valueOf(format)
            }
            TemplateType.FINGER -> MorphoFingerTemplate.empty().apply {
                this.format = MorphoFingerTemplateFormat.valueOf(format)
            }
            // Unknown templates ignore the format column, matching getFormat, which writes an
            // empty string for them.
            TemplateType.UNKNOWN -> MorphoTemplate.unknown()
        }.apply {
            this.biometricLocation = biometricLocation
            this.biometricModality = biometricModality
            this.source = source
            this.uuidUser = userId
            this.uuid = templateId
            this.buffer = buffer
        }

        return template
    }

    /**
     * Format and type are written as enum names so readTemplate can turn them back with valueOf;
     * renaming an enum constant breaks rows already stored.
     */
    private fun IMorphoTemplate.getFormat() = when (this) {
        is IMorphoFaceTemplate -> this.format.name
        is IMorphoFingerTemplate -> this.format.name
        else -> ""
    }

    private fun IMorphoTemplate.getType() = when (this) {
        is IMorphoFaceTemplate -> TemplateType.FACE
        is IMorphoFingerTemplate -> TemplateType.FINGER
        else -> TemplateType.UNKNOWN
    }

    companion object {
        const val TAG = "BiometricsDataRepository"
        fun byModalityLocationUser(
            modality: BiometricModality,
            location: BiometricLocation,
            userId: UUID
        ) =
            SqlQuery(
                selection = "biometric_modality = ? AND biometric_location = ? AND uuid_user = ?",
                selectionArguments = arrayOf(modality.name, location.name, userId.toString())
            )

        fun byModalityAndUser(
            modality: BiometricModality,
            userId: UUID
        ) =
            SqlQuery(
                selection = "biometric_modality = ? AND uuid_user = ?",
                selectionArguments = arrayOf(modality.name, userId.toString())
            )

        fun byTemplateId(templateId: UUID) =
            SqlQuery(
                selection = "uuid = ?",
                selectionArguments = arrayOf(templateId.toString())
            )

        fun byUserId(userId: UUID) =
            SqlQuery(
                selection = "uuid_user = ?",
                selectionArguments = arrayOf(userId.toString())
            )
    }
}
