package com.microblink.secured;

import android.os.Build;

import java.util.Locale;

public final class LicenseInfo2 {

    /**
     * Holds a status code.
     */
    public static final class StatusCode {

        public final int code;

        public StatusCode(int statusCode) {
            this.code = statusCode;
        }

        // HTTP code 201 means "created"
        public final boolean isCreated() {
            return code == 201;
        }
    }

    public static final class ProductDetails {
        public final String platform;
        public final String osVersion;
        public final String product;
        public final String version;
        public final String deviceName;
        public final String extraInfo;
        public final String packageName;
        public final long scans;
        public final String licensee;
        public final String licenceId;

        public ProductDetails(NativeInfo nativeInfo, String info, long scans, String licenseeName, String licenceId, String packageName) {
            platform = "ANDROID";
            osVersion = android.os.Build.VERSION.RELEASE;
            product = nativeInfo.getProduct().name();
            version = nativeInfo.getVersion();
            extraInfo = info;
            this.scans = scans;
            licensee = licenseeName;
            this.licenceId = licenceId;
            this.packageName = packageName;
            final String manufacturer = android.os.Build.MANUFACTURER;
            String deviceManufacturer = "";
            if (manufacturer != null) {
                deviceManufacturer += manufacturer.toUpperCase(Locale.US);
            }
            final String model = android.os.Build.MODEL;
            if (model != null) {
                deviceManufacturer += " - " + model.toUpperCase(Locale.US);
            } else {
                deviceManufacturer += " - ";
            }
            deviceName = deviceManufacturer;
        }

        @Override
        public final String toString() {
            return "Product: " + product + "\nVersion: " + version + "\nLicensee: " + licensee +
                    "\nLicence Id: " + licenceId + "\nPlatform: " + platform + "\nOS version: " + osVersion + "\nDevice: " +
                    deviceName + extraInfo + "\nScans: " + scans +
                    "\nPackageName: " + packageName + "\n";
        }
    }
}
