/*
 * Finds and caches the authority under which LicenseStoreProvider is declared in its host package,
 * and builds the licenses content URIs and MIME types from it. getAuthority uses reflection to
 * reach a Context, its PackageManager, the package name and the PackageInfo, with the class and
 * method names produced at runtime by the stringdecoder helpers. It then scans the declared
 * providers for the entry whose class name equals LicenseStoreProvider's. The result is kept in a
 * static field, and each URI and type getter caches its own value derived from it, so once set
 * these never change for the process. Any throwable leaves through rethrow without wrapping.
 */
package com.dramevik.license.android.sdk.content_provider;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.provider.BaseColumns;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import stringdecoder.MethodNameDecoder;
import stringdecoder.SeedProviderHN;
import stringdecoder.ClassNameDecoder;
import stringdecoder.SeedProviderDq;
import stringdecoder.MethodNameDecoder2;
import stringdecoder.CodePointReader;
import stringdecoder.SeedProviderQd;
import stringdecoder.SeedProviderWG;
import stringdecoder.SeedProviderWq;
import stringdecoder.KeyTable;
import stringdecoder.CodePointMapper;

public class LkmsStoreContract {

    /**
     * null means not yet resolved; it is assigned only when a provider entry matches.
     */
    public static String authority = null;
    public static Uri contentUri = null;

