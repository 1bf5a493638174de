package com.dramevik.android.iso18013.presentment

import com.dramevik.android.iso18013.presentment.PresentmentCoreException as CoreException
import android.bluetooth.BluetoothGatt
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import androidx.core.location.LocationManagerCompat
import codec.CharCursor
import app.codec.CharTransform
import app.codec.KeyTable
import codec.SeedAlpha
import codec.SeedBeta
import codec.SeedDelta
import codec.SeedEpsilon
import codec.SeedEta
import codec.SeedGamma
import codec.SeedTheta
import codec.SeedZeta
import codec.TextDecoderAlpha
import codec.TextDecoderBeta
import codec.TextDecoderDelta
import codec.TextDecoderEpsilon
import codec.TextDecoderEta
import codec.TextDecoderGamma
import codec.TextDecoderTheta
import codec.TextDecoderZeta
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.jvm.JvmStatic

/**
 * Utility object responsible for checking system and app-level permissions and settings.
 *
 * This includes validations for:
 * - Location availability
 * - Required permissions depending on the Android version
 * - GATT connection readiness via reflection
 */
object BluetoothPermissionChecker {

    /**
     * Checks if the location services are enabled.
     *
     * @param context Application or activity context.
     * @return `true` if location services are enabled or the device runs Android 12 (API 31) or above,
     * `false` otherwise.
     */
    @JvmStatic
    fun isLocationEnabled(context: Context): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            val serviceName = TextDecoderEpsilon.decodePair(
                "",
                (SeedZeta.value() xor 0x545b).toShort(),
                (SeedZeta.value() xor 0x5dd1).toShort()
            )
            val contextClass = Class.forName(KeyTable.decodeAlpha("", (SeedEta.value() xor -1869).toShort()))
            val argumentKey = (SeedDelta.value() xor 0x387a).toShort().toInt()
            val argumentChars = IntArray("".length)
            val argumentCursor = CharCursor("")
            var argumentLength = 0
            while (argumentCursor.hasNext()) {
                val code = argumentCursor.next()
                val transform = CharTransform.of(code)
                argumentChars[argumentLength] =
                    transform.encode(transform.decode(code) - (argumentKey xor argumentLength))
                argumentLength++
            }
            val argumentClass = Class.forName(String(argumentChars, 0, argumentLength))
            val nameKey = (SeedZeta.value() xor 0x919).toShort().toInt()
            val nameStep = (SeedZeta.value() xor 0x2c2b).toShort().toInt()
            val nameChars = IntArray("".length)
            val nameCursor = CharCursor("")
            var nameLength = 0
            while (nameCursor.hasNext()) {
                val code = nameCursor.next()
                val transform = CharTransform.of(code)
                val tableKey = KeyTable.KEYS[nameLength % KeyTable.KEYS.size].toInt()
                val mixed = tableKey xor (nameKey + nameKey + nameLength * nameStep)
                nameChars[nameLength] = transform.encode(mixed + transform.decode(code))
                nameLength++
            }
            val serviceMethod = contextClass.getMethod(String(nameChars, 0, nameLength), argumentClass)
            val service = try {
                serviceMethod.isAccessible = true
                serviceMethod.invoke(context, serviceName)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            return LocationManagerCompat.isLocationEnabled(service as LocationManager)
        }
        return true
    }


    /**
     * Checks whether at least one of two permissions is granted to the app.
     *
     * @param context Application or activity context.
     * @return `true` if any permission is granted, `false` otherwise.
     */
    @JvmStatic
    fun isAnyPermissionGranted(context: Context): Boolean {
        val permissions = arrayOf(
            KeyTable.decodeBeta("", (SeedDelta.value() xor 0xaea).toShort()),
            KeyTable.decodeGamma("", (SeedZeta.value() xor 0x62b8).toShort())
        )

        return permissions.any { permission ->
            val classKey = (SeedDelta.value() xor 0x7b9).toShort().toInt()
            val classChars = IntArray("".length)
            val classCursor = CharCursor("")
            var classLength = 0
            while (classCursor.hasNext()) {
                val code = classCursor.next()
                val transform = CharTransform.of(code)
                val tableKey = KeyTable.KEYS[classLength % KeyTable.KEYS.size].toInt()
                val mixed = (classKey + classKey + classLength) xor tableKey
                classChars[classLength] = transform.encode(mixed + transform.decode(code))
                classLength++
            }
            val contextClass = Class.forName(String(classChars, 0, classLength))
            val argumentKey = (SeedZeta.value() xor 0x7de0).toShort().toInt()
            val argumentStep = (SeedZeta.value() xor 0x5de5).toShort().toInt()
            val argumentChars = IntArray("".length)
            val argumentCursor = CharCursor("")
            var argumentLength = 0
            while (argumentCursor.hasNext()) {
                val code = argumentCursor.next()
                val transform = CharTransform.of(code)
                argumentChars[argumentLength] =
                    transform.encode(transform.decode(code) - ((argumentLength * argumentStep) xor argumentKey))
                argumentLength++
            }
            val argumentClass = Class.forName(String(argumentChars, 0, argumentLength))
            val nameKey = (SeedDelta.value() xor 0x540b).toShort().toInt()
            val nameStep = (SeedDelta.value() xor 0x3ff7).toShort().toInt()
            val nameChars = IntArray("".length)
            val nameCursor = CharCursor("")
            var nameLength = 0
            while (nameCursor.hasNext()) {
                val code = nameCursor.next()
                val transform = CharTransform.of(code)
                val tableKey = KeyTable.KEYS[nameLength % KeyTable.KEYS.size].toInt()
                val mixed = nameLength * nameStep + nameKey
                nameChars[nameLength] = transform.encode(transform.decode(code) - (mixed xor tableKey))
                nameLength++
            }
            val checkMethod = contextClass.getMethod(String(nameChars, 0, nameLength), argumentClass)
            val status = (try {
                checkMethod.isAccessible = true
                checkMethod.invoke(context, permission)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }) as Int

            status == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Checks if the BLE GATT connection status is ready.
     *
     * Looks up and invokes a method of the GATT object via reflection and logs the outcome.
     *
     * @param gatt BluetoothGatt instance.
     * @return `true` if GATT is connected, `false` otherwise or if the lookup fails.
     */
    @JvmStatic
    fun isGattReady(gatt: BluetoothGatt?): Boolean {
        var gattConnected = false
        try {
            val method: Method? = gatt?.javaClass?.getMethod("")
            if (method != null) {
                gattConnected = method.invoke(gatt) as Boolean
            }
            TransferSessionManager.logger?.onLog("", "", false, "", "")
        } catch (e: NoSuchMethodException) {
            TransferSessionManager.logger?.onLog("", "", false, "", "")
        } catch (e: IllegalAccessException) {
            TransferSessionManager.logger?.onLog("", "", false, "", "")
        } catch (e: InstantiationException) {
            TransferSessionManager.logger?.onLog("", "", false, "", "")
        } catch (e: InvocationTargetException) {
            TransferSessionManager.logger?.onLog("", "", false, "", "")
        }
        return gattConnected
    }

    /**
     * Validates whether the required permissions are available based on the Android version.
     *
     * Checks:
     * - Up to Android 11: two permissions declared in the app manifest
     * - Android 12+: [hasBluetoothPermission] and [hasSystemPermission]
     *
     * @param context Application or activity context.
     * @throws CoreException.CoreMessageException if a check fails.
     */
    @JvmStatic
    fun checkBluetoothPermissions(context: Context) {
        // Up to Android 11 the permissions only need to be declared in the manifest
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            val contextKey = (SeedBeta.value() xor -18035).toShort().toInt()
            val contextChars = IntArray("".length)
            val contextCursor = CharCursor("")
            var contextLength = 0
            while (contextCursor.hasNext()) {
                val code = contextCursor.next()
                val transform = CharTransform.of(code)
                contextChars[contextLength] = transform.encode(transform.decode(code) - (contextKey + contextLength))
                contextLength++
            }
            val contextClass = Class.forName(String(contextChars, 0, contextLength))
            val managerNameKey = (SeedGamma.value() xor 0x907).toShort().toInt()
            val managerNameChars = IntArray("".length)
            val managerNameCursor = CharCursor("")
            var managerNameLength = 0
            while (managerNameCursor.hasNext()) {
                val code = managerNameCursor.next()
                val transform = CharTransform.of(code)
                managerNameChars[managerNameLength] = transform.encode(
                    managerNameKey + managerNameKey + managerNameKey + managerNameLength + transform.decode(code)
                )
                managerNameLength++
            }
            val getPackageManagerMethod = contextClass.getMethod(String(managerNameChars, 0, managerNameLength))
            val packageManager = (try {
                getPackageManagerMethod.isAccessible = true
                getPackageManagerMethod.invoke(context)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }) as PackageManager
            val ownerKey = (SeedDelta.value() xor 0x2f11).toShort().toInt()
            val ownerChars = IntArray("".length)
            val ownerCursor = CharCursor("")
            var ownerLength = 0
            while (ownerCursor.hasNext()) {
                val code = ownerCursor.next()
                val transform = CharTransform.of(code)
                ownerChars[ownerLength] = transform.encode(ownerKey + ownerKey + ownerLength + transform.decode(code))
                ownerLength++
            }
            val ownerClass = Class.forName(String(ownerChars, 0, ownerLength))
            val packageNameKey = (SeedGamma.value() xor 0x5941).toShort().toInt()
            val packageNameChars = IntArray("".length)
            val packageNameCursor = CharCursor("")
            var packageNameLength = 0
            while (packageNameCursor.hasNext()) {
                val code = packageNameCursor.next()
                val transform = CharTransform.of(code)
                packageNameChars[packageNameLength] =
                    transform.encode(packageNameKey + packageNameLength + transform.decode(code))
                packageNameLength++
            }
            val getPackageNameMethod = ownerClass.getMethod(String(packageNameChars, 0, packageNameLength))
            val packageName = (try {
                getPackageNameMethod.isAccessible = true
                getPackageNameMethod.invoke(context)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }) as String?
            val packageManagerClass = Class.forName(
                TextDecoderAlpha.decode("", (SeedGamma.value() xor 0x3dc8).toShort())
            )
            val argumentKey = (SeedAlpha.value() xor 0xa3f).toShort().toInt()
            val argumentStep = (SeedAlpha.value() xor 0x988).toShort().toInt()
            val argumentChars = IntArray("".length)
            val argumentCursor = CharCursor("")
            var argumentLength = 0
            while (argumentCursor.hasNext()) {
                val code = argumentCursor.next()
                val transform = CharTransform.of(code)
                argumentChars[argumentLength] =
                    transform.encode(transform.decode(code) - ((argumentLength * argumentStep) xor argumentKey))
                argumentLength++
            }
            val argumentClass = Class.forName(String(argumentChars, 0, argumentLength))
            val getPackageInfoMethod = packageManagerClass.getMethod(
                TextDecoderBeta.decodePair(
                    "",
                    (SeedEta.value() xor -15455).toShort(),
                    (SeedEta.value() xor -9333).toShort()
                ),
                argumentClass,
                Int::class.java
            )
            val packageInfo = (try {
                getPackageInfoMethod.isAccessible = true
                getPackageInfoMethod.invoke(packageManager, packageName, 4096)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }) as PackageInfo?
            val requestedPermissions: Array<String>? = packageInfo?.requestedPermissions
            val isFirstPermissionRequested = requestedPermissions?.contains(
                TextDecoderGamma.decodePair(
                    "",
                    (SeedAlpha.value() xor 0x7a64).toShort(),
                    (SeedAlpha.value() xor 0x5525).toShort()
                )
            )!!
            val secondKey = (SeedGamma.value() xor 0x1692).toShort().toInt()
            val secondStep = (SeedGamma.value() xor 0x30ca).toShort().toInt()
            val secondChars = IntArray("".length)
            val secondCursor = CharCursor("")
            var secondLength = 0
            while (secondCursor.hasNext()) {
                val code = secondCursor.next()
                val transform = CharTransform.of(code)
                secondChars[secondLength] =
                    transform.encode(secondKey + secondLength + transform.decode(code) + secondStep)
                secondLength++
            }
            val isSecondPermissionRequested =
                requestedPermissions!!.contains(String(secondChars, 0, secondLength))
            if (!isFirstPermissionRequested) {
                val messageKey = (SeedAlpha.value() xor 0x3a4b).toShort().toInt()
                val messageChars = IntArray("".length)
                val messageCursor = CharCursor("")
                var messageLength = 0
                while (messageCursor.hasNext()) {
                    val code = messageCursor.next()
                    val transform = CharTransform.of(code)
                    messageChars[messageLength] =
                        transform.encode((messageKey xor messageLength) + transform.decode(code))
                    messageLength++
                }
                throw CoreException.CoreMessageException(1310, String(messageChars, 0, messageLength))
            }
            if (!isSecondPermissionRequested) throw CoreException.CoreMessageException(
                1311,
                TextDecoderDelta.decode("", (SeedEpsilon.value() xor 0x5292).toShort())
            )
        }


        // From Android 12 on, delegate to the dedicated checks
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!hasBluetoothPermission(context)) {
                val messageKey = (SeedEpsilon.value() xor 0x6dc9).toShort().toInt()
                val messageStep = (SeedEpsilon.value() xor 0x57b9).toShort().toInt()
                val messageChars = IntArray("".length)
                val messageCursor = CharCursor("")
                var messageLength = 0
                while (messageCursor.hasNext()) {
                    val code = messageCursor.next()
                    val transform = CharTransform.of(code)
                    messageChars[messageLength] =
                        transform.encode(transform.decode(code) - (messageKey + messageLength) - messageStep)
                    messageLength++
                }
                throw CoreException.CoreMessageException(1312, String(messageChars, 0, messageLength))
            }

            if (!hasSystemPermission(context)) {
                val messageKey = (SeedEpsilon.value() xor 0x3159).toShort().toInt()
                val messageChars = IntArray("".length)
                val messageCursor = CharCursor("")
                var messageLength = 0
                while (messageCursor.hasNext()) {
                    val code = messageCursor.next()
                    val transform = CharTransform.of(code)
                    messageChars[messageLength] = transform.encode(
                        transform.decode(code) - (messageKey + messageKey + messageKey + messageLength)
                    )
                    messageLength++
                }
                throw CoreException.CoreMessageException(1313, String(messageChars, 0, messageLength))
            }
        }
    }

    /**
     * Checks whether a permission is declared in the app manifest.
     *
     * @param context The application or activity context.
     * @return `true` if the permission is declared or if the device is running below Android 12 (API 31).
     */
    fun isPermissionRequested(context: Context): Boolean {
        val isPermissionDeclared = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val requestedPermissions = getRequestedPermissions(context)
            requestedPermissions?.contains(
                ""
            ) ?: false
        } else {
            true
        }
        return isPermissionDeclared
    }

    /**
     * Checks whether a runtime permission is granted.
     *
     * @param context The application or activity context.
     * @return `true` if the permission is granted or if the device is running below Android 12 (API 31).
     */
    fun checkSystemFeature(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val permissionKey = (SeedGamma.value() xor 0xdfb).toShort().toInt()
            val permissionChars = IntArray("".length)
            val permissionCursor = CharCursor("")
            var permissionLength = 0
            while (permissionCursor.hasNext()) {
                val code = permissionCursor.next()
                val transform = CharTransform.of(code)
                permissionChars[permissionLength] =
                    transform.encode(transform.decode(code) - (permissionKey + permissionKey + permissionLength))
                permissionLength++
            }
            val filter = arrayOf(String(permissionChars, 0, permissionLength))
            val bluetoothProcessEnabled = false
            val contextClass = Class.forName(TextDecoderEta.decode("", (SeedBeta.value() xor -18032).toShort()))
            val argumentClass = Class.forName(
                TextDecoderAlpha.decodePair(
                    "",
                    (SeedZeta.value() xor 0x631d).toShort(),
                    (SeedZeta.value() xor 0x54d6).toShort()
                )
            )
            val checkMethod = contextClass.getMethod(
                KeyTable.decodeDelta("", (SeedBeta.value() xor -12661).toShort()),
                argumentClass
            )
            val status = (try {
                checkMethod.isAccessible = true
                checkMethod.invoke(context, filter[0])
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }) as Int
            if (status != PackageManager.PERMISSION_GRANTED) {
                return bluetoothProcessEnabled
            }
        }
        return true
    }

    /**
     * Checks whether a permission is declared in the app manifest.
     *
     * @param context The application or activity context.
     * @return `true` if the permission is declared or if the device is running below Android 12 (API 31).
     */
    fun hasBluetoothPermission(context: Context): Boolean {
        val isBluetoothPermissionEnabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val requestedPermissions = getRequestedPermissions(context)
            requestedPermissions?.contains(
                ""
            ) ?: false
        } else {
            true
        }
        return isBluetoothPermissionEnabled
    }

    /**
     * Checks whether a runtime permission is granted.
     *
     * @return `true` if the permission is granted or if the device is running below Android 12 (API 31).
     */
    fun hasSystemPermission(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val filter = arrayOf(TextDecoderZeta.decode("", (SeedEta.value() xor -16650).toShort()))
            val bluetoothProcessEnabled = false
            val contextClass = Class.forName(KeyTable.decodeBeta("", (SeedEta.value() xor -16848).toShort()))
            val argumentKey = (SeedZeta.value() xor 0x33d0).toShort().toInt()
            val argumentChars = IntArray("".length)
            val argumentCursor = CharCursor("")
            var argumentLength = 0
            while (argumentCursor.hasNext()) {
                val code = argumentCursor.next()
                val transform = CharTransform.of(code)
                argumentChars[argumentLength] =
                    transform.encode(argumentKey + argumentLength + transform.decode(code))
                argumentLength++
            }
            val argumentClass = Class.forName(String(argumentChars, 0, argumentLength))
            val nameKey = (SeedGamma.value() xor 0x9c6).toShort().toInt()
            val nameChars = IntArray("".length)
            val nameCursor = CharCursor("")
            var nameLength = 0
            while (nameCursor.hasNext()) {
                val code = nameCursor.next()
                val transform = CharTransform.of(code)
                val tableKey = KeyTable.KEYS[nameLength % KeyTable.KEYS.size].toInt()
                val mixed = (nameKey + nameKey + nameLength) xor tableKey
                nameChars[nameLength] = transform.encode(mixed + transform.decode(code))
                nameLength++
            }
            val checkMethod = contextClass.getMethod(String(nameChars, 0, nameLength), argumentClass)
            val status = (try {
                checkMethod.isAccessible = true
                checkMethod.invoke(context, filter[0])
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }) as Int

            if (status != PackageManager.PERMISSION_GRANTED) {
                return bluetoothProcessEnabled
            }
        }
        return true
    }

    /**
     * Checks whether a permission is declared in the app manifest.
     *
     * @param context The application or activity context.
     * @return `true` if the permission is declared or if the device is running below Android 12 (API 31).
     */
    fun hasNearbyPermission(context: Context): Boolean {
        val isBluetoothScanPermissionEnabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val requestedPermissions = getRequestedPermissions(context)
            requestedPermissions?.contains(
                ""
            ) ?: false
        }else{
            true
        }
        return isBluetoothScanPermissionEnabled
    }

    /**
     * Checks whether a runtime permission is granted.
     *
     * @param context The application or activity context.
     * @return `true` if the permission is granted or if the device is running below Android 12 (API 31).
     */
    fun checkSystemService(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val permissionKey = (SeedAlpha.value() xor 0x476).toShort().toInt()
            val permissionStep = (SeedAlpha.value() xor 0x70eb).toShort().toInt()
            val permissionChars = IntArray("".length)
            val permissionCursor = CharCursor("")
            var permissionLength = 0
            while (permissionCursor.hasNext()) {
                val code = permissionCursor.next()
                val transform = CharTransform.of(code)
                val tableKey = KeyTable.KEYS[permissionLength % KeyTable.KEYS.size].toInt()
                val mixed = permissionLength * permissionStep + permissionKey
                permissionChars[permissionLength] = transform.encode(transform.decode(code) - (tableKey xor mixed))
                permissionLength++
            }
            val filter = arrayOf(String(permissionChars, 0, permissionLength))
            val bluetoothProcessEnabled = false
            val contextClass = Class.forName(
                TextDecoderGamma.decodePair(
                    "",
                    (SeedEta.value() xor -8044).toShort(),
                    (SeedEta.value() xor -20579).toShort()
                )
            )
            val argumentKey = (SeedEta.value() xor -18241).toShort().toInt()
            val argumentStep = (SeedEta.value() xor -32735).toShort().toInt()
            val argumentChars = IntArray("".length)
            val argumentCursor = CharCursor("")
            var argumentLength = 0
            while (argumentCursor.hasNext()) {
                val code = argumentCursor.next()
                val transform = CharTransform.of(code)
                argumentChars[argumentLength] =
                    transform.encode(argumentKey + argumentLength + transform.decode(code) + argumentStep)
                argumentLength++
            }
            val argumentClass = Class.forName(String(argumentChars, 0, argumentLength))
            val checkMethod = contextClass.getMethod(
                TextDecoderDelta.decode("", (SeedTheta.value() xor -23033).toShort()),
                argumentClass
            )
            val status = (try {
                checkMethod.isAccessible = true
                checkMethod.invoke(context, filter[0])
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }) as Int
            return if (status != PackageManager.PERMISSION_GRANTED) {
                bluetoothProcessEnabled
            } else {
                true
            }
        }
        return true
    }

    /**
     * Retrieves the list of permissions requested by the app in its manifest.
     *
     * @param context The application or activity context.
     * @return An array of permission strings or `null` if no permissions are declared.
     */
    fun getRequestedPermissions(context: Context): Array<String>? {
        val contextClass = Class.forName(
            TextDecoderGamma.decodePair(
                "",
                (SeedEpsilon.value() xor 0x39e5).toShort(),
                (SeedEpsilon.value() xor 0x114c).toShort()
            )
        )
        val getPackageManagerMethod = contextClass.getMethod(
            TextDecoderZeta.decodePair(
                "",
                (SeedAlpha.value() xor 0x73ed).toShort(),
                (SeedAlpha.value() xor 0x777a).toShort()
            )
        )
        val packageManager = (try {
            getPackageManagerMethod.isAccessible = true
            getPackageManagerMethod.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as PackageManager
        val ownerKey = (SeedEpsilon.value() xor 0x5740).toShort().toInt()
        val ownerChars = IntArray("".length)
        val ownerCursor = CharCursor("")
        var ownerLength = 0
        while (ownerCursor.hasNext()) {
            val code = ownerCursor.next()
            val transform = CharTransform.of(code)
            val tableKey = KeyTable.KEYS[ownerLength % KeyTable.KEYS.size].toInt()
            val mixed = ownerKey + ownerLength
            ownerChars[ownerLength] = transform.encode(transform.decode(code) - (mixed xor tableKey))
            ownerLength++
        }
        val ownerClass = Class.forName(String(ownerChars, 0, ownerLength))
        val getPackageNameMethod = ownerClass.getMethod(
            TextDecoderBeta.decode("", (SeedAlpha.value() xor 0x2085).toShort())
        )
        val packageName = (try {
            getPackageNameMethod.isAccessible = true
            getPackageNameMethod.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as String?
        val managerKey = (SeedZeta.value() xor 0x7321).toShort().toInt()
        val managerChars = IntArray("".length)
        val managerCursor = CharCursor("")
        var managerLength = 0
        while (managerCursor.hasNext()) {
            val code = managerCursor.next()
            val transform = CharTransform.of(code)
            managerChars[managerLength] =
                transform.encode(transform.decode(code) - (managerKey + managerKey + managerKey + managerLength))
            managerLength++
        }
        val packageManagerClass = Class.forName(String(managerChars, 0, managerLength))
        val argumentKey = (SeedEta.value() xor -24208).toShort()
        val argumentClass = Class.forName(
            TextDecoderTheta.decodePair("", argumentKey, (SeedEta.value() xor -28518).toShort())
        )
        val getPackageInfoMethod = packageManagerClass.getMethod(
            TextDecoderGamma.decodeDual(
                "",
                (SeedGamma.value() xor 0x13dd).toShort(),
                (SeedGamma.value() xor 0x52c4).toShort()
            ),
            argumentClass,
            Int::class.java
        )
        val packageInfo = (try {
            getPackageInfoMethod.isAccessible = true
            getPackageInfoMethod.invoke(packageManager, packageName, 4096)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as PackageInfo
        return packageInfo.requestedPermissions
    }
}
