package com.jalravik.rt.MorphoLite;

import codec.CharCursor;
import app.codec.CharTransform;
import codec.DualKeyDecoder;
import app.codec.KeyTable;
import codec.SeedGenerator;
import app.codec.SeedRandom;
import codec.SeedSource;
import codec.SingleKeyDecoder;
import codec.StringDecoder;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * This class loads required DLLs.
 */
public class Loader {

    public static String ms_o_Path;

    public static String ms_o_loadResult;

    public static boolean ms_z_isLoaded;

    public static final String ms_o_LibraryPath = System.getProperty("java.library.path");

    public static String getTuple() {
        String o_Tuple = "";
        String o_Arch = System.getProperty("os.arch");
        if (o_Arch.contains("64")) {
            o_Tuple += "";
        } else {
            o_Tuple += "";
        }
        o_Tuple += "-";
        String o_OSName = System.getProperty("os.name");
        if (o_OSName.equals("Linux")) {
            o_Tuple += "linux-gnu";
        } else {
            o_Tuple += "win32";
        }

        return o_Tuple;
    }

    public static File getLibraryDirectory() {
        File o_LibraryDirectory;

        if (ms_o_Path != null) {
            File o_FormerLibraryDirectory = new File(ms_o_Path);
            String o_NewPath = "lib";
            o_NewPath += "/" + getTuple();
            o_NewPath += "/";
            o_LibraryDirectory = new File(o_FormerLibraryDirectory, o_NewPath);
        } else {
            o_LibraryDirectory = new File(ms_o_LibraryPath);
        }

        return o_LibraryDirectory;
    }

