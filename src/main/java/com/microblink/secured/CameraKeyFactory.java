/*
 * Builds camera2 CameraCharacteristics and CaptureRequest keys from a key name and value type, and
 * returns them cast to the typed key classes. When device support is reported, a static
 * initializer tries to load a KeyMaker class from a jar in the system framework and caches its
 * createKey method. Each create method then either invokes that cached method or calls
 * FallbackKeyMaker.createKey with the same argument array. The characteristics path passes 0 as
 * the last array element and the request path passes 1. An unsupported device or any creation
 * failure yields null.
 */
package com.microblink.secured;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;

import com.microblink.util.Log;

import dalvik.system.PathClassLoader;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CameraKeyFactory {

    /**
     * Parented to this class's loader, so classes not in the jar still resolve; it stays null when
     * the device is unsupported.
     */
    public static ClassLoader sdkClassLoader;
    /**
     * Sent as the int argument of the reflected createKey; the fallback path ignores it.
     */
    public static int keyMakerType = 1;
    /**
     * Null when the device is unsupported or the lookup failed, which sends every caller to
     * FallbackKeyMaker.
     */
    public static Method keyMakerMethod;

    static {
        if (DeviceSupport.isSupported()) {
            // prefer the KeyMaker implementation preloaded in the system image
            String systemJarPath = "/system/framework/scamera_sdk_util.jar";
            sdkClassLoader = new PathClassLoader(systemJarPath, CameraKeyFactory.class.getClassLoader());
            try {
                // Passing true initializes the class, so its static setup runs before getMethod is
                // called.
                Class<?> klass = Class.forName("com.samsung.android.sdk.camera.impl.internal.KeyMaker", true, sdkClassLoader);
                keyMakerMethod = klass.getMethod("createKey", Integer.TYPE, Object[].class);

                Log.d(CameraKeyFactory.class, "Key Maker createKey Impl. from preloaded jar.");
            } catch (ClassNotFoundException | NoSuchMethodException e) {
                Log.d(CameraKeyFactory.class, "No Key Maker createKey Impl. Fallback to embedded one.");
                keyMakerMethod = null;
            }
        }
    }

    public static <T> CameraCharacteristics.Key<T> createCharacteristicsKey(String key, Class<T> type) {
        return createCharacteristicsKeyFromType(key, KeyTypeDescriptor.fromClass(type));
    }

    /**
     * Callers must null-check the result. Only the Key class is checked by the cast at the end,
     * since T is erased.
     */
    public static <T> CameraCharacteristics.Key<T> createCharacteristicsKeyFromType(String key, KeyTypeDescriptor<T> type) {
        if (!DeviceSupport.isSupported()) {
            return null;
        }
        Object keyObj;
        if (keyMakerMethod == null) {
            try {
                // Any Exception is caught here, a broader set than the reflective branch catches.
                keyObj = FallbackKeyMaker.createKey(new Object[]{key, type.getType(), 0});
            } catch (Exception e) {
                Log.e(CameraKeyFactory.class, e, "Fail to create Camera Key.");
                return null;
            }
        } else {
            try {
                // Null receiver because createKey is static; the int and the array fill its (int,
                // Object[]) parameters.
                keyObj = keyMakerMethod.invoke(null, keyMakerType, new Object[]{key, type.getType(), 0});
            } catch (IllegalArgumentException | InvocationTargetException | IllegalAccessException e) {
                Log.e(CameraKeyFactory.class, e, "Fail to create Camera Key.");
                return null;
            }
        }
        return (CameraCharacteristics.Key<T>) keyObj;
    }

    public static <T> CaptureRequest.Key<T> createCaptureRequestKey(String key, Class<T> type) {
        return createCaptureRequestKeyFromType(key, KeyTypeDescriptor.fromClass(type));
    }

    /**
     * Same flow as the characteristics method, but with 1 as the last array element.
     */
    public static <T> CaptureRequest.Key<T> createCaptureRequestKeyFromType(String key, KeyTypeDescriptor<T> type) {
        if (!DeviceSupport.isSupported()) {
            return null;
        }
        Object keyObj;
        if (keyMakerMethod == null) {
            try {
                keyObj = FallbackKeyMaker.createKey(new Object[]{key, type.getType(), 1});
            } catch (Exception e) {
                Log.e(CameraKeyFactory.class, e, "Failed to create Camera Key");
                return null;
            }
        } else {
            try {
                keyObj = keyMakerMethod.invoke(null, keyMakerType, new Object[]{key, type.getType(), 1});
            } catch (IllegalArgumentException | InvocationTargetException | IllegalAccessException e) {
                Log.e(CameraKeyFactory.class, e, "Fail to create Camera Key.");
                return null;
            }
        }
        return (CaptureRequest.Key<T>) keyObj;
    }
}
