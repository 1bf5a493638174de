package co.zalnenix.sdk;

import android.os.Build;

import java.io.File;

/**
 * Emulator checks used by {@link RootDetector}: the build's own description, and the files that
 * the Android emulator's QEMU layer leaves on the device.
 */
public class EmulatorDetector {

    public static boolean hasEmulatorSigns() {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu")
                || Build.PRODUCT.contains("sdk_gphone") || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"));
    }

    public static boolean hasEmulatorFiles() {
        String[] paths = {"/dev/socket/qemud", "/dev/qemu_pipe", "/system/lib/libc_malloc_debug_qemu.so", "/sys/qemu_trace"};
        for (String path : paths) {
            if (new File(path).exists()) return true;
        }
        return false;
    }
}
