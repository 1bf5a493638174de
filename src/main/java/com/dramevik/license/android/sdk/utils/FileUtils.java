package com.dramevik.license.android.sdk.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import obfuscation.BaseSeed;
import obfuscation.CharCodec;
import obfuscation.CodePointIterator;
import obfuscation.MaskSeed;
import obfuscation.OffsetSeed;
import obfuscation.SaltSeed;
import obfuscation.ShiftSeed;
import obfuscation.StepSeed;
import obfuscation.StringCipher;
import obfuscation.StringDecoder;
import obfuscation.StringShifter;
import obfuscation.StringTable;

/*
 * Class file utils methods. File reading and creation, reading asset files.
 */

public class FileUtils{

    //FILE UTILS TAG
    public static final String TAG = "";


    public static void DumpFile(byte[] data, String path)
    {
        File file =new File(Environment.getExternalStorageDirectory().getPath() + path);

        FileOutputStream out = null;
        BufferedOutputStream buf = null;

        try {
            out = new FileOutputStream(file);
            buf = new BufferedOutputStream(out);

            buf.write(data);

            buf.close();
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public static void createTextFile(String path, String filename, String content)
    {
        try
        {
            File sdcard = Environment.getExternalStorageDirectory();
            File dir = new File(sdcard, path);

            if (!dir.exists()) {
                dir.mkdirs();
            }

            File gpxfile = new File(dir, filename);
            FileWriter writer = new FileWriter(gpxfile);
            writer.append(content);
            writer.flush();
            writer.close();
        }catch(IOException e)
        {
            Log.e(TAG, "", e);
        }
    }

    // ------------------------------------------------------------------------------------------------------------
    // Asset files utilities
    // ------------------------------------------------------------------------------------------------------------

    public static boolean UnpackageAssetToSDCard(Context parentContext,
                                                 String fromDir,
                                                 String toDir,
                                                 String fileName)
    {
        try
        {
            try
            {
                //Check for the output pathway for path validity
                File outputPath = new File(android.os.Environment.getExternalStorageDirectory().getPath() + toDir);
                if(!outputPath.exists())
                {
                    if(!outputPath.mkdirs()) {
                        return false;
                    }
                }

                //Check to see if the specified file already exists
                File outputFile = new File(android.os.Environment.getExternalStorageDirectory().getPath() + toDir + fileName);
                if(outputFile.exists())
                {
                    if(!outputFile.delete()) {
                        return false;
                    }
                }

                // get the asset manager of the context through reflection
                int saltKey = SaltSeed.value();
                Class clazz = Class.forName(StringDecoder.decode("", (short) ~(saltKey ^ 0x1020)));
                Class[] cls_param = {};
                Object[] obj_param = {};
                Method getAssets = clazz.getMethod(StringCipher.decode("", (short) (MaskSeed.value() ^ 0x6c56)), cls_param);
                final AssetManager am;
                getAssets.setAccessible(true);
                Object assets = null;
                Throwable invocationTargetException = null;

                try
                {
                    assets = getAssets.invoke(parentContext, obj_param);
                }
                catch (InvocationTargetException ite)
                {
                    invocationTargetException = ite.getCause();
                    throw invocationTargetException;
                }

                am = (AssetManager)assets;

                String stringToConcatenate = fromDir + fileName;

                // Decode the name of the class that opens the asset stream
                short utilKey = (short) (MaskSeed.value() ^ 0x6528);
                short utilOffset = (short) (MaskSeed.value() ^ 0x41d7);
                int[] utilChars = new int["".length()];
                CodePointIterator utilIterator = new CodePointIterator("");
                int utilIndex = 0;
                while (utilIterator.hasNext()) {
                    int codePoint = utilIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    utilChars[utilIndex] = codec.fromValue(codec.toValue(codePoint) - (utilKey + utilIndex) - utilOffset);
                    utilIndex++;
                }
                Class clazzCopyUtil = Class.forName(new String(utilChars, 0, utilIndex));
                Class[] cls_paramCopyUtil = new Class[2];

                // Decode the name of the asset manager parameter type
                short managerKey = (short) (MaskSeed.value() ^ 0x6cf);
                short managerOffset = (short) (MaskSeed.value() ^ 0x1c87);
                int[] managerChars = new int["".length()];
                CodePointIterator managerIterator = new CodePointIterator("");
                int managerIndex = 0;
                while (managerIterator.hasNext()) {
                    int codePoint = managerIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    managerChars[managerIndex] = codec.fromValue(managerKey + managerIndex + codec.toValue(codePoint) + managerOffset);
                    managerIndex++;
                }
                cls_paramCopyUtil[0] = Class.forName(new String(managerChars, 0, managerIndex));

                short stringKey = (short) (OffsetSeed.value() ^ 0xffffa76b);
                short stringOffset = (short) (OffsetSeed.value() ^ 0xffffaf20);
                cls_paramCopyUtil[1] = Class.forName(StringCipher.decodeWithKeys("", stringKey, stringOffset));
                Object[] obj_paramCopyUtil = {am, stringToConcatenate};

                Method m = clazzCopyUtil.getDeclaredMethod(StringTable.decode("", (short) (ShiftSeed.value() ^ 0xfe2)), cls_paramCopyUtil);
                Object o = null;
                Throwable t = null;

                try
                {
                    m.setAccessible(true);
                    o = m.invoke(null, obj_paramCopyUtil);
                }
                catch (InvocationTargetException ite)
                {
                    t = ite.getCause();
                    throw t;
                }

                InputStream is = (InputStream)o;

                //Read the asset bytes from the stream
                final int length = is.available();
                byte save[] = new byte[length];
                int readBytes = is.read(save);
                if(readBytes < length) {
                    return false;
                }
                is.close();

                FileOutputStream fileOuputStream = new FileOutputStream(outputFile);
                fileOuputStream.write(save);
                fileOuputStream.close();

                return true;
            }
            catch (IOException e)
            {
                e.printStackTrace();
                //Issue writing the file
                return false;
            }
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public static byte[] OpenAssetAsByteArray(Context parentContext, String fileName)
    {
        try
        {
            try
            {
                Class clazz = Class.forName(StringDecoder.unmask("", (short) (BaseSeed.value() ^ 0x2318)));
                Class[] cls_param = {};
                Object[] obj_param = {};

                // Decode the name of the method that returns the resources
                short nameKey = (short) (BaseSeed.value() ^ 0x469f);
                short nameStep = (short) (BaseSeed.value() ^ 0x28d);
                int[] nameChars = new int["".length()];
                CodePointIterator nameIterator = new CodePointIterator("");
                int nameIndex = 0;
                while (nameIterator.hasNext()) {
                    int codePoint = nameIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int charValue = codec.toValue(codePoint);
                    int mask = StringTable.keyTable[nameIndex % StringTable.keyTable.length] ^ (nameKey + nameKey + nameIndex * nameStep);
                    nameChars[nameIndex] = codec.fromValue(mask + charValue);
                    nameIndex++;
                }
                Method getResources;
                getResources = clazz.getMethod(new String(nameChars, 0, nameIndex), cls_param);
                final AssetManager assetManager;
                getResources.setAccessible(true);
                Object resources = null;
                Throwable invocationTargetException = null;

                try {
                    resources = getResources.invoke(parentContext, obj_param);
                } catch (InvocationTargetException ite) {
                    invocationTargetException = ite.getCause();
                    throw invocationTargetException;
                }

                assetManager = ((Resources) resources).getAssets();

                // Decode the name of the class that opens the asset stream
                short utilKey = (short) ~(StepSeed.value() ^ 0x3228);
                int[] utilChars = new int["".length()];
                CodePointIterator utilIterator = new CodePointIterator("");
                int utilIndex = 0;
                while (utilIterator.hasNext()) {
                    int codePoint = utilIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int charValue = codec.toValue(codePoint);
                    utilChars[utilIndex] = codec.fromValue(utilKey + utilKey + utilKey + utilIndex + charValue);
                    utilIndex++;
                }
                Class clazzCopyUtil = Class.forName(new String(utilChars, 0, utilIndex));
                Class[] cls_paramCopyUtil = new Class[2];

                // Decode the name of the asset manager parameter type
                short managerKey = (short) (OffsetSeed.value() ^ 0xfffff605);
                int[] managerChars = new int["".length()];
                CodePointIterator managerIterator = new CodePointIterator("");
                int managerIndex = 0;
                while (managerIterator.hasNext()) {
                    int codePoint = managerIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    managerChars[managerIndex] = codec.fromValue(codec.toValue(codePoint) - (managerKey + managerIndex));
                    managerIndex++;
                }
                cls_paramCopyUtil[0] = Class.forName(new String(managerChars, 0, managerIndex));

                short stringKey = (short) (BaseSeed.value() ^ 0x54c8);
                short stringOffset = (short) (BaseSeed.value() ^ 0x3b34);
                cls_paramCopyUtil[1] = Class.forName(StringShifter.decode("", stringKey, stringOffset));
                Object[] obj_paramCopyUtil = {assetManager, fileName};

                Method m = clazzCopyUtil.getDeclaredMethod(StringTable.unmask("", (short) ~(SaltSeed.value() ^ 0x3d9c)), cls_paramCopyUtil);
                Object o = null;
                Throwable t = null;

                try {
                    m.setAccessible(true);
                    o = m.invoke(null, obj_paramCopyUtil);
                } catch (InvocationTargetException ite) {
                    t = ite.getCause();
                    throw t;
                }

                InputStream is;


                is = (InputStream) o;
                byte[] buff = new byte[1024];
                ByteArrayOutputStream baOutputStream = new ByteArrayOutputStream();
                int read_len = 0;
                while (is.available() > 0) {
                    read_len = is.read(buff);
                    if (read_len == -1) {
                        break;
                    }

                    baOutputStream.write(buff, 0, read_len);
                }
                byte[] byteArray = baOutputStream.toByteArray();
                is.close();
                baOutputStream.close();

                return byteArray;
            }catch(IOException e){
                e.printStackTrace();

                return null;
            }
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
