/*
 * Serves biometric template and user rows from a local SQLite database through the Android content
 * provider interface. On creation it resolves the provider authority once, through reflective
 * calls on names built character by character from seeded transforms, and caches it in
 * SharedStrings. It then publishes a process-wide BioStoreHolder whose repositories are bound to
 * the templates and users URIs. Each provider instance copies the holder's contracts and builds
 * its own database helper, URI matcher and four mappers. Insert, query, update and delete each ask
 * a mapper to turn the URI into a table name plus a second value and pass that to the writable
 * database, so onCreate must finish before any of them runs.
 */
package com.jalravik.mph_bio_sdk.android.sdk.content_provider

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.text.TextUtils
import codec.CharCursor
import app.codec.CharTransform
import codec.EntropySource
import codec.MaskDecoder
import codec.MaskSource
import codec.NoiseSource
import codec.PairDecoder
import app.codec.RandomSource
import codec.SaltSource
import app.codec.SeedGenerator
import app.codec.SeedRandom
import codec.SeedSource
import codec.ShortDecoder
import app.codec.StringDecoder
import codec.WideDecoder
import com.dramevik.capturesdk.BaseTableProvider
import com.dramevik.capturesdk.BioStoreHolder
import com.dramevik.capturesdk.CapturesUriMatcher
import com.dramevik.capturesdk.ProviderAuthorityResolver
import com.dramevik.capturesdk.SharedStrings
import com.dramevik.capturesdk.StringBuilders
import com.dramevik.capturesdk.TemplateDatabaseHelper
import com.dramevik.capturesdk.TemplatesUri
import com.dramevik.capturesdk.UsersContentTable
import java.lang.reflect.InvocationTargetException

class BioStoreProvider : ContentProvider() {
    companion object SelectionBuilder {
        /**
         * Joins the URI's last path segment with the caller's selection. For a URI ending in 7 and
         * the selection "name = ?", the result is "7 AND name = ?". A null or empty selection
         * leaves just "7".
         */
        fun buildSelection(uri: Uri, selection: String?): String {
            return StringBuilders.createBuilder("")
                .append(uri.lastPathSegment)
                .append(if (!TextUtils.isEmpty(selection)) " AND $selection" else "")
                .toString()
        }
    }

    /**
     * These fields are set in onCreate, and reading any of these lateinit fields before onCreate
     * has finished throws UninitializedPropertyAccessException.
     */
    lateinit var sqliteHelper: TemplateDatabaseHelper
    lateinit var templatesContract: TemplatesUri
    lateinit var usersContract: UsersContentTable
    lateinit var uriResolver: CapturesUriMatcher
    /**
     * Each mapper turns an incoming URI, plus the caller's selection except for inserts, into a
     * table name and a second value for one CRUD method. All four mappers share uriResolver.
     */
    lateinit var selectQueryMapper: IdQueryMapper
    lateinit var insertQueryMapper: UriTableMapper
    lateinit var deleteQueryMapper: UriQueryMapper
    lateinit var updateQueryMapper: UriSelectionMapper

