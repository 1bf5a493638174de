package com.jalravik.mph_bio_sdk.android.sdk.content_provider

import android.content.ContentResolver
import android.content.Context

import com.dramevik.capturesdk.AddTemplateTask
import com.dramevik.capturesdk.AddUserTask
import com.dramevik.capturesdk.AsyncCallbackAdapter
import com.dramevik.capturesdk.ClearTemplatesTask
import com.dramevik.capturesdk.Defaults
import com.dramevik.capturesdk.GetTemplateTask
import com.dramevik.capturesdk.GetUserTask
import com.dramevik.capturesdk.InvokingProvider
import com.dramevik.capturesdk.LambdaProvider
import com.dramevik.capturesdk.ListTemplatesByModalityTask
import com.dramevik.capturesdk.ListTemplatesTask
import com.dramevik.capturesdk.ListUsersTask
import com.dramevik.capturesdk.Preconditions
import com.dramevik.capturesdk.RemoveTemplateTask
import com.dramevik.capturesdk.RemoveUserTask
import com.dramevik.capturesdk.RemoveUserTemplatesTask
import com.dramevik.capturesdk.UpdateTemplateTask
import com.dramevik.capturesdk.UpdateUserTask
import com.jalravik.mph_bio_sdk.android.sdk.content_provider.async.DataBaseAsyncCallbacks
import com.jalravik.mph_bio_sdk.android.sdk.content_provider.helper.IUser
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.IMorphoTemplate
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality

import codec.CharCursor
import app.codec.CharTransform
import codec.RandomSource
import codec.SeedProvider
import app.codec.StringDecoder

import java.lang.reflect.InvocationTargetException
import java.util.UUID

object BioStoreDB {

    @JvmField
    public var delegate: Defaults = Defaults.INSTANCE

    @JvmStatic
    @Throws(com.dramevik.smartsdk.error.IllegalArgumentException::class)
    public fun addTemplate(
        context: Context,
        template: IMorphoTemplate?,
        callbacks: DataBaseAsyncCallbacks<UUID>?
    ) {
        Preconditions.requireNonNull(callbacks, "callbacks")
        Preconditions.requireNonNull(template, "template")
        delegate.executor.execute(
            LambdaProvider(
                AddTemplateTask(
                    db(context),
                    resolver(context),
                    template!!
                )
            ), AsyncCallbackAdapter(
                callbacks!!
            )
        )
    }

    @JvmStatic
    public fun addUser(context: Context, user: IUser?, callbacks: DataBaseAsyncCallbacks<UUID>?) {
        if (callbacks == null) {
            throw IllegalArgumentException("callbacks may not be null")
        }
        if (user == null) {
            throw IllegalArgumentException("userUUID may not be null")
        }
        delegate.executor.execute(
            LambdaProvider(
                AddUserTask(
                    db(context),
                    resolver(context),
                    user
                )
            ), AsyncCallbackAdapter(
                callbacks
            )
        )
    }

    @JvmStatic
    public fun clear(context: Context, callbacks: DataBaseAsyncCallbacks<Void>?) {
        if (callbacks == null) {
            throw IllegalArgumentException("callbacks may not be null")
        }
        delegate.executor.execute(
            InvokingProvider(
                ClearTemplatesTask(
                    db(context),
                    resolver(context)
                )
            ), AsyncCallbackAdapter(
                callbacks
            )
        )
    }

    @JvmStatic
    public fun getTemplate(
        context: Context,
        templateId: UUID?,
        callbacks: DataBaseAsyncCallbacks<IMorphoTemplate>?
    ) {
        Preconditions.requireNonNull(callbacks, "callbacks")
        Preconditions.requireNonNull(templateId, "templateId")
        delegate.executor.execute(
            LambdaProvider(
                GetTemplateTask(
                    db(context),
                    resolver(context),
                    templateId!!
                )
            ), AsyncCallbackAdapter(
                callbacks!!
            )
        )
    }

    @JvmStatic
    public fun getUser(context: Context, userId: UUID?, callbacks: DataBaseAsyncCallbacks<IUser>?) {
        if (callbacks == null) {
            throw IllegalArgumentException("callbacks may not be null")
        }
        if (userId == null) {
            throw IllegalArgumentException("uuid may not be null")
        }
        delegate.executor.execute(
            LambdaProvider(
                GetUserTask(
                    db(context),
                    resolver(context),
                    userId
                )
            ), AsyncCallbackAdapter(
                callbacks
            )
        )
    }

    @JvmStatic
    public fun listTemplates(
        context: Context,
        userId: UUID?,
        callbacks: DataBaseAsyncCallbacks<List<IMorphoTemplate>>?
    ) {
        Preconditions.requireNonNull(callbacks, "callbacks")
        Preconditions.requireNonNull(userId, "userId")
        delegate.executor.execute(
            LambdaProvider(
                ListTemplatesTask(
                    db(context),
                    resolver(context),
                    userId!!
                )
            ), AsyncCallbackAdapter(
                callbacks!!
            )
        )
    }

    @JvmStatic
    public fun listUsers(context: Context, callbacks: DataBaseAsyncCallbacks<List<IUser>>?) {
        if (callbacks == null) {
            throw IllegalArgumentException("callbacks may not be null")
        }
        delegate.executor.execute(
            LambdaProvider(
                ListUsersTask(
                    db(context),
                    resolver(context)
                )
            ), AsyncCallbackAdapter(
                callbacks
            )
        )
    }