    public static synchronized void loadLibrary(String a_o_Name, boolean a_z_UseFullPath) {
        try {
            if (a_z_UseFullPath) {
                short propertyKey = (short) (SeedRandom.seedInt() ^ 0x7ca0);
                int propertySeed = SeedRandom.seedInt();
                String o_JavaLibraryPath = System.getProperty(StringDecoder.decode("", propertyKey,
                        (short) ((propertySeed | 0x39f) & (~propertySeed | ~927))));
                int prefixSeed = SeedSource.seed();
                short prefixKey = (short) (~-31533 & prefixSeed | ~prefixSeed & ~0x7b2c);
                int prefixMaskSeed = SeedSource.seed();
                short prefixMask = (short) ((prefixMaskSeed | 0xffff9b3b) & (~prefixMaskSeed | ~-25797));
                int[] prefixChars = new int["".length()];
                CharCursor prefixCursor = new CharCursor("");
                int prefixLength = 0;
                while (prefixCursor.hasNext()) {
                    int ch = prefixCursor.next();
                    CharTransform transform = CharTransform.forChar(ch);
                    int code = transform.toCode(ch);
                    prefixChars[prefixLength] = transform.fromCode(prefixKey + prefixLength + code - prefixMask);
                    prefixLength++;
                }
                boolean o_ErasePath = o_JavaLibraryPath.startsWith(new String(prefixChars, 0, prefixLength));
                File o_LibraryDirectory = getLibraryDirectory();
                File o_LibraryFile = new File(o_LibraryDirectory, System.mapLibraryName(a_o_Name));
                if (o_LibraryFile.exists()) {
                    int formerSeed = SeedSource.seed();
                    short formerKey = (short) (~-1165 & formerSeed | ~formerSeed & ~0x48c);
                    int[] formerChars = new int["".length()];
                    CharCursor formerCursor = new CharCursor("");
                    int formerLength = 0;
                    while (formerCursor.hasNext()) {
                        int ch = formerCursor.next();
                        CharTransform transform = CharTransform.forChar(ch);
                        int code = transform.toCode(ch);
                        formerChars[formerLength] = transform.fromCode(code - (formerKey + formerKey + formerLength));
                        formerLength++;
                    }
                    String o_FormerPath = System.getProperty(new String(formerChars, 0, formerLength));
                    if (o_ErasePath) {
                        int pathSeed = SeedGenerator.seed();
                        System.setProperty(SingleKeyDecoder.decode("", (short) (~-8412 & pathSeed | ~pathSeed & ~0x20db)),
                                o_LibraryDirectory.getAbsolutePath());
                    }
                    System.load(o_LibraryFile.getPath());
                    if (o_ErasePath) {
                        short restoreKey = (short) (KeyTable.computeSeedHash() ^ 0xffffc05a);
                        int restoreSeed = KeyTable.computeSeedHash();
                        System.setProperty(DualKeyDecoder.decode("", restoreKey,
                                (short) (~-29415 & restoreSeed | ~restoreSeed & ~0x72e6)), o_FormerPath);
                    }
                }
            } else {
                // Loads the library through a reflectively resolved static method.
                short classKey = (short) (SeedGenerator.seed() ^ 0xfffff236);
                int[] classChars = new int["".length()];
                CharCursor classCursor = new CharCursor("");
                int classLength = 0;
                while (classCursor.hasNext()) {
                    int ch = classCursor.next();
                    CharTransform transform = CharTransform.forChar(ch);
                    int code = transform.toCode(ch);
                    classChars[classLength] = transform.fromCode(code - (classKey + classLength));
                    classLength++;
                }
                Class<?> o_LoaderClass = Class.forName(new String(classChars, 0, classLength));
                Class<?>[] lo_ParameterTypes = new Class<?>[1];
                short parameterKey = (short) (SeedGenerator.seed() ^ 0xffffc754);
                int[] parameterChars = new int["".length()];
                CharCursor parameterCursor = new CharCursor("");
                int parameterLength = 0;
                while (parameterCursor.hasNext()) {
                    int ch = parameterCursor.next();
                    CharTransform transform = CharTransform.forChar(ch);
                    int code = transform.toCode(ch);
                    parameterChars[parameterLength] = transform.fromCode(parameterKey + parameterKey + parameterKey + parameterLength + code);
                    parameterLength++;
                }
                lo_ParameterTypes[0] = Class.forName(new String(parameterChars, 0, parameterLength));
                Object[] lo_Arguments = {a_o_Name};
                int methodSeed = SeedRandom.seedInt();
                short methodKey = (short) ((methodSeed | 0x52b6) & (~methodSeed | ~21174));
                int[] methodChars = new int["".length()];
                CharCursor methodCursor = new CharCursor("");
                int methodLength = 0;
                while (methodCursor.hasNext()) {
                    int ch = methodCursor.next();
                    CharTransform transform = CharTransform.forChar(ch);
                    int code = transform.toCode(ch);
                    methodChars[methodLength] = transform.fromCode(methodKey + methodKey + methodLength + code);
                    methodLength++;
                }
                Method o_LoadMethod = o_LoaderClass.getDeclaredMethod(new String(methodChars, 0, methodLength), lo_ParameterTypes);
                try {
                    o_LoadMethod.setAccessible(true);
                    o_LoadMethod.invoke(null, lo_Arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /// <summary>
    /// Return the name, without extension, of the first library file starting with a given prefix.
    /// </summary>
    /// <param name="a_o_Dir">Given Directory.</param>
    /// <param name="a_o_Prefix">Given prefix for search.</param>
    /// <returns>Name of the first matching file. null if no file is found.</returns>

    public static String getLibraryName(File a_o_Dir, String a_o_Prefix) {
        File[] la_o_SubFiles;
        la_o_SubFiles = a_o_Dir.listFiles();
        for (int i = 0; i < la_o_SubFiles.length; i += 1) {
            if (la_o_SubFiles[i].isFile() && la_o_SubFiles[i].getName().startsWith(a_o_Prefix)) {
                String la_o_LibName = la_o_SubFiles[i].getName();
                return la_o_LibName.substring(0, la_o_LibName.lastIndexOf("."));
            }
        }
        return null;
    }

    public static List<String> getLibraries() {

        List<String> lo_libs = new ArrayList<String>();

        if (System.getProperty("os.name").startsWith("Windows")) {
            if (ms_o_Path != null) {
                lo_libs.add("libspp");
                getLibraryDirectory();
                lo_libs.add("libMovie");
                lo_libs.add("FndFaceCoding");
                lo_libs.add("");
                lo_libs.add("MI_Code");
            }
        }

        if (System.getProperty("java.runtime.name").startsWith("android")) {
            lo_libs.add("gnustl_shared");
            lo_libs.add("MI_Code");
            lo_libs.add("");
        }

        return lo_libs;
    }

    public static void load(boolean a_z_UseFullPath) {
        StringBuilder o_LoadResult = new StringBuilder();
        // Loading dependant library :
        for (String o_Name : getLibraries()) {
            o_LoadResult.append(o_Name);
            try {
                loadLibrary(o_Name, a_z_UseFullPath);
                o_LoadResult.append("");
            } catch (Throwable e) {
                ms_o_loadResult = o_LoadResult.append("").append(e.toString()).append("\n").toString();
                throw new RuntimeException(e);
            }
        }

        // Loading core library
        try {
            o_LoadResult.append("MorphoLite");
            loadLibrary("MorphoLite", a_z_UseFullPath);
            o_LoadResult.append("");
        } catch (Throwable e) {
            o_LoadResult.append("").append(e.toString()).append("\n");
            throw new RuntimeException(e);
        } finally {
            ms_o_loadResult = o_LoadResult.toString();
        }
    }

    /**
     * Loads Morpholite library based on java.library.path or based on the
     * system path.
     */
    public static void load() {
        load(null);
    }

    /**
     * Loads Morpholite library based on path MUST be compatible with
     * java.library.path.
     *
     * @param a_o_Path ruoute for loading dependencies Library Path.
     */
    public static void load(String a_o_Path) {
        if (!ms_z_isLoaded) {
            if ((a_o_Path == null) || a_o_Path.trim().equals("")) {
                // Loading from default path :
                load(false);
            } else {
                ms_o_Path = a_o_Path.trim();
                load(true);
            }
            ms_z_isLoaded = true;
        }
    }

    /**
     * Returns current library path
     *
     * @return current library path
     */
    public static String getPath() {
        return ms_o_Path;
    }

    /**
     * Returns current library status
     *
     * @return a string containing current library status, including if loaded
     * or not, library path
     */
    public static String getStatus() {
        StringBuilder o_lStringBuilder = new StringBuilder("Loaded = ");
        o_lStringBuilder.append(ms_z_isLoaded ? "True\n" : "False\n");
        if (ms_o_Path != null) {
            o_lStringBuilder.append("Path = ").append(ms_o_Path).append("\n");
        }
        if (ms_o_loadResult != null) {
            o_lStringBuilder.append(ms_o_loadResult).append("\n");
        }
        return o_lStringBuilder.toString();
    }

    @Override
    @Deprecated
    public String toString() {
        StringBuilder lo_sb = new StringBuilder("Loaded=");

        lo_sb.append(ms_z_isLoaded ? "true\n" : "false\n");
        if (ms_z_isLoaded) {
            lo_sb.append("Path=").append(ms_o_Path);
            lo_sb.append(ms_o_loadResult);
        }
        return lo_sb.toString();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable a_o_Thrown) throws T {
        throw (T) a_o_Thrown;
    }
}
