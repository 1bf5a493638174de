package com.jalravik.lkms.android.sdk.lkms_core;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class string {
        public static final int app_name                            = 0x7f140045;
        public static final int library_android_database_sqlcipher_author = 0x7f140279;
        public static final int library_android_database_sqlcipher_authorWebsite = 0x7f14027a;
        public static final int library_android_database_sqlcipher_isOpenSource = 0x7f14027b;
        public static final int library_android_database_sqlcipher_libraryDescription = 0x7f14027c;
        public static final int library_android_database_sqlcipher_libraryName = 0x7f14027d;
        public static final int library_android_database_sqlcipher_libraryVersion = 0x7f14027e;
        public static final int library_android_database_sqlcipher_libraryWebsite = 0x7f14027f;
        public static final int library_android_database_sqlcipher_licenseLink = 0x7f140280;
        public static final int library_android_database_sqlcipher_repositoryLink = 0x7f140281;
    }
}
