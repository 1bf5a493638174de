/*
 * Reports whether the device looks rooted by OR-ing several independent checks: test-keys build
 * tags, emulator signs and files, known su file paths, and a which lookup for su.
 */
package co.zalnenix.sdk;

import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

public class RootDetector {

    // Detección de root
    public static boolean isDeviceRooted() {
        // Short-circuits at the first true check, so the shell lookup runs only after every other
        // check has returned false.
        return hasTestKeys() || EmulatorDetector.hasEmulatorSigns() || EmulatorDetector.hasEmulatorFiles() || checkRootFiles() || hasSuBinaryViaWhich();
    }

    public static boolean hasTestKeys() {
        String buildTags = Build.TAGS;
        return buildTags != null && buildTags.contains("test-keys");
    }

    private static boolean checkRootFiles() {
        String[] paths = {
                "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
                "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
                "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"
        };

        for (String path : paths) {
            if (new File(path).exists()) return true;
        }
        return false;
    }

    public static boolean hasSuBinaryViaWhich() {
        Process process = null;
        try {
            // Any line printed by which counts as su found; a missing which binary or any other
            // exception reads as false, and the process is destroyed in finally either way.
            process = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            return in.readLine() != null;
        } catch (Exception e) {
            return false;
        } finally {
            if (process != null) process.destroy();
        }
    }
}
