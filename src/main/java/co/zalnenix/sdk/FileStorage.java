package co.zalnenix.sdk;

import android.content.Context;

import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.util.Parameters;

import decoding.AlphaSeed;
import decoding.BetaSeed;
import decoding.CharCursor;
import app.codec.CharTransform;
import decoding.DeltaSeed;
import decoding.DualKeyDecoder;
import decoding.EpsilonSeed;
import decoding.EtaSeed;
import decoding.GammaSeed;
import decoding.OffsetDecoder;
import decoding.PairKeyDecoder;
import decoding.RotationDecoder;
import decoding.ShiftDecoder;
import app.codec.StringDecoder;
import decoding.ThetaSeed;
import decoding.XorDecoder;
import decoding.ZetaSeed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.io.FilesKt;

import okhttp3.ResponseBody;

/**
 * Utilidades de almacenamiento de archivos para la SDK.
 *
 * <p>Los directorios base se obtienen por reflexión sobre el {@link Context}.
 * La ubicación {@code 1} usa un método sin argumentos y la ubicación {@code 2}
 * un método con un argumento al que se pasa {@code null}.</p>
 */
public class FileStorage {

    public FileStorage() {}

    //region rutas y archivo
    /**
     * Retorna el archivo dentro del directorio base según la ubicación solicitada.
     *
     * @return Archivo resuelto o {@code null} si la ubicación no es {@code 1} ni {@code 2}.
     */
    public static File getStorageFile(Context context, String file, int location, boolean isPDF)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            String fileName = normalizeFileName(file, isPDF);

            File fileIs;