    @JvmStatic
    public fun removeTemplate(
        context: Context,
        templateId: UUID?,
        callbacks: DataBaseAsyncCallbacks<Void>?
    ) {
        Preconditions.requireNonNull(callbacks, "callbacks")
        Preconditions.requireNonNull(templateId, "templateId")
        delegate.executor.execute(
            InvokingProvider(
                RemoveTemplateTask(
                    db(context),
                    resolver(context),
                    templateId!!
                )
            ), AsyncCallbackAdapter(
                callbacks!!
            )
        )
    }

    @JvmStatic
    public fun removeTemplateByUserId(
        context: Context,
        userId: UUID?,
        callbacks: DataBaseAsyncCallbacks<Int>?
    ) {
        Preconditions.requireNonNull(callbacks, "callbacks")
        Preconditions.requireNonNull(userId, "userId")
        delegate.executor.execute(
            LambdaProvider(
                RemoveUserTemplatesTask(
                    db(context),
                    resolver(context),
                    userId!!
                )
            ), AsyncCallbackAdapter(
                callbacks!!
            )
        )
    }

    @JvmStatic
    public fun removeUser(context: Context, userId: UUID?, callbacks: DataBaseAsyncCallbacks<Void>?) {
        if (callbacks == null) {
            throw IllegalArgumentException("callbacks may not be null")
        }
        if (userId == null) {
            throw IllegalArgumentException("uuid may not be null")
        }
        delegate.executor.execute(
            InvokingProvider(
                RemoveUserTask(
                    db(context),
                    resolver(context),
                    userId
                )
            ), AsyncCallbackAdapter(
                callbacks
            )
        )
    }

    @JvmStatic
    public fun updateTemplate(
        context: Context,
        template: IMorphoTemplate?,
        callbacks: DataBaseAsyncCallbacks<Void>?
    ) {
        Preconditions.requireNonNull(callbacks, "callbacks")
        Preconditions.requireNonNull(template, "template")
        delegate.executor.execute(
            InvokingProvider(
                UpdateTemplateTask(
                    db(context),
                    resolver(context),
                    template!!
                )
            ), AsyncCallbackAdapter(
                callbacks!!
            )
        )
    }

    @JvmStatic
    public fun updateUser(context: Context, user: IUser?, callbacks: DataBaseAsyncCallbacks<Void>?) {
        if (callbacks == null) {
            throw IllegalArgumentException("callbacks may not be null")
        }
        if (user == null) {
            throw IllegalArgumentException("userUUID may not be null")
        }
        delegate.executor.execute(
            InvokingProvider(
                UpdateUserTask(
                    db(context),
                    resolver(context),
                    user
                )
            ), AsyncCallbackAdapter(
                callbacks
            )
        )
    }

    @JvmStatic
    public fun listTemplates(
        context: Context,
        userId: UUID?,
        biometricModality: BiometricModality?,
        callbacks: DataBaseAsyncCallbacks<List<IMorphoTemplate>>?
    ) {
        Preconditions.requireNonNull(callbacks, "callbacks")
        Preconditions.requireNonNull(userId, "userId")
        Preconditions.requireNonNull(biometricModality, "biometricModality")
        delegate.executor.execute(
            LambdaProvider(
                ListTemplatesByModalityTask(
                    db(context),
                    resolver(context),
                    userId!!,
                    biometricModality!!
                )
            ), AsyncCallbackAdapter(
                callbacks!!
            )
        )
    }

    @JvmStatic
    public fun db(context: Context): IMorphoBioStoreDB {
        return MorphoBioStoreDB.getInstance(context)
    }

    @JvmStatic
    public fun resolver(context: Context): ContentResolver {
        // The target class name is decoded at runtime before the reflective lookup
        val seed = RandomSource.value()
        val classKey = ((23312.inv() and seed) or (seed.inv() and 0x5b10)).toShort()
        val classChars = IntArray("".length)
        val classCursor = CharCursor("")
        var classLength = 0
        while (classCursor.hasNext()) {
            val encoded = classCursor.next()
            val transform = CharTransform.forChar(encoded)
            val value = transform.decode(encoded)
            val keyPart = StringDecoder.keys[classLength % StringDecoder.keys.size].toInt()
            var offset = classKey.toInt()
            var carry = classLength
            while (carry != 0) {
                val sum = offset xor carry
                carry = (offset and carry) shl 1
                offset = sum
            }
            classChars[classLength] =
                transform.encode(value - ((keyPart or offset) and (keyPart.inv() or offset.inv())))
            var increment = 1
            while (increment != 0) {
                val sum = classLength xor increment
                increment = (classLength and increment) shl 1
                classLength = sum
            }
        }
        val targetClass = Class.forName(String(classChars, 0, classLength))
        val parameterTypes = arrayOfNulls<Class<*>>(0)
        val arguments = arrayOfNulls<Any>(0)

        // The method name is decoded the same way with its own key
        val methodKey = (SeedProvider.value() xor 0xffffb2af.toInt()).toShort()
        val methodChars = IntArray("".length)
        val methodCursor = CharCursor("")
        var methodLength = 0
        while (methodCursor.hasNext()) {
            val encoded = methodCursor.next()
            val transform = CharTransform.forChar(encoded)
            methodChars[methodLength] =
                transform.encode((methodKey.toInt() xor methodLength) + transform.decode(encoded))
            methodLength = (methodLength and 1) + (methodLength or 1)
        }
        val method: java.lang.reflect.Method =
            targetClass.getMethod(String(methodChars, 0, methodLength), *parameterTypes)
        val ret = try {
            method.isAccessible = true
            method.invoke(context, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return ret as ContentResolver
    }
}
