/*
 * Builds read-only property delegates on Context that yield a DataStore for one type. The
 * class-based overload builds, per Context, an EncryptedDataStore from the default-value producer,
 * a ClassSerializer for the class and a LocalDataEncryptionProtocol made from that Context. It
 * passes that as the serializer producer to the general overload, which hands every argument to
 * LazyDataStore.
 */
package com.dramevik.mobileid.sdk.core.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import com.dramevik.mobileid.sdk.core.security.encryption.datastore.LocalDataEncryptionProtocol
import datastore.ClassSerializer
import datastore.EncryptedDataStore
import datastore.LazyDataStore
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The name goes both to the store and into EncryptedDataStore. A default scope is new for each
 * call, runs on IO, and has a SupervisorJob so one failed child does not cancel the rest.
 */
internal fun <T> typedDataStore(
    name: String,
    typeClass: Class<T>,
    defaultValueProducer: DefaultValueProducer<T>,
    corruptionHandler: ReplaceFileCorruptionHandler<T>? = null,
    produceMigrations: (Context) -> List<DataMigration<T>> = { listOf() },
    scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
): ReadOnlyProperty<Context, DataStore<T>> =
    typedDataStore(
        name,
        corruptionHandler,
        produceMigrations,
        scope,
    ) { context ->
        EncryptedDataStore(
            defaultValueProducer,
            ClassSerializer(typeClass),
            LocalDataEncryptionProtocol.create(context),
            name,
        )
    }

/**
 * Migrations are built from the Context through produceMigrations, and by default there are none.
 */
internal fun <T> typedDataStore(
    name: String,
    corruptionHandler: ReplaceFileCorruptionHandler<T>? = null,
    produceMigrations: (Context) -> List<DataMigration<T>> = { listOf() },
    scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
    serializerProducer: (Context) -> Serializer<T>,
): ReadOnlyProperty<Context, DataStore<T>> =
    LazyDataStore(
        name,
        corruptionHandler,
        produceMigrations,
        scope,
        serializerProducer,
    )