            if (location == 1) {

                short classKey = (short) (AlphaSeed.get() ^ -4611);
                int[] classChars = new int["".length()];
                CharCursor classCursor = new CharCursor("");
                int classLength = 0;
                while (classCursor.hasNext()) {
                    int codePoint = classCursor.next();
                    CharTransform transform = CharTransform.forChar(codePoint);
                    int value = transform.toValue(codePoint);
                    classChars[classLength] = transform.fromValue(3 * classKey + classLength + value);
                    classLength++;
                }
                Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));

                Method method = contextClass.getMethod(
                        StringDecoder.decodeRotated("", (short) (BetaSeed.get() ^ -17885)));
                Object dir;
                try {
                    method.setAccessible(true);
                    dir = method.invoke(context);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                fileIs = new File((File) dir, fileName);

            } else if (location == 2) {

                Class<?> contextClass = Class.forName(
                        StringDecoder.decodeShifted("", (short) (GammaSeed.get() ^ -28205)));
                Class<?> parameterType = Class.forName(ShiftDecoder.decode("", (short) (DeltaSeed.get() ^ 0x527a)));

                short nameKey = (short) (GammaSeed.get() ^ -29489);
                short nameStep = (short) (GammaSeed.get() ^ -6429);
                int[] nameChars = new int["".length()];
                CharCursor nameCursor = new CharCursor("");
                int nameLength = 0;
                while (nameCursor.hasNext()) {
                    int codePoint = nameCursor.next();
                    CharTransform transform = CharTransform.forChar(codePoint);
                    nameChars[nameLength] = transform.fromValue(
                            transform.toValue(codePoint) - (nameLength * nameStep ^ nameKey));
                    nameLength++;
                }
                Method method = contextClass.getMethod(new String(nameChars, 0, nameLength), parameterType);
                Object dir;
                try {
                    method.setAccessible(true);
                    dir = method.invoke(context, new Object[]{null});
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                fileIs = new File((File) dir, fileName);

            } else {
                fileIs = null;
            }

            return fileIs;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Retorna el archivo {@code {directorio base}/{carpeta}/{nombre}} según la ubicación solicitada.
     * Si la carpeta es {@code null} delega en {@link #getStorageFile}.
     */
    public static File getFileInFolder(Context context, String folder, String fileName, int location, boolean isPDF)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            String fileName0 = normalizeFileName(fileName, isPDF);

            if (folder == null) {
                return getStorageFile(context, fileName0, location, isPDF);
            }

            File folderAux;

            if (location == 1) {

                StringBuilder builder = new StringBuilder();
                short classKey = (short) (EpsilonSeed.get() ^ 0x319d);
                short classStep = (short) (EpsilonSeed.get() ^ 0x4139);
                int[] classChars = new int["".length()];
                CharCursor classCursor = new CharCursor("");
                int classLength = 0;
                while (classCursor.hasNext()) {
                    int codePoint = classCursor.next();
                    CharTransform transform = CharTransform.forChar(codePoint);
                    int value = transform.toValue(codePoint);
                    short tableKey = StringDecoder.KEYS[classLength % StringDecoder.KEYS.length];
                    classChars[classLength] = transform.fromValue(
                            value - ((classLength * classStep + classKey) ^ tableKey));
                    classLength++;
                }
                Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));

                short nameKey = (short) (EpsilonSeed.get() ^ 4159);
                short nameOffset = (short) (EpsilonSeed.get() ^ 15471);
                int[] nameChars = new int["".length()];
                CharCursor nameCursor = new CharCursor("");
                int nameLength = 0;
                while (nameCursor.hasNext()) {
                    int codePoint = nameCursor.next();
                    CharTransform transform = CharTransform.forChar(codePoint);
                    nameChars[nameLength] = transform.fromValue(
                            transform.toValue(codePoint) - (nameKey + nameLength) + nameOffset);
                    nameLength++;
                }
                Method method = contextClass.getMethod(new String(nameChars, 0, nameLength));
                Object dir;
                try {
                    method.setAccessible(true);
                    dir = method.invoke(context);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }

                // Ruta: {directorio base}/folder/fileName
                String path = builder.append((File) dir)
                        .append((String) Parameters.getParameter(ParameterKey.SLASH)).append(folder).toString();
                folderAux = new File(path, fileName0);

            } else if (location == 2) {

                StringBuilder builder = new StringBuilder();
                short classKey = (short) (AlphaSeed.get() ^ -1575);
                short classOffset = (short) (AlphaSeed.get() ^ -25710);
                int[] classChars = new int["".length()];
                CharCursor classCursor = new CharCursor("");
                int classLength = 0;
                while (classCursor.hasNext()) {
                    int codePoint = classCursor.next();
                    CharTransform transform = CharTransform.forChar(codePoint);
                    int value = transform.toValue(codePoint);
                    classChars[classLength] = transform.fromValue(value + classKey + classLength + classOffset);
                    classLength++;
                }
                Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
                Class<?> parameterType = Class.forName(XorDecoder.decode("", (short) (ZetaSeed.get() ^ 5800)));

                Method method = contextClass.getMethod(
                        OffsetDecoder.decode("", (short) (EpsilonSeed.get() ^ 18850)), parameterType);
                Object dir;
                try {
                    method.setAccessible(true);
                    dir = method.invoke(context, new Object[]{null});
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }

                // Ruta: {directorio base}/folder/fileName
                String path = builder.append((File) dir)
                        .append((String) Parameters.getParameter(ParameterKey.SLASH)).append(folder).toString();
                folderAux = new File(path, fileName0);

            } else {
                folderAux = null;
            }

            return folderAux;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Guarda un {@code byte[]} en disco.
     *
     * <p>Si {@code folderName} es {@code null} se guarda directamente en el directorio base.
     * En otro caso se crea la carpeta si no existe y se guarda {@code {carpeta}/{fileName}}.</p>
     *
     * @param context    Contexto de la aplicación.
     * @param data       Bytes del archivo a guardar.
     * @param folderName Carpeta de destino; {@code null} si no se necesita.
     * @param fileName   Nombre del archivo.
     * @param location   Ubicación objetivo ({@code 1} o {@code 2}).
     * @param isPDF      Bandera para archivos PDF.
     * @return Archivo creado o {@code null} si falla.
     * @throws IOException Si falla el cierre del archivo.
     */
    public static File saveFile(Context context, byte[] data, String folderName, String fileName, int location, boolean isPDF)
            throws IOException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException {

        FileOutputStream fos = null;

        if (folderName != null) {

            File destinationFile;

            try {
                File destinationFolder = getStorageFile(context, folderName, location, isPDF);

                if (destinationFolder != null && !destinationFolder.exists()) {
                    destinationFolder.mkdirs();
                }

                destinationFile = getFileInFolder(context, folderName, fileName, location, isPDF);

                checkFileLocation(context, folderName, fileName, isPDF);

                fos = new FileOutputStream(destinationFile);

                fos.write(data);
                fos.flush();

            } catch (IOException e) {
                return null;
            } finally {
                if (fos != null) {
                    fos.close();
                }
            }

            return destinationFile;
        }

        File folderAux = getStorageFile(context, fileName, location, isPDF);

        if (folderAux == null && data != null && data.length > 0) {
            return null;
        }

        File filesDir = null;

        try {
            FileOutputStream output = new FileOutputStream(folderAux);

            output.write(data);
            output.flush();
            output.close();

            filesDir = folderAux;
        } catch (IOException e) {
            // Un fallo de escritura devuelve null
        }

        return filesDir;
    }

    /**
     * Construye una ruta combinando carpeta y nombre de archivo.
     *
     * @param folder   Carpeta; vacía o {@code null} si no se necesita.
     * @param fileName Nombre del archivo.
     * @return Ruta con la carpeta y el separador delante del nombre, o solo el nombre.
     */
    public static String buildPath(String folder, String fileName, boolean isPDF) {
        if (folder == null || folder.isEmpty()) {

            return normalizeFileName(fileName, isPDF);

        } else {

            return folder + (String) Parameters.getParameter(ParameterKey.SEPARATE_SIMBOL) + normalizeFileName(fileName, isPDF);
        }
    }


    /**
     * Normaliza el nombre del archivo cambiando la extensión si es PDF.
     *
     * @param fileName Nombre de archivo original.
     * @param isPDF    Bandera para archivos PDF.
     * @return Nombre de archivo normalizado.
     */
    public static String normalizeFileName(String fileName, boolean isPDF) {
        String fileName1 = fileName;
        if(isPDF){
            if (fileName1.contains((String) Parameters.getParameter(ParameterKey.DOT))  && fileName1.contains((String) Parameters.getParameter(ParameterKey.PARAMETERS_EXTENSION_PDF))) {
                if (fileName1.contains((String) Parameters.getParameter(ParameterKey.DOT))) {
                    int lastIndexOfPeriod = fileName1.lastIndexOf((String) Parameters.getParameter(ParameterKey.DOT));
                    fileName1 = fileName1.substring(0, lastIndexOfPeriod);
                }
                fileName1 = fileName1 + (String) Parameters.getParameter(ParameterKey.DOT) + (String) Parameters.getParameter(ParameterKey.PARAMETERS_EXTENSION_OWNER);
            }
        }
        return fileName1;
    }
    //endregion

    //region archivos temporales
    /**
     * Limpia los archivos temporales en las ubicaciones {@code 2} y {@code 1} y
     * borra los archivos del directorio obtenido del contexto.
     *
     * @param context Contexto de la aplicación.
     */
    public static void clearTempFiles(Context context) {
        try {
            File fileTempShared = getStorageFile(context, (String) Parameters.getParameter(ParameterKey.FOLDER_TEMP_SHARED), 2, true);

            try {
                FilesKt.deleteRecursively(fileTempShared);
            } catch (Exception e) {
                // Se ignora: la limpieza es de mejor esfuerzo
            }

            File fileTempLocal = getStorageFile(context, (String) Parameters.getParameter(ParameterKey.FOLDER_TEMP_SHARED), 1, true);

            try {
                FilesKt.deleteRecursively(fileTempLocal);
            } catch (Exception e) {
                // Se ignora: la limpieza es de mejor esfuerzo
            }

            Class<?> contextClass = Class.forName(StringDecoder.decodeIndexed("", (short) (ZetaSeed.get() ^ 8398)));

            short nameKey = (short) (AlphaSeed.get() ^ 0xffffbf93);
            short nameOffset = (short) (AlphaSeed.get() ^ -17698);
            int[] nameChars = new int["".length()];
            CharCursor nameCursor = new CharCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int codePoint = nameCursor.next();
                CharTransform transform = CharTransform.forChar(codePoint);
                nameChars[nameLength] = transform.fromValue(
                        transform.toValue(codePoint) - (nameKey + nameLength) - nameOffset);
                nameLength++;
            }
            Method method = contextClass.getMethod(new String(nameChars, 0, nameLength));
            Object dir;
            try {
                method.setAccessible(true);
                dir = method.invoke(context);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            File fileTemp = (File) dir;

            if (fileTemp != null) {
                deleteDirectory(fileTemp);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Borra recursivamente los archivos contenidos en el directorio; los directorios se conservan.
     */
    public static void deleteDirectory(File directory) {

        File[] files = directory.listFiles();
        if (files == null) return;

        for (File file : files) {

            if (file.isFile()) {

                file.delete();
            } else {

                deleteDirectory(file);
            }
        }
    }
    //endregion

    //region archivo existente
    /**
     * Verifica si el archivo existe en el directorio obtenido del contexto sin argumentos.
     *
     * @param ctx      Contexto de la aplicación.
     * @param fileName Nombre del archivo.
     * @param isPDF    Bandera para archivos PDF.
     * @return {@code true} si existe, {@code false} en caso contrario.
     */
    public static boolean fileExists(Context ctx, String fileName, boolean isPDF) {
        try {
            String fileName1 = normalizeFileName(fileName, isPDF);

            short classKey = (short) (EtaSeed.get() ^ 19171);
            short classStep = (short) (EtaSeed.get() ^ 0x4d49);
            int[] classChars = new int["".length()];
            CharCursor classCursor = new CharCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int codePoint = classCursor.next();
                CharTransform transform = CharTransform.forChar(codePoint);
                int value = transform.toValue(codePoint);
                classChars[classLength] = transform.fromValue((classLength * classStep ^ classKey) + value);
                classLength++;
            }
            Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));

            short nameKey = (short) (DeltaSeed.get() ^ 24100);
            short nameOffset = (short) (DeltaSeed.get() ^ 16823);
            int[] nameChars = new int["".length()];
            CharCursor nameCursor = new CharCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int codePoint = nameCursor.next();
                CharTransform transform = CharTransform.forChar(codePoint);
                int value = transform.toValue(codePoint);
                nameChars[nameLength] = transform.fromValue(nameKey + nameLength + value - nameOffset);
                nameLength++;
            }
            Method method = contextClass.getMethod(new String(nameChars, 0, nameLength));
            Object dir;
            try {
                method.setAccessible(true);
                dir = method.invoke(ctx);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            return new File((File) dir, fileName1).exists();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
    //endregion

    //region respuesta
    /**
     * Guarda un {@link okhttp3.ResponseBody} en el directorio base de la ubicación indicada.
     * Lee el cuerpo por bloques de 4096 bytes y lo escribe al archivo en disco.
     *
     * @param ctx      Contexto de la aplicación.
     * @param body     Cuerpo de respuesta HTTP a persistir.
     * @param fileName Nombre del archivo a guardar.
     * @param location Ubicación objetivo ({@code 1} o {@code 2}).
     * @param isPDF    Bandera para archivos PDF.
     * @return {@code true} si se guardó correctamente, {@code false} en caso contrario.
     */
    public static boolean saveResponseBody(
            Context ctx, ResponseBody body, String fileName, int location, boolean isPDF)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {

        File fileResponse = getStorageFile(ctx, fileName, location, isPDF);

        if (!fileExists(ctx, fileName, isPDF)) {
            existsInAppDir(ctx, fileName, isPDF);
        }

        byte[] fileReader = new byte[4096];

        body.contentLength();

        try {

            OutputStream output = new FileOutputStream(fileResponse);

            InputStream inputStream = body.byteStream();

            int read;
            while ((read = inputStream.read(fileReader)) != -1) {
                output.write(fileReader, 0, read);
            }

            output.flush();

            inputStream.close();
            output.close();

            return true;

        } catch (IOException ignored) {
            return false;
        }
    }

    /**
     * Guarda un {@link ResponseBody} en la carpeta temporal compartida de la ubicación {@code 2}.
     * Lee el cuerpo por bloques de 4096 bytes y lo escribe al archivo final.
     *
     * @param ctx      Contexto de la aplicación.
     * @param body     Cuerpo de respuesta HTTP a persistir.
     * @param folder   Carpeta consultada; {@code null} guarda con {@link #saveResponseBody}.
     * @param fileName Nombre del archivo a guardar.
     * @param location Ubicación usada solo cuando {@code folder} es {@code null}.
     * @param isPDF    Bandera para archivos PDF.
     * @return {@code true} si se guardó correctamente, {@code false} en caso contrario.
     */
    public static boolean saveResponseBodyInFolder(
            Context ctx, ResponseBody body, String folder, String fileName,
            int location, boolean isPDF)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {

        if (folder == null) {
            return saveResponseBody(ctx, body, fileName, location, isPDF);
        }

        File tempShared = getStorageFile(ctx, (String) Parameters.getParameter(ParameterKey.FOLDER_TEMP_SHARED), 2, true);

        if (tempShared != null && !tempShared.exists()) {
            tempShared.mkdirs();
        }

        File fileTemp = getFileInFolder(ctx, (String) Parameters.getParameter(ParameterKey.FOLDER_TEMP_SHARED), fileName, 2, true);

        checkFileLocation(ctx, folder, fileName, isPDF);

        try {

            try (OutputStream output = new FileOutputStream(fileTemp)) {

                byte[] buf = new byte[4096];

                body.contentLength();

                InputStream inputStream = body.byteStream();

                int read;
                while ((read = inputStream.read(buf)) != -1) {
                    output.write(buf, 0, read);
                }

                output.flush();

                inputStream.close();
                output.flush();

                return true;
            }

        } catch (IOException ignored) {
            return false;
        }
    }

    /**
     * Guarda un {@link ResponseBody} en {@code {carpeta}/{fileName}} dentro de la ubicación indicada.
     * Lee el cuerpo por bloques de 4096 bytes y lo escribe al archivo final.
     *
     * @param ctx      Contexto de la aplicación.
     * @param body     Cuerpo de respuesta HTTP a persistir.
     * @param folder   Carpeta de destino; {@code null} guarda con {@link #saveResponseBody}.
     * @param fileName Nombre del archivo a guardar.
     * @param location Ubicación objetivo ({@code 1} o {@code 2}).
     * @param isPDF    Bandera para archivos PDF.
     * @return {@code true} si se guardó correctamente, {@code false} en caso contrario.
     */
    public static boolean saveResponseBodyToSubfolder(
            Context ctx, ResponseBody body, String folder, String fileName,
            int location, boolean isPDF)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {

        if (folder == null) {
            return saveResponseBody(ctx, body, fileName, location, isPDF);
        }

        File destinationFolder = getStorageFile(ctx, folder, location, isPDF);

        if (destinationFolder != null && !destinationFolder.exists()) {
            destinationFolder.mkdirs();
        }

        File destinationFile = getFileInFolder(ctx, folder, fileName, location, isPDF);

        checkFileLocation(ctx, folder, fileName, isPDF);

        try {

            try (OutputStream output = new FileOutputStream(destinationFile)) {

                byte[] buf = new byte[4096];

                body.contentLength();

                InputStream inputStream = body.byteStream();

                int read;
                while ((read = inputStream.read(buf)) != -1) {
                    output.write(buf, 0, read);
                }

                output.flush();

                inputStream.close();
                output.flush();

                return true;
            }

        } catch (IOException ignored) {
            return false;
        }
    }

    /**
     * Busca el archivo solicitado en las ubicaciones posibles; la última coincidencia prevalece.
     *
     * @param ctx      Contexto de la aplicación.
     * @param folder   Carpeta contenedora.
     * @param fileName Nombre del archivo a buscar.
     * @param isPDF    Bandera para archivos PDF.
     * @return Archivo encontrado o {@code null}.
     */
    public static File resolveFile(Context ctx, String folder, String fileName, boolean isPDF) {
        try {
            String fileName0 = normalizeFileName(fileName, isPDF);

            File folderAux;

            if (fileExists(ctx, fileName0, isPDF)) {

                short classKey = (short) (EtaSeed.get() ^ 28452);
                int[] classChars = new int["".length()];
                CharCursor classCursor = new CharCursor("");
                int classLength = 0;
                while (classCursor.hasNext()) {
                    int codePoint = classCursor.next();
                    CharTransform transform = CharTransform.forChar(codePoint);
                    int value = transform.toValue(codePoint);
                    classChars[classLength] = transform.fromValue(value - (2 * classKey + classLength));
                    classLength++;
                }
                Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));

                short nameKey = (short) (ZetaSeed.get() ^ 0x5615);
                int[] nameChars = new int["".length()];
                CharCursor nameCursor = new CharCursor("");
                int nameLength = 0;
                while (nameCursor.hasNext()) {
                    int codePoint = nameCursor.next();
                    CharTransform transform = CharTransform.forChar(codePoint);
                    nameChars[nameLength] = transform.fromValue(transform.toValue(codePoint) - (nameKey ^ nameLength));
                    nameLength++;
                }
                Method method = contextClass.getMethod(new String(nameChars, 0, nameLength));
                Object dir;
                try {
                    method.setAccessible(true);
                    dir = method.invoke(ctx);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                folderAux = new File((File) dir, fileName0);
            } else {
                folderAux = null;
            }

            if (existsInAppDir(ctx, fileName0, isPDF)) {

                short classKey = (short) (BetaSeed.get() ^ -19939);
                short classStep = (short) (BetaSeed.get() ^ -12327);
                int[] classChars = new int["".length()];
                CharCursor classCursor = new CharCursor("");
                int classLength = 0;
                while (classCursor.hasNext()) {
                    int codePoint = classCursor.next();
                    CharTransform transform = CharTransform.forChar(codePoint);
                    int value = transform.toValue(codePoint);
                    short tableKey = StringDecoder.KEYS[classLength % StringDecoder.KEYS.length];
                    classChars[classLength] = transform.fromValue(
                            value + (tableKey ^ (2 * classKey + classLength * classStep)));
                    classLength++;
                }
                Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
                Class<?> parameterType = Class.forName(StringDecoder.decode("", (short) (ThetaSeed.get() ^ 3846)));

                Method method = contextClass.getMethod(
                        RotationDecoder.decode("", (short) (EpsilonSeed.get() ^ 13299)), parameterType);
                Object dir;
                try {
                    method.setAccessible(true);
                    dir = method.invoke(ctx, new Object[]{null});
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                folderAux = new File((File) dir, fileName0);
            }

            if (existsInExternalDir(ctx, folder, fileName0, isPDF)) {

                StringBuilder builder = new StringBuilder();
                short classKey = (short) (BetaSeed.get() ^ -8060);
                int[] classChars = new int["".length()];
                CharCursor classCursor = new CharCursor("");
                int classLength = 0;
                while (classCursor.hasNext()) {
                    int codePoint = classCursor.next();
                    CharTransform transform = CharTransform.forChar(codePoint);
                    classChars[classLength] = transform.fromValue(
                            2 * classKey + classLength + transform.toValue(codePoint));
                    classLength++;
                }
                Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));

                short nameKey = (short) (AlphaSeed.get() ^ -10454);
                int[] nameChars = new int["".length()];
                CharCursor nameCursor = new CharCursor("");
                int nameLength = 0;
                while (nameCursor.hasNext()) {
                    int codePoint = nameCursor.next();
                    CharTransform transform = CharTransform.forChar(codePoint);
                    int value = transform.toValue(codePoint);
                    nameChars[nameLength] = transform.fromValue(nameKey + nameLength + value);
                    nameLength++;
                }
                Method method = contextClass.getMethod(new String(nameChars, 0, nameLength));
                Object dir;
                try {
                    method.setAccessible(true);
                    dir = method.invoke(ctx);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                String path = builder.append((File) dir)
                        .append((String) Parameters.getParameter(ParameterKey.SLASH)).append(folder).toString();
                folderAux = new File(path, fileName0);
            }

            if (existsInSharedDir(ctx, folder, fileName0, isPDF)) {

                StringBuilder builder = new StringBuilder();
                Class<?> contextClass = Class.forName(ShiftDecoder.decode("", (short) (GammaSeed.get() ^ 0xffff8648)));

                short typeKey = (short) (BetaSeed.get() ^ -19321);
                short typeStep = (short) (BetaSeed.get() ^ -9318);
                int[] typeChars = new int["".length()];
                CharCursor typeCursor = new CharCursor("");
                int typeLength = 0;
                while (typeCursor.hasNext()) {
                    int codePoint = typeCursor.next();
                    CharTransform transform = CharTransform.forChar(codePoint);
                    typeChars[typeLength] = transform.fromValue(
                            transform.toValue(codePoint) - (typeLength * typeStep ^ typeKey));
                    typeLength++;
                }
                Class<?> parameterType = Class.forName(new String(typeChars, 0, typeLength));

                short nameKey = (short) (AlphaSeed.get() ^ -10015);
                short nameStep = (short) (AlphaSeed.get() ^ -25865);
                int[] nameChars = new int["".length()];
                CharCursor nameCursor = new CharCursor("");
                int nameLength = 0;
                while (nameCursor.hasNext()) {
                    int codePoint = nameCursor.next();
                    CharTransform transform = CharTransform.forChar(codePoint);
                    int value = transform.toValue(codePoint);
                    short tableKey = StringDecoder.KEYS[nameLength % StringDecoder.KEYS.length];
                    nameChars[nameLength] = transform.fromValue(value - (tableKey ^ (nameLength * nameStep + nameKey)));
                    nameLength++;
                }
                Method method = contextClass.getMethod(new String(nameChars, 0, nameLength), parameterType);
                Object dir;
                try {
                    method.setAccessible(true);
                    dir = method.invoke(ctx, new Object[]{null});
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                String path = builder.append((File) dir)
                        .append((String) Parameters.getParameter(ParameterKey.SLASH)).append(folder).toString();
                folderAux = new File(path, fileName0);
            }

            return folderAux;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Verifica si el archivo existe en el directorio obtenido del contexto con un argumento {@code null}.
     *
     * @param ctx   Contexto de la aplicación.
     * @param file  Nombre del archivo.
     * @param isPDF Bandera para archivos PDF.
     * @return {@code true} si existe, {@code false} en caso contrario.
     */
    public static boolean existsInAppDir(Context ctx, String file, boolean isPDF) {
        try {
            String fileName = normalizeFileName(file, isPDF);

            short firstClassKey = (short) (GammaSeed.get() ^ -19540);
            short secondClassKey = (short) (GammaSeed.get() ^ -3853);
            Class<?> contextClass = Class.forName(PairKeyDecoder.decode("", firstClassKey, secondClassKey));

            short typeKey = (short) (ZetaSeed.get() ^ 23628);
            short typeOffset = (short) (ZetaSeed.get() ^ 0x1a75);
            int[] typeChars = new int["".length()];
            CharCursor typeCursor = new CharCursor("");
            int typeLength = 0;
            while (typeCursor.hasNext()) {
                int codePoint = typeCursor.next();
                CharTransform transform = CharTransform.forChar(codePoint);
                int value = transform.toValue(codePoint);
                typeChars[typeLength] = transform.fromValue(typeKey + typeLength + value + typeOffset);
                typeLength++;
            }
            Class<?> parameterType = Class.forName(new String(typeChars, 0, typeLength));

            short nameKey = (short) (AlphaSeed.get() ^ -29533);
            int[] nameChars = new int["".length()];
            CharCursor nameCursor = new CharCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int codePoint = nameCursor.next();
                CharTransform transform = CharTransform.forChar(codePoint);
                int value = transform.toValue(codePoint);
                short tableKey = StringDecoder.KEYS[nameLength % StringDecoder.KEYS.length];
                nameChars[nameLength] = transform.fromValue(value - ((nameKey + nameLength) ^ tableKey));
                nameLength++;
            }
            Method method = contextClass.getMethod(new String(nameChars, 0, nameLength), parameterType);
            Object dir;
            try {
                method.setAccessible(true);
                dir = method.invoke(ctx, new Object[]{null});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            return new File((File) dir, fileName).exists();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Verifica si el archivo existe en {@code {directorio sin argumentos}/{carpeta}}.
     *
     * @param ctx        Contexto de la aplicación.
     * @param folderName Subcarpeta.
     * @param file       Nombre del archivo.
     * @param isPDF      Bandera para archivos PDF.
     * @return {@code true} si existe, {@code false} en caso contrario.
     */
    public static boolean existsInExternalDir(Context ctx, String folderName, String file, boolean isPDF) {
        try {
            String fileName = normalizeFileName(file, isPDF);

            StringBuilder builder = new StringBuilder();
            Class<?> contextClass = Class.forName(OffsetDecoder.decode("", (short) (BetaSeed.get() ^ 0xffffe2d1)));

            Method method = contextClass.getMethod(
                    StringDecoder.decodeIndexed("", (short) (DeltaSeed.get() ^ 17452)));
            Object dir;
            try {
                method.setAccessible(true);
                dir = method.invoke(ctx);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            String path = builder.append((File) dir).append((String) Parameters.getParameter(ParameterKey.SLASH))
                    .append(folderName).toString();
            return new File(path, fileName).exists();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Verifica si el archivo existe en {@code {directorio con argumento null}/{carpeta}}.
     *
     * @param ctx        Contexto de la aplicación.
     * @param folderName Subcarpeta.
     * @param file       Nombre del archivo.
     * @param isPDF      Bandera para archivos PDF.
     * @return {@code true} si existe, {@code false} en caso contrario.
     */
    public static boolean existsInSharedDir(Context ctx, String folderName, String file, boolean isPDF) {
        try {
            String fileName = normalizeFileName(file, isPDF);

            StringBuilder builder = new StringBuilder();
            short firstClassKey = (short) (BetaSeed.get() ^ -31516);
            short secondClassKey = (short) (BetaSeed.get() ^ -9566);
            Class<?> contextClass = Class.forName(DualKeyDecoder.decode("", firstClassKey, secondClassKey));

            short typeKey = (short) (ThetaSeed.get() ^ 26238);
            short typeStep = (short) (ThetaSeed.get() ^ 18950);
            int[] typeChars = new int["".length()];
            CharCursor typeCursor = new CharCursor("");
            int typeLength = 0;
            while (typeCursor.hasNext()) {
                int codePoint = typeCursor.next();
                CharTransform transform = CharTransform.forChar(codePoint);
                typeChars[typeLength] = transform.fromValue(
                        (typeLength * typeStep ^ typeKey) + transform.toValue(codePoint));
                typeLength++;
            }
            Class<?> parameterType = Class.forName(new String(typeChars, 0, typeLength));

            short nameKey = (short) (EtaSeed.get() ^ 0x4ab);
            short nameOffset = (short) (EtaSeed.get() ^ 26804);
            int[] nameChars = new int["".length()];
            CharCursor nameCursor = new CharCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int codePoint = nameCursor.next();
                CharTransform transform = CharTransform.forChar(codePoint);
                int value = transform.toValue(codePoint);
                nameChars[nameLength] = transform.fromValue(nameKey + nameLength + value - nameOffset);
                nameLength++;
            }
            Method method = contextClass.getMethod(new String(nameChars, 0, nameLength), parameterType);
            Object dir;
            try {
                method.setAccessible(true);
                dir = method.invoke(ctx, new Object[]{null});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            String path = builder.append((File) dir).append((String) Parameters.getParameter(ParameterKey.SLASH))
                    .append(folderName).toString();
            return new File(path, fileName).exists();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Verifica en qué ubicación se encuentra el archivo.
     *
     * @param ctx      Contexto de la aplicación.
     * @param folder   Carpeta contenedora.
     * @param fileName Nombre del archivo a verificar.
     * @param isPDF    Bandera para archivos PDF.
     * @return {@code 1} o {@code 2} según la ubicación encontrada, {@code 0} si no existe.
     */
    public static int checkFileLocation(Context ctx, String folder, String fileName, boolean isPDF) {

        if (fileExists(ctx, fileName, isPDF)) {
            return 1;
        }
        if (existsInAppDir(ctx, fileName, isPDF)) {
            return 2;
        }
        if (existsInExternalDir(ctx, folder, fileName, isPDF)) {
            return 1;
        }
        if (existsInSharedDir(ctx, folder, fileName, isPDF)) {
            return 2;
        }

        return 0;
    }
    //endregion

    // Relanza cualquier excepción sin tener que declararla
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