    public static String getAuthority(Context context){
        try {
            if (authority == null) {
                // Reads the authority declared for LicenseStoreProvider from the package's provider list
                try {
                    Class<?> clazz = Class.forName(KeyTable.decode("", (short) (SeedProviderQd.seed() ^ 0x3216)));

                    // Each loop below decodes one reflected name from its encoded code points
                    short keySeed = (short) (SeedProviderQd.seed() ^ 0x76a6);
                    // The array is sized by the source string's length, which bounds the code
                    // point count; index ends as the number of entries actually filled, which is
                    // what the String constructor uses.
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(codePoint);
                        int value = mapper.toValue(codePoint);
                        // Each output is the input's mapped value plus a key entry XORed with a
                        // term that grows with position, mapped back; the same input character
                        // therefore decodes differently at different positions.
                        codePoints[index] = mapper.fromValue(value + (KeyTable.KEY[index % KeyTable.KEY.length] ^ (keySeed + keySeed + index)));
                        index++;
                    }
                    Method method = clazz.getMethod(new String(codePoints, 0, index));
                    try {
                        method.setAccessible(true);
                        // The returned Context replaces the parameter for the reflective calls
                        // that follow. InvocationTargetException is unwrapped so the original
                        // exception reaches rethrow.
                        context = (Context) method.invoke(context);
                    } catch (InvocationTargetException e){
                        throw e.getCause();
                    }

                    clazz = Class.forName(MethodNameDecoder.decode("", (short) (SeedProviderWq.seed() ^ 0xffffcf5d)));
                    method = clazz.getMethod(ClassNameDecoder.decode("", (short) (SeedProviderWG.seed() ^ 0xffff8d8f), (short) (SeedProviderWG.seed() ^ 0xffffc559)));
                    PackageManager packageManager;
                    try {
                        method.setAccessible(true);
                        packageManager = (PackageManager) method.invoke(context);
                    } catch (InvocationTargetException e){
                        throw e.getCause();
                    }

                    // This loop adds a fixed offset, the position and a shift to each mapped
                    // value, and the next loop adds a base and the position, then subtracts a
                    // delta. All of these come from runtime seed providers.
                    short offset = (short) (SeedProviderWG.seed() ^ 0xffffdd87);
                    short shift = (short) ~(SeedProviderWG.seed() ^ 0x1f3b);
                    codePoints = new int["".length()];
                    reader = new CodePointReader("");
                    index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(codePoint);
                        codePoints[index] = mapper.fromValue(offset + index + mapper.toValue(codePoint) + shift);
                        index++;
                    }
                    clazz = Class.forName(new String(codePoints, 0, index));

                    short base = (short) ~(SeedProviderDq.seed() ^ 0x10f3);
                    short delta = (short) (SeedProviderDq.seed() ^ 0xffffb806);
                    codePoints = new int["".length()];
                    reader = new CodePointReader("");
                    index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(codePoint);
                        codePoints[index] = mapper.fromValue(base + index + mapper.toValue(codePoint) - delta);
                        index++;
                    }
                    method = clazz.getMethod(new String(codePoints, 0, index));
                    String packageName;
                    try {
                        method.setAccessible(true);
                        packageName = (String) method.invoke(context);
                    } catch (InvocationTargetException e){
                        throw e.getCause();
                    }

                    clazz = Class.forName(KeyTable.decodeClassName("", (short) (SeedProviderWq.seed() ^ 0xffffca27)));
                    Class<?> nameType = Class.forName(KeyTable.decodeTypeName("", (short) ~(SeedProviderDq.seed() ^ 0x2b16)));
                    method = clazz.getMethod(MethodNameDecoder2.decode("", (short) (SeedProviderWq.seed() ^ 0xffffb199), (short) (SeedProviderWq.seed() ^ 0xfffffe35)), nameType, int.class);
                    PackageInfo packageInfo;
                    try {
                        method.setAccessible(true);
                        // The flags value 8 is PackageManager.GET_PROVIDERS, which is what fills
                        // packageInfo.providers; without it the array stays null and the lookup
                        // ends in the error below.
                        packageInfo = (PackageInfo) method.invoke(packageManager, packageName, 8);
                    } catch (InvocationTargetException e){
                        throw e.getCause();
                    }

                    // providers is null when the package declares none; the loop is then skipped
                    // and the missing-authority error runs.
                    ProviderInfo[] providers = packageInfo.providers;
                    if (providers != null) {
                        for (ProviderInfo provider : providers) {
                            // The match is by fully qualified class name, so moving or renaming
                            // LicenseStoreProvider changes what is looked up; the first match is
                            // cached and returned.
                            if (provider.name.equals(LicenseStoreProvider.class.getName())) {
                                return authority = provider.authority;
                            }
                        }
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // Handled by the missing-authority error below
                }

                // This runs when no provider entry matched or the package was not found. The
                // message is decoded by XORing each mapped value with the seed and its position.
                if (authority == null) {
                    short messageSeed = (short) (SeedProviderHN.seed() ^ 0x3b14);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(codePoint);
                        codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) + (messageSeed ^ index));
                        index++;
                    }
                    throw new RuntimeException(new String(codePoints, 0, index));
                }
            }
            return authority;
        } catch (Throwable thrown) {
            // Every throwable from the block passes through here, including the RuntimeException
            // above and any reflection error, so checked exceptions escape undeclared and
            // unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original object is thrown as is; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    public static Uri getContentUri(Context context) {
        if (contentUri == null) {
            contentUri = Uri.parse("content://" + getAuthority(context));
        }
        return LkmsStoreContract.contentUri;
    }

    public static final class LkmsContract implements BaseColumns {

        /**
         * The names after the first entry match the column constants below, so keep them in step
         * when columns change.
         */
        public static final String[] PROJECTION_ALL = {"", "uuid", "license", "status", "profile_id"};

        public static final String SORT_ORDER_DEFAULT = "";

        public static final String TABLE = "licenses";

        public static final String UUID = "uuid";

        public static final String LICENSE = "license";

        public static final String STATUS = "status";

        public static final String PROFILE_ID = "profile_id";

        public static String contentType = null;
        public static String contentItemType = null;
        public static Uri contentUri = null;

        public static String getContentType(Context context) {
            if (contentType == null) {
                // With authority a.b this gives vnd.android.cursor.dir/vnd.a.b.licenses, and the
                // item variant uses vnd.android.cursor.item; each is built once and cached.
                contentType = "vnd.android.cursor.dir/vnd." + getAuthority(context) + ".licenses";
            }
            return contentType;
        }

        public static String getContentItemType(Context context) {
            if (contentItemType == null) {
                contentItemType = "vnd.android.cursor.item/vnd." + getAuthority(context) + ".licenses";
            }
            return contentItemType;
        }

        public static Uri getContentUri(Context context) {
            if (contentUri == null) {
                contentUri = Uri.withAppendedPath(LkmsStoreContract.getContentUri(context), TABLE);
            }
            return contentUri;
        }
    }
}
