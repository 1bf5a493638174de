package com.jalravik.mph_bio_sdk.android.sdk.content_provider

import android.content.ContentResolver
import android.net.Uri
import com.jalravik.mph_bio_sdk.android.sdk.content_provider.helper.IUser
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.IMorphoTemplate
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality
import java.util.UUID

/**
 * The biometric store: users and their templates, read and written through a [ContentResolver].
 */
interface IMorphoBioStoreDB {
    fun addUser(resolver: ContentResolver, user: IUser): Uri?
    fun getUser(resolver: ContentResolver, uuid: UUID): IUser
    fun listUsers(resolver: ContentResolver): List<IUser>
    fun updateUser(resolver: ContentResolver, user: IUser): Int
    fun removeUser(resolver: ContentResolver, uuid: UUID)
    fun addTemplate(resolver: ContentResolver, template: IMorphoTemplate): Uri?
    fun getTemplate(resolver: ContentResolver, uuid: UUID): IMorphoTemplate
    fun getTemplate(resolver: ContentResolver, uuid: UUID, modality: BiometricModality, location: BiometricLocation): IMorphoTemplate?
    fun listTemplates(resolver: ContentResolver, uuid: UUID): List<IMorphoTemplate>
    fun listTemplates(resolver: ContentResolver, uuid: UUID, modality: BiometricModality): List<IMorphoTemplate>
    fun updateTemplate(resolver: ContentResolver, template: IMorphoTemplate): Int
    fun removeTemplate(resolver: ContentResolver, uuid: UUID)
    fun removeTemplateByUserId(resolver: ContentResolver, uuid: UUID): Int
    fun clear(resolver: ContentResolver): Boolean
}