    override fun onCreate(): Boolean {
        // A provider without a context cannot open its database, so creation fails outright with a
        // NullPointerException.
        val context: Context = this.context ?: throw NullPointerException()
        // The holder is shared across the process, so only a provider created while it is null
        // builds it. Later instances skip straight to reading it.
        if (BioStoreHolder.instance == null) {
            var authority = SharedStrings.authority
            // The authority is computed at most once per process and kept in SharedStrings, so a
            // value already stored there skips the reflective lookup.
            if (authority == null) {
                // looks up the package info through reflection and takes the authority from its providers
                authority = try {
                    // Each output character is the input value minus (first seed + index) minus
                    // the second seed, mapped back through CharTransform. For example, a value of
                    // 100 at index 2 with seeds 3 and 1 becomes 94. The resulting name is loaded
                    // as the class whose method is invoked on context.
                    val ownerFirstSeed = (SeedGenerator.next() xor 0x3894).toShort()
                    val ownerSecondSeed = (SeedGenerator.next() xor 0x71c1).toShort()
                    val ownerCodes = IntArray("".length)
                    val ownerCursor = CharCursor("")
                    var ownerLength = 0
                    while (ownerCursor.hasNext()) {
                        val code = ownerCursor.next()
                        val transform = CharTransform.of(code)
                        ownerCodes[ownerLength] =
                            transform.fromValue(transform.toValue(code) - (ownerFirstSeed + ownerLength) - ownerSecondSeed)
                        ownerLength++
                    }
                    val ownerClass = Class.forName(String(ownerCodes, 0, ownerLength))
                    val contextGetterName = PairDecoder.decode(
                        "",
                        (SeedGenerator.next() xor 0x19bd).toShort(),
                        (SeedGenerator.next() xor 0x4fa8).toShort()
                    )
                    // The method is looked up with no parameters, and its result must be a Context
                    // or the cast below throws ClassCastException.
                    val contextGetter = ownerClass.getMethod(contextGetterName)
                    contextGetter.isAccessible = true
                    val appContext = (try {
                        contextGetter.invoke(context)
                    } catch (e: InvocationTargetException) {
                        // Reflection wraps whatever the target throws. Rethrowing the cause lets a
                        // NameNotFoundException reach the catch at the end of this try instead of
                        // escaping as an InvocationTargetException.
                        throw e.cause!!
                    }) as Context

                    val managerOwnerName = WideDecoder.decode(
                        "",
                        (SeedSource.next() xor 0x63ad).inv().toShort(),
                        (SeedSource.next() xor 0x19ad).inv().toShort()
                    )
                    val managerOwnerClass = Class.forName(managerOwnerName)
                    // Here the subtracted amount is twice the seed plus the index, so each later
                    // character is shifted by one more than the one before it.
                    val managerSeed = (SeedRandom.next() xor 0x18c4).toShort()
                    val managerCodes = IntArray("".length)
                    val managerCursor = CharCursor("")
                    var managerLength = 0
                    while (managerCursor.hasNext()) {
                        val code = managerCursor.next()
                        val transform = CharTransform.of(code)
                        managerCodes[managerLength] =
                            transform.fromValue(transform.toValue(code) - (managerSeed + managerSeed + managerLength))
                        managerLength++
                    }
                    val managerGetter = managerOwnerClass.getMethod(String(managerCodes, 0, managerLength))
                    managerGetter.isAccessible = true
                    // The method is invoked on the Context obtained above, and its result serves
                    // as the PackageManager for the info lookup.
                    val manager = (try {
                        managerGetter.invoke(appContext)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }) as PackageManager

                    val nameOwnerSeed = (SeedSource.next() xor 0x1520).inv().toShort()
                    val nameOwnerCodes = IntArray("".length)
                    val nameOwnerCursor = CharCursor("")
                    var nameOwnerLength = 0
                    while (nameOwnerCursor.hasNext()) {
                        val code = nameOwnerCursor.next()
                        val transform = CharTransform.of(code)
                        nameOwnerCodes[nameOwnerLength] =
                            transform.fromValue(transform.toValue(code) - (nameOwnerSeed.toInt() xor nameOwnerLength))
                        nameOwnerLength++
                    }
                    val nameOwnerClass = Class.forName(String(nameOwnerCodes, 0, nameOwnerLength))
                    val nameBaseSeed = (NoiseSource.next() xor 0x6be1).toShort()
                    val nameStepSeed = (NoiseSource.next() xor 0x7173).toShort()
                    val nameCodes = IntArray("".length)
                    val nameCursor = CharCursor("")
                    var nameLength = 0
                    while (nameCursor.hasNext()) {
                        val code = nameCursor.next()
                        val transform = CharTransform.of(code)
                        val keyValue = StringDecoder.KEY[nameLength % StringDecoder.KEY.size]
                        // Unlike the loops above, this loop adds a mask instead of subtracting.
                        // The mask is twice the base seed plus index times the step, XORed with
                        // the StringDecoder.KEY entry chosen by index modulo the key size, so the
                        // key repeats for names longer than it.
                        val mask = (nameBaseSeed + nameBaseSeed + nameLength * nameStepSeed) xor keyValue.toInt()
                        nameCodes[nameLength] = transform.fromValue(mask + transform.toValue(code))
                        nameLength++
                    }
                    val nameGetter = nameOwnerClass.getMethod(String(nameCodes, 0, nameLength))
                    nameGetter.isAccessible = true
                    // The method found this way is invoked on the Context and must return a
                    // String, which becomes the package name passed to the info lookup.
                    val packageName = (try {
                        nameGetter.invoke(appContext)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }) as String

                    val infoOwnerSeed = (EntropySource.next() xor 0x2664).inv().toShort()
                    val infoOwnerCodes = IntArray("".length)
                    val infoOwnerCursor = CharCursor("")
                    var infoOwnerLength = 0
                    while (infoOwnerCursor.hasNext()) {
                        val code = infoOwnerCursor.next()
                        val transform = CharTransform.of(code)
                        infoOwnerCodes[infoOwnerLength] =
                            transform.fromValue(transform.toValue(code) - (infoOwnerSeed + infoOwnerLength))
                        infoOwnerLength++
                    }
                    val infoOwnerClass = Class.forName(String(infoOwnerCodes, 0, infoOwnerLength))
                    val parameterClassName = ShortDecoder.decode("", (SeedRandom.next() xor 0x26e3).toShort())
                    // The info method is found by its two parameter types: a class named by a
                    // decoded string, and a primitive int.
                    val parameterTypes = arrayOf<Class<*>>(Class.forName(parameterClassName), Int::class.java)
                    val infoGetterName = StringDecoder.decodeOffset("", (SeedGenerator.next() xor 0x7a66).toShort())
                    val infoGetter = infoOwnerClass.getMethod(infoGetterName, *parameterTypes)
                    infoGetter.isAccessible = true
                    val packageInfo = (try {
                        // GET_PROVIDERS is passed because PackageInfo.providers is only filled in
                        // when that flag is requested. Without it, the authority search would
                        // receive null.
                        infoGetter.invoke(manager, packageName, PackageManager.GET_PROVIDERS)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }) as PackageInfo
                    ProviderAuthorityResolver.findProviderAuthority(packageInfo.providers)
                } catch (e: PackageManager.NameNotFoundException) {
                    // A missing package becomes an unchecked RuntimeException, so onCreate fails
                    // rather than carrying on with no authority.
                    throw RuntimeException(StringDecoder.decodeXor("", (RandomSource.next() xor 0x3b7c).toShort()))
                }
                // The authority is cached before the holder is built, so even if later steps
                // throw, the next attempt reuses it.
                SharedStrings.authority = authority
            }

            val resolverSeed = (SaltSource.next() xor 0x27e0).toShort()
            val resolverOwnerCodes = IntArray("".length)
            val resolverOwnerCursor = CharCursor("")
            var resolverOwnerLength = 0
            while (resolverOwnerCursor.hasNext()) {
                val code = resolverOwnerCursor.next()
                val transform = CharTransform.of(code)
                val keyValue = StringDecoder.KEY[resolverOwnerLength % StringDecoder.KEY.size]
                // This is the same keyed mask as the name loop above, but built from twice the
                // seed plus the index, XORed with the key entry, and added to each character. The
                // result names the class whose method yields the ContentResolver.
                val mask = keyValue.toInt() xor (resolverSeed + resolverSeed + resolverOwnerLength)
                resolverOwnerCodes[resolverOwnerLength] = transform.fromValue(mask + transform.toValue(code))
                resolverOwnerLength++
            }
            val resolverOwnerClass = Class.forName(String(resolverOwnerCodes, 0, resolverOwnerLength))
            val resolverNameBase = (EntropySource.next() xor 0x40ed).inv().toShort()
            val resolverNameStep = (EntropySource.next() xor -0xaf9).toShort()
            val resolverNameCodes = IntArray("".length)
            val resolverNameCursor = CharCursor("")
            var resolverNameLength = 0
            while (resolverNameCursor.hasNext()) {
                val code = resolverNameCursor.next()
                val transform = CharTransform.of(code)
                resolverNameCodes[resolverNameLength] = transform.fromValue(
                    transform.toValue(code) - (resolverNameLength * resolverNameStep xor resolverNameBase.toInt())
                )
                resolverNameLength++
            }
            val resolverGetter = resolverOwnerClass.getMethod(String(resolverNameCodes, 0, resolverNameLength))
            resolverGetter.isAccessible = true
            val resolver = (try {
                // The method is invoked on the provider's own context rather than the one from the
                // lookup block, which lets this step run even when a cached authority skipped that
                // block.
                resolverGetter.invoke(context)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }) as ContentResolver

            // Both contracts and both repositories are built from the same authority, so the
            // templates and users URIs share it.
            val templates = TemplatesUri(authority)
            val users = UsersContentTable(authority)
            val templatesUri = templates.contract.uri
            val repository = BiometricsDataRepository(templatesUri, resolver)
            val usersRepository = UsersRepository(users.contract.uri, resolver)
            BioStoreHolder.instance = BioStoreHolder(repository, usersRepository, templates, users, authority)
        }

        // The contracts are read back from the shared holder rather than from local values. An
        // instance created after the first therefore uses the holder's authority even if
        // SharedStrings has changed since.
        val holder = BioStoreHolder.instance
            ?: throw RuntimeException(MaskDecoder.decode("", (MaskSource.next() xor -0x6525).toShort()))
        templatesContract = holder.templatesContract
        usersContract = holder.usersContract

        // init the sql helper
        sqliteHelper = TemplateDatabaseHelper(context)
        // The matcher and all four mappers belong to this instance, but each is built from the
        // holder's authority.
        uriResolver = CapturesUriMatcher(holder.authority)
        selectQueryMapper = IdQueryMapper(uriResolver)
        insertQueryMapper = UriTableMapper(uriResolver, templatesContract, usersContract)
        deleteQueryMapper = UriQueryMapper(uriResolver)
        updateQueryMapper = UriSelectionMapper(uriResolver)
        return true
    }

