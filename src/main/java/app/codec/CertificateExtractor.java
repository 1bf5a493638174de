package app.codec;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class CertificateExtractor {
    public static List<X509Certificate[]> parseCertificateChains(ChunkRef chunkRef) throws SecurityException {
        List<X509Certificate[]> chains = new ArrayList<>();
        int typeMask = (0x40694b37 | 0x76ffff6f) & (~1080642359 | ~1996488559);
        int typeBits = ~-915838979 & typeMask | ~typeMask & 0xc96967fd;
        int typeSeed = SeedProvider.nextSeed();
        short typeKey = (short) (~typeBits & typeSeed | ~typeSeed & typeBits);
        int[] typeCodes = new int["".length()];
        CodePointReader typeReader = new CodePointReader("");
        int typeLength = 0;
        while (typeReader.hasNext()) {
            int codePoint = typeReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            // carry-propagating additions of the key and the position
            int shift = typeKey;
            int carry = typeKey;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            int offset = typeLength;
            while (offset != 0) {
                int sum = shift ^ offset;
                offset = (shift & offset) << 1;
                shift = sum;
            }
            typeCodes[typeLength] = mapper.fromValue((shift & value) + (shift | value));
            typeLength = (typeLength & 1) + (typeLength | 1);
        }
        String type = new String(typeCodes, 0, typeLength);

        CertificateFactory factory;
        try {
            factory = CertificateFactory.getInstance(type);
        } catch (CertificateException e) {
            int messageBits = ~389825731 & 0x173c132e | ~389813038 & 0x173c44c3;
            short messageKey = (short) (SeedRandom.nextSeed() ^ ((0x344b4005 | 0x28d040e8) & (~877346821 | ~684736744) ^ 0x1c9b0f34));
            int messageSeed = SeedRandom.nextSeed();
            short messageStep = (short) (~messageBits & messageSeed | ~messageSeed & messageBits);
            int[] messageCodes = new int["".length()];
            CodePointReader messageReader = new CodePointReader("");
            int messageLength = 0;
            while (messageReader.hasNext()) {
                int codePoint = messageReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                short tableKey = StringCipher.KEY[messageLength % StringCipher.KEY.length];
                int scaled = messageLength * messageStep;
                messageCodes[messageLength] = mapper.fromValue(value - (tableKey ^ (scaled & messageKey) + (scaled | messageKey)));
                int carry = 1;
                while (carry != 0) {
                    int sum = messageLength ^ carry;
                    carry = (messageLength & carry) << 1;
                    messageLength = sum;
                }
            }
            String message = new String(messageCodes, 0, messageLength);
            throw new RuntimeException(message, e);
        }

        ByteBuffer header_x;
        try {
            header_x = BufferUtils.readSizedBuffer(chunkRef.headerBuffer);
        } catch (IOException e) {
            int readBits = ~601860263 & 0x23dfe3ed | ~601875437 & 0x23dfa8a7;
            int readSeed = SeedSource.nextSeed();
            short readKey = (short) ((readSeed | readBits) & (~readSeed | ~readBits));
            short readStep = (short) (SeedSource.nextSeed() ^ (0x16f6dfe3 ^ 0x493cb2b3 ^ 0x5fca0df8));
            int[] readCodes = new int["".length()];
            CodePointReader readReader = new CodePointReader("");
            int readLength = 0;
            while (readReader.hasNext()) {
                int codePoint = readReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                int scaled = readLength * readStep;
                readCodes[readLength] = mapper.fromValue(value - (~readKey & scaled | ~scaled & readKey));
                readLength++;
            }
            String message = new String(readCodes, 0, readLength);
            throw new SecurityException(message, e);
        }

        int x = 0;
        while (header_x.hasRemaining()) {
            try {
                chains.add(ClassNameDecoder2.parseChain(
                    BufferUtils.readSizedBuffer(header_x), factory, chunkRef.owner));
                x++;
            } catch (IOException | BufferUnderflowException | SecurityException e) {
                StringBuilder builder = new StringBuilder();
                int prefixBits = 0x227c753 ^ 0x3b5133d1;
                int prefixMask = (prefixBits | 0xc6894787) & (~prefixBits | ~-964081785);
                int prefixSeed = SeedGenerator.nextSeed();
                StringBuilder prefixed = builder.append(StringCipher.decode("",
                        (short) (~prefixMask & prefixSeed | ~prefixSeed & prefixMask))).append(x);
                int suffixBits = ~-826503242 & 0x31434f0b | ~826494731 & 0xcebc8fb6;
                int suffixSeed = SeedProvider.nextSeed();
                short suffixKey = (short) (~suffixBits & suffixSeed | ~suffixSeed & suffixBits);
                int[] suffixCodes = new int["".length()];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int codePoint = suffixReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    short tableKey = StringCipher.KEY[suffixLength % StringCipher.KEY.length];
                    int shift = (suffixKey & suffixKey) + (suffixKey | suffixKey) + suffixLength;
                    int mixed = (tableKey | shift) & (~tableKey | ~shift);
                    suffixCodes[suffixLength] = mapper.fromValue((mixed & value) + (mixed | value));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = suffixLength ^ carry;
                        carry = (suffixLength & carry) << 1;
                        suffixLength = sum;
                    }
                }
                String message = prefixed.append(new String(suffixCodes, 0, suffixLength)).toString();
                throw new SecurityException(message, e);
            }
        }
        return chains;
    }

    public static List<X509Certificate[]> readCertificateChains(RandomAccessFile f) throws SigningBlockNotFoundException, SecurityException, IOException {
        int magic = ~-1981304660 & 0x79b4d86c | ~2041895020 & 0x89e7b0ac;
        ChunkRef chunkRef;
        try {
            chunkRef = ClassNameDecoder4.readChunk(f, magic);
        } catch (SigningBlockNotFoundException e) {
            magic = (0x4ee97184 | 0x3fe0f69e) & (~0x4ee97184 | ~0x3fe0f69e);
            chunkRef = ClassNameDecoder4.readChunk(f, magic);
        }
        return parseCertificateChains(chunkRef);
    }

    public static List<X509Certificate> readJarCertificates(String path) {
        List<X509Certificate> list = new ArrayList<>();
        int archiveBits = ~-2137337775 & 0x7f653f22 | ~2137341730 & 0x809ad051;
        int archiveMask = (0x514c029a | 0x366e0dcf) & (~1363935898 | ~913182159);
        int archiveStep = ~-1730291991 & archiveMask | ~archiveMask & 0x98ddd6e9;
        int archiveSeed = SeedProvider.nextSeed();
        int archiveSeedNext = SeedProvider.nextSeed();
        String archiveClassName = TypeUtil.decodeTypeName("", (short) (~archiveBits & archiveSeed | ~archiveSeed & archiveBits),
                (short) ((archiveSeedNext | archiveStep) & (~archiveSeedNext | ~archiveStep)));
        Class<?> archiveClass;
        Class<?>[] constructorTypes;
        try {
            archiveClass = Class.forName(archiveClassName);
            constructorTypes = new Class<?>[1];
        } catch (Throwable t) {
            return list;
        }
        int pathBits = 0x2f55fc31 ^ 0x78f572b1;
        int pathMask = (pathBits | 0x57a0f7f4) & (~pathBits | ~1470167028);
        int pathStep = (0x573575b1 | 0x573561e0) & (~1463121329 | ~1463116256);
        int pathSeed = SeedSupplier.nextSeed();
        int pathSeedNext = SeedSupplier.nextSeed();
        String pathClassName = StringDecoder.decodeWithKeys("", (short) ((pathSeed | pathMask) & (~pathSeed | ~pathMask)),
                (short) (~pathStep & pathSeedNext | ~pathSeedNext & pathStep));
        // The archive is opened reflectively from the given path.
        ZipFile file;
        try {
            constructorTypes[0] = Class.forName(pathClassName);
            Object[] constructorArgs = {path};
            Constructor<?> constructor = archiveClass.getConstructor(constructorTypes);
            Object instance;
            try {
                constructor.setAccessible(true);
                instance = constructor.newInstance(constructorArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            file = (ZipFile) instance;
        } catch (Throwable t) {
            return list;
        }
        int factoryBits = 0x6c2f847d ^ 0x93d04bc7;
        int factorySeed = SeedHolder.nextSeed();
        String certificateType = TextDecoder.decode("", (short) (~factoryBits & factorySeed | ~factorySeed & factoryBits));
        // A failure while scanning closes the archive before giving up.
        Throwable failure;
        scan: {
            CertificateFactory factory;
            try {
                factory = CertificateFactory.getInstance(certificateType);
            } catch (Throwable t) {
                failure = t;
                break scan;
            }
            short ownerKey = (short) (SeedSupplier.nextSeed() ^ (0x1ec8020d ^ 0x1ec8185b));
            int[] ownerCodes = new int["".length()];
            CodePointReader ownerReader = new CodePointReader("");
            int ownerLength = 0;
            while (ownerReader.hasNext()) {
                int codePoint = ownerReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                int mixed = (ownerKey | ownerLength) & (~ownerKey | ~ownerLength);
                ownerCodes[ownerLength] = mapper.fromValue((mixed & value) + (mixed | value));
                ownerLength = (ownerLength & 1) + (ownerLength | 1);
            }
            String ownerClassName = new String(ownerCodes, 0, ownerLength);
            Class<?> ownerClass;
            Class<?>[] entriesTypes;
            Object[] entriesArgs;
            try {
                ownerClass = Class.forName(ownerClassName);
                entriesTypes = new Class<?>[0];
                entriesArgs = new Object[0];
            } catch (Throwable t) {
                failure = t;
                break scan;
            }
            int entriesBits = 0x1b52cf25 ^ 0xe4ad6727;
            int entriesSeed = SeedGenerator.nextSeed();
            short entriesKey = (short) (~entriesBits & entriesSeed | ~entriesSeed & entriesBits);
            int[] entriesCodes = new int["".length()];
            CodePointReader entriesReader = new CodePointReader("");
            int entriesLength = 0;
            while (entriesReader.hasNext()) {
                int codePoint = entriesReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                int doubled = (entriesKey & entriesKey) + (entriesKey | entriesKey);
                int shift = (doubled & entriesKey) + (doubled | entriesKey);
                int offset = entriesLength;
                while (offset != 0) {
                    int sum = shift ^ offset;
                    offset = (shift & offset) << 1;
                    shift = sum;
                }
                entriesCodes[entriesLength] = mapper.fromValue(value - shift);
                entriesLength++;
            }
            String entriesMethodName = new String(entriesCodes, 0, entriesLength);
            Enumeration<?> entries;
            try {
                Method method = ownerClass.getMethod(entriesMethodName, entriesTypes);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(file, entriesArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                entries = (Enumeration<?>) result;
            } catch (Throwable t) {
                failure = t;
                break scan;
            }
            while (true) {
                ZipEntry entry;
                try {
                    if (!entries.hasMoreElements()) {
                        break;
                    }
                    entry = (ZipEntry) entries.nextElement();
                } catch (Throwable t) {
                    failure = t;
                    break scan;
                }
                int entryBits = (0x3d1213f3 | 0x3d12270b) & (~1024594931 | ~1024599819);
                int entryStepBits = 0x2a44f6f0 ^ 0x90acdb8 ^ 0x234e7bcb;
                int entrySeed = SeedSource.nextSeed();
                short entryKey = (short) (~entryBits & entrySeed | ~entrySeed & entryBits);
                int entrySeedNext = SeedSource.nextSeed();
                short entryStep = (short) (~entryStepBits & entrySeedNext | ~entrySeedNext & entryStepBits);
                int[] entryCodes = new int["".length()];
                CodePointReader entryReader = new CodePointReader("");
                int entryLength = 0;
                while (entryReader.hasNext()) {
                    int codePoint = entryReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    int shift = entryKey;
                    int offset = entryLength;
                    while (offset != 0) {
                        int sum = shift ^ offset;
                        offset = (shift & offset) << 1;
                        shift = sum;
                    }
                    entryCodes[entryLength] = mapper.fromValue(value - shift - entryStep);
                    entryLength = (entryLength & 1) + (entryLength | 1);
                }
                String entryClassName = new String(entryCodes, 0, entryLength);
                Class<?> entryClass;
                Class<?>[] nameTypes;
                Object[] nameArgs;
                try {
                    entryClass = Class.forName(entryClassName);
                    nameTypes = new Class<?>[0];
                    nameArgs = new Object[0];
                } catch (Throwable t) {
                    failure = t;
                    break scan;
                }
                int nameBits = 0x1fcbcacf ^ 0x3366ef55;
                int nameMask = ~-749560578 & nameBits | ~nameBits & 0xd3529cfe;
                int nameStep = ~-527000344 & 0x1f692249 | ~526983753 & 0xe0969ce8;
                int nameSeed = SeedGenerator.nextSeed();
                int nameSeedNext = SeedGenerator.nextSeed();
                String nameMethodName = TypeUtil.getType("", (short) (~nameMask & nameSeed | ~nameSeed & nameMask),
                        (short) (~nameStep & nameSeedNext | ~nameSeedNext & nameStep));
                String name;
                try {
                    Method method = entryClass.getMethod(nameMethodName, nameTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(entry, nameArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    name = (String) result;
                } catch (Throwable t) {
                    failure = t;
                    break scan;
                }
                int prefixBase = ~543223533 & 0x1f36a9bc | ~523676092 & 0x2060eeed;
                int prefixBits = (prefixBase | 0x3f567d99) & (~prefixBase | ~1062632857);
                int prefixStepBits = ~697164472 & 0x298df414 | ~697168916 & 0x298de2b8;
                int prefixSeed = SeedFactory.nextSeed();
                short prefixKey = (short) (~prefixBits & prefixSeed | ~prefixSeed & prefixBits);
                int prefixSeedNext = SeedFactory.nextSeed();
                short prefixStep = (short) ((prefixSeedNext | prefixStepBits) & (~prefixSeedNext | ~prefixStepBits));
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    int shift = (prefixKey & prefixLength) + (prefixKey | prefixLength);
                    prefixCodes[prefixLength] = mapper.fromValue((shift & value) + (shift | value) - prefixStep);
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);
                try {
                    if (!name.startsWith(prefix)) {
                        continue;
                    }
                } catch (Throwable t) {
                    failure = t;
                    break scan;
                }
                int suffixBits = 0x74b2ddaf ^ 0x69389eb0 ^ 0xe275d38f;
                int suffixSeed = SeedProvider.nextSeed();
                short suffixKey = (short) ((suffixSeed | suffixBits) & (~suffixSeed | ~suffixBits));
                int[] suffixCodes = new int["".length()];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int codePoint = suffixReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    int shift = suffixKey;
                    int carry = suffixKey;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    int offset = suffixLength;
                    while (offset != 0) {
                        int sum = shift ^ offset;
                        offset = (shift & offset) << 1;
                        shift = sum;
                    }
                    suffixCodes[suffixLength] = mapper.fromValue(value - shift);
                    suffixLength = (suffixLength & 1) + (suffixLength | 1);
                }
                String suffix = new String(suffixCodes, 0, suffixLength);
                try {
                    if (!name.endsWith(suffix)) {
                        continue;
                    }
                } catch (Throwable t) {
                    failure = t;
                    break scan;
                }
                int streamOwnerBits = 0x57b9620c ^ 0x20e325a5;
                String streamOwnerName = NameDecoder.decode("",
                        (short) (SeedFactory.nextSeed() ^ (~2002402699 & streamOwnerBits | ~streamOwnerBits & 0x775a3d8b)));
                // Entries that cannot be read are skipped; errors end the scan.
                Class<?> streamOwner;
                Class<?>[] streamTypes;
                try {
                    streamOwner = Class.forName(streamOwnerName);
                    streamTypes = new Class<?>[1];
                } catch (Exception e) {
                    continue;
                } catch (Throwable t) {
                    failure = t;
                    break scan;
                }
                int paramBits = ~457403202 & 0x1b433699 | ~457389721 & 0x1b436b42;
                int paramStepBits = 0x57b0bcc8 ^ 0x57b08f94;
                int paramSeed = SeedRandom.nextSeed();
                short paramKey = (short) (~paramBits & paramSeed | ~paramSeed & paramBits);
                int paramSeedNext = SeedRandom.nextSeed();
                short paramStep = (short) ((paramSeedNext | paramStepBits) & (~paramSeedNext | ~paramStepBits));
                int[] paramCodes = new int["".length()];
                CodePointReader paramReader = new CodePointReader("");
                int paramLength = 0;
                while (paramReader.hasNext()) {
                    int codePoint = paramReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    short tableKey = StringCipher.KEY[paramLength % StringCipher.KEY.length];
                    int shift = paramKey + paramKey;
                    int scaled = paramLength * paramStep;
                    while (scaled != 0) {
                        int sum = shift ^ scaled;
                        scaled = (shift & scaled) << 1;
                        shift = sum;
                    }
                    int mixed = (tableKey | shift) & (~tableKey | ~shift);
                    paramCodes[paramLength] = mapper.fromValue((mixed & value) + (mixed | value));
                    paramLength = (paramLength & 1) + (paramLength | 1);
                }
                String paramClassName = new String(paramCodes, 0, paramLength);
                Object[] streamArgs;
                try {
                    streamTypes[0] = Class.forName(paramClassName);
                    streamArgs = new Object[]{entry};
                } catch (Exception e) {
                    continue;
                } catch (Throwable t) {
                    failure = t;
                    break scan;
                }
                short openKey = (short) (SeedSupplier.nextSeed() ^ (0x1f813dc4 ^ 0x1f812e12));
                int[] openCodes = new int["".length()];
                CodePointReader openReader = new CodePointReader("");
                int openLength = 0;
                while (openReader.hasNext()) {
                    int codePoint = openReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    openCodes[openLength] = mapper.fromValue(mapper.toValue(codePoint) - (openKey + openLength));
                    openLength = (openLength & 1) + (openLength | 1);
                }
                String openMethodName = new String(openCodes, 0, openLength);
                try {
                    Method method = streamOwner.getMethod(openMethodName, streamTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(file, streamArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    InputStream stream = (InputStream) result;
                    list.add((X509Certificate) factory.generateCertificate(stream));
                    stream.close();
                } catch (Exception e) {
                    // the entry is skipped
                } catch (Throwable t) {
                    failure = t;
                    break scan;
                }
            }
            int closerBits = 0x7b21e8c0 ^ 0x84de7953;
            int closerSeed = SeedGenerator.nextSeed();
            String closerClassName = StringDecoder.decodeWithKey("", (short) ((closerSeed | closerBits) & (~closerSeed | ~closerBits)));
            Class<?> closerClass;
            Class<?>[] closeTypes;
            Object[] closeArgs;
            try {
                closerClass = Class.forName(closerClassName);
                closeTypes = new Class<?>[0];
                closeArgs = new Object[0];
            } catch (Throwable t) {
                return list;
            }
            int closeMask = (0x156cb119 | 0x1354e5cf) & (~359444761 | ~324330959);
            int closeBits = (closeMask | 0xf9c7c932) & (~closeMask | ~-104347342);
            int closeSeed = SeedProvider.nextSeed();
            short closeKey = (short) ((closeSeed | closeBits) & (~closeSeed | ~closeBits));
            int[] closeCodes = new int["".length()];
            CodePointReader closeReader = new CodePointReader("");
            int closeLength = 0;
            while (closeReader.hasNext()) {
                int codePoint = closeReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                int doubled = (closeKey & closeKey) + (closeKey | closeKey);
                closeCodes[closeLength] = mapper.fromValue((doubled & closeLength) + (doubled | closeLength) + value);
                closeLength++;
            }
            String closeMethodName = new String(closeCodes, 0, closeLength);
            try {
                Method method = closerClass.getMethod(closeMethodName, closeTypes);
                try {
                    method.setAccessible(true);
                    method.invoke(file, closeArgs);
                    return list;
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            } catch (Throwable t) {
                return list;
            }
        }
        int failedCloserBits = ~1882380919 & 0x7032f5f6 | ~1882387958 & 0x7032da77;
        int failedCloserSeed = SeedStore.nextSeed();
        short failedCloserKey = (short) ((failedCloserSeed | failedCloserBits) & (~failedCloserSeed | ~failedCloserBits));
        int[] failedCloserCodes = new int["".length()];
        CodePointReader failedCloserReader = new CodePointReader("");
        int failedCloserLength = 0;
        while (failedCloserReader.hasNext()) {
            int codePoint = failedCloserReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            int shift = (failedCloserKey & failedCloserLength) + (failedCloserKey | failedCloserLength);
            failedCloserCodes[failedCloserLength] = mapper.fromValue((shift & value) + (shift | value));
            failedCloserLength++;
        }
        String failedCloserClassName = new String(failedCloserCodes, 0, failedCloserLength);
        closed: {
            Throwable closeFailure;
            closeFailed: {
                Class<?> failedCloserClass;
                Class<?>[] failedCloseTypes;
                Object[] failedCloseArgs;
                try {
                    failedCloserClass = Class.forName(failedCloserClassName);
                    failedCloseTypes = new Class<?>[0];
                    failedCloseArgs = new Object[0];
                } catch (Throwable t) {
                    closeFailure = t;
                    break closeFailed;
                }
                short failedCloseKey = (short) (SeedFactory.nextSeed() ^ (0x6cf4692 | 0x6cf470d) & (~114247314 | ~114247437));
                int[] failedCloseCodes = new int["".length()];
                CodePointReader failedCloseReader = new CodePointReader("");
                int failedCloseLength = 0;
                while (failedCloseReader.hasNext()) {
                    int codePoint = failedCloseReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    short tableKey = StringCipher.KEY[failedCloseLength % StringCipher.KEY.length];
                    int shift = failedCloseKey;
                    int carry = failedCloseKey;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    int offset = failedCloseLength;
                    while (offset != 0) {
                        int sum = shift ^ offset;
                        offset = (shift & offset) << 1;
                        shift = sum;
                    }
                    failedCloseCodes[failedCloseLength] = mapper.fromValue((~shift & tableKey | ~tableKey & shift) + value);
                    failedCloseLength++;
                }
                String failedCloseMethodName = new String(failedCloseCodes, 0, failedCloseLength);
                try {
                    Method method = failedCloserClass.getMethod(failedCloseMethodName, failedCloseTypes);
                    try {
                        method.setAccessible(true);
                        method.invoke(file, failedCloseArgs);
                        break closed;
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } catch (Throwable t) {
                    closeFailure = t;
                }
            }
            try {
                failure.addSuppressed(closeFailure);
            } catch (Throwable t) {
                return list;
            }
        }
        return list;
    }

    public static List<X509Certificate> loadCertificates(String path) {
        List<X509Certificate> certificates = new ArrayList<>();
        int modeMask = (0x599557dc | 0x21427198) & (~1502959580 | ~558002584);
        int modeBits = ~2027385906 & modeMask | ~modeMask & 0x78d77432;
        int modeSeed = SeedSupplier.nextSeed();
        String mode = StringDecoder.decodeWithKey("", (short) (~modeBits & modeSeed | ~modeSeed & modeBits));

        try (RandomAccessFile f = new RandomAccessFile(path, mode)) {
            for (X509Certificate[] chain : readCertificateChains(f)) {
                certificates.addAll(Arrays.asList(chain));
            }
        } catch (SigningBlockNotFoundException e) {
        } catch (Exception e) {
        }
        
        certificates.addAll(readJarCertificates(path));
        return certificates;
    }
}