    override fun getType(uri: Uri): String? {
        // Each of the four known match codes maps to the directory or single-item MIME type of the
        // templates or users contract. A URI matching none of them throws IllegalArgumentException
        // rather than returning null.
        val matchedID = uriResolver.resolveUriType(uri)
        return when (matchedID) {
            BaseTableProvider.URI_BIOMETRIC -> {
                templatesContract.contract.dirMimeType
            }
            BaseTableProvider.URI_BIOMETRIC_ITEM -> {
                templatesContract.contract.itemMimeType
            }

            BaseTableProvider.URI_USERS -> {
                usersContract.contract.dirMimeType
            }
            BaseTableProvider.URI_USERS_ITEM -> {
                usersContract.contract.itemMimeType
            }
            else -> {
                throw IllegalArgumentException("Unsupported URI: $uri")
            }
        }
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        // The mapper yields the table to write and the base content URI to return.
        val (tableName, tableUri) = insertQueryMapper.invoke(uri)
        val id = sqliteHelper.writableDatabase.insert(tableName, null, values)
        // SQLiteDatabase.insert returns the new row id, or -1 on error, and that id is appended to
        // the base URI. For example, row 12 gives a URI ending in /12.
        return ContentUris.withAppendedId(tableUri, id)
    }


    override fun delete(uri: Uri, userSelection: String?, selectionArgs: Array<out String>?): Int {
        // The mapper combines the URI with the caller's selection into the criteria, and
        // selectionArgs pass through unchanged. Their count must therefore match the placeholders
        // in the combined criteria. The return value is the number of rows deleted.
        val (tableName, criteria) = deleteQueryMapper.invoke(uri, userSelection)
        return sqliteHelper.writableDatabase.delete(tableName, criteria, selectionArgs)
    }

    // create a query and fetch the result from table
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?,selectionArgs: Array<out String>?,
                       sortOrder: String?): Cursor? {
        val (table, filter) = selectQueryMapper.invoke(uri, selection)
        // No grouping or having clauses are applied, while projection and sortOrder pass straight
        // through.
        val cursor = sqliteHelper.writableDatabase.query(table, projection, filter, selectionArgs, null, null, sortOrder)
        // The caller owns the returned cursor and must close it.
        return cursor
    }

    override fun update(uri: Uri, values: ContentValues?, userSelection: String?, selectionArgs: Array<out String>?): Int {
        // As in delete, the mapper merges the URI with the selection, and the return value is the
        // number of rows changed.
        val (tableName, criteria) = updateQueryMapper.invoke(uri, userSelection)
        val db = sqliteHelper.writableDatabase
        return db.update(tableName, values, criteria, selectionArgs)
    }

}
