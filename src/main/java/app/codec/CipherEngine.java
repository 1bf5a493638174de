package app.codec;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Arrays;

public class CipherEngine implements BlockTransform {

    public final ParamSet params;
    public final int[] roundKeys;

    public CipherEngine(byte[] material, ParamSet p) throws Throwable {

        this.params = p;

        int classMask = (0x5f2cc22f | 0x5f2cbff0) & (~1596768815 | ~1596768240);
        int classSeed = StringSeed.value();
        Class<?> klass = Class.forName(
                StringDecoder.decodeWithKey(
                        "",
                        (short) (classSeed ^ classMask)
                )
        );
        Class<?>[] dataSignature = new Class<?>[]{byte[].class};
        Object[] args = new Object[]{material};
        int textSeed = TextSeed.value();
        int methodMask = (textSeed | 0x4c5b7faf) & (~textSeed | ~1281064879);
        int methodSeed = TextSeed.value();
        Method method = klass.getDeclaredMethod(
                StringDecoder.decodeMember(
                        "",
                        (short) (methodSeed ^ methodMask)
                ),
                dataSignature
        );

        // The round keys come from a reflectively resolved key schedule.
        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(this, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        roundKeys = (int[]) result;
    }

    private int leftRotation(int v, int shift) {
        return (v << shift) + (v >>> ((params.half * 8) - shift))
                - ((v << shift) & (v >>> ((params.half * 8) - shift)));
    }

    private int rightRotation(int v, int shift) {
        return (v >>> shift) | (v << ((params.half * 8) - shift));
    }

    // Builds the round keys; the key length must be one of the lengths the parameters allow.
    private int[] expandKey(byte[] key) throws Throwable {

        ParamSet p = params;

        int nameSeed = NameSeed.value();
        int nameMask = 0x6effa941 ^ 0xad627753;
        short classKey = (short) (TextSeed.value() ^ (nameSeed ^ nameMask));
        int[] classChars = new int["".length()];
        CodePointReader classReader = new CodePointReader("");
        int classLength = 0;
        while (classReader.hasNext()) {
            int codePoint = classReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int index = mapper.toIndex(codePoint);
            short streamKey = StringDecoder.KEY_STREAM[classLength % StringDecoder.KEY_STREAM.length];
            int mixed = classKey + classKey + classLength;
            classChars[classLength] = mapper.fromIndex((mixed ^ streamKey) + index);
            classLength++;
        }

        Class<?> klass = Class.forName(new String(classChars, 0, classLength));
        Class<?>[] dataSignature = new Class<?>[]{};
        Object[] args = new Object[]{};
        int lengthsBase = ~473821643 & 0x2f1e6395 | ~790520725 & 0x1c3df1cb;
        int lengthsMask = ~857977759 & lengthsBase | ~lengthsBase & 0x3323b39f;
        int lookupSeed = LookupSeed.value();
        int lookupMask = 0x612ac99b ^ 0xcbe212c0;
        int classSeed = ClassSeed.value();
        short getterKey = (short) (classSeed ^ lengthsMask);
        short getterStep = (short) (ClassSeed.value() ^ (lookupSeed ^ lookupMask));
        int[] getterChars = new int["".length()];
        CodePointReader getterReader = new CodePointReader("");
        int getterLength = 0;
        while (getterReader.hasNext()) {
            int codePoint = getterReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            getterChars[getterLength] = mapper.fromIndex(
                    mapper.toIndex(codePoint) - (getterLength * getterStep ^ getterKey));
            getterLength++;
        }
        Method method = klass.getMethod(
                new String(getterChars, 0, getterLength),
                dataSignature
        );

        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(p, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int[] lengths = (int[]) result;

        for (int length : lengths) {
            if (key.length == length) {
                int w = params.half, k = key.length / w,
                        need = params.size + k;
                int[] rk = new int[(need & ~1) + (need | 0xfffffffe)];

                int last = (k - 1) * w;

                short wordClassKey = (short) (StringSeed.value()
                        ^ (~2123786007 & 0x7e9620d9 | ~2123768025 & 0x7e966717));
                short wordClassStep = (short) (StringSeed.value()
                        ^ (~508358651 & 0x1e4c88c0 | ~508332224 & 0x1e4ceffb));
                int[] wordClassChars = new int["".length()];
                CodePointReader wordClassReader = new CodePointReader("");
                int wordClassLength = 0;
                while (wordClassReader.hasNext()) {
                    int codePoint = wordClassReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int index = mapper.toIndex(codePoint);
                    short streamKey = StringDecoder.KEY_STREAM[wordClassLength % StringDecoder.KEY_STREAM.length];
                    int mixed = wordClassLength * wordClassStep + wordClassKey;
                    wordClassChars[wordClassLength] = mapper.fromIndex(index - (streamKey ^ mixed));
                    wordClassLength++;
                }

                Class<?> klass2 = Class.forName(new String(wordClassChars, 0, wordClassLength));
                Class<?>[] dataSignature2 = new Class<?>[]{
                    byte[].class,
                    int.class,
                    int.class
                };
                Object[] args2 = new Object[]{
                    key, last, w
                };
                int wordBase = 0xc2c9232 ^ 0x222a07da;
                int wordMask = (0x77eb6692 | 0x77eb4240) & (~2011915922 | ~2011906624);
                short wordKey = (short) (MethodSeed.value() ^ (~772198945 & wordBase | ~wordBase & 0x2e06d221));
                int wordSeed = MethodSeed.value();
                Method method2 = klass2.getDeclaredMethod(
                        NameDecoder.decodeMethodName(
                                "",
                                wordKey,
                                (short) (wordSeed ^ wordMask)
                        ),
                        dataSignature2
                );

                Object result2;
                try {
                    method2.setAccessible(true);
                    result2 = method2.invoke(null, args2);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                rk[0] = (Integer) result2;

                // Remaining key words, read from the end of the key towards its start.
                int[] schedule = new int[k];

                for (int i = 0; i < k - 1; i++) {
                    int remaining = k - i;
                    int mem = ((remaining & ~1) + (remaining | 0xfffffffe)) * w;
                    int readBase = 0x1b44c537 ^ 0x4a980b36;
                    int readMask = ~1373411305 & readBase | ~readBase & 0x51dc97e9;
                    int readStepMask = 0x398d4d41 ^ 0x398d29ba;
                    int readSeed = MethodSeed.value();
                    int readStepSeed = MethodSeed.value();

                    Class<?> klass3 = Class.forName(
                            TextDecoder.decodeString(
                                    "",
                                    (short) (readSeed ^ readMask),
                                    (short) (readStepSeed ^ readStepMask)
                            )
                    );
                    Class<?>[] dataSignature3 = new Class<?>[]{
                        byte[].class,
                        int.class,
                        int.class
                    };
                    Object[] args3 = new Object[]{
                        key, mem, w
                    };
                    int readNameMask = (~746591292 & 0x192346da | ~421742298 & 0x2c80143c) ^ 0xca5cf44c;
                    int readNameSeed = SignatureSeed.value();
                    Method method3 = klass3.getDeclaredMethod(
                            KeyedDecoder.decodeWithKey(
                                    "",
                                    (short) (readNameMask ^ readNameSeed)
                            ), dataSignature3
                    );

                    Object result3;
                    try {
                        method3.setAccessible(true);
                        result3 = method3.invoke(null, args3);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    schedule[i] = (Integer) result3;
                }

                for (int a = 0; a < rk.length - 1; a++) {
                    int prev = (a + k - 1) % k;
                    int word = schedule[a % k];
                    int rotation = params.offset;
                    int rotBase = 0x1df41356 ^ 0x50117ea8;
                    int rotMask = (rotBase | 0x4de54dfe) & (~rotBase | ~1306873342);
                    int rotSeed = MemberSeed.value();
                    short rotKey = (short) (rotMask ^ rotSeed);
                    int[] rotClassChars = new int["".length()];
                    CodePointReader rotClassReader = new CodePointReader("");
                    int rotClassLength = 0;
                    while (rotClassReader.hasNext()) {
                        int codePoint = rotClassReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int index = mapper.toIndex(codePoint);
                        rotClassChars[rotClassLength] = mapper.fromIndex((rotClassLength ^ rotKey) + index);
                        rotClassLength++;
                    }

                    Class<?> klass4 = Class.forName(new String(rotClassChars, 0, rotClassLength));
                    Class<?>[] dataSignature4 = new Class<?>[]{
                        int.class, int.class
                    };
                    Object[] args4 = new Object[]{word, rotation};
                    int rotNameMask = (~297675743 & 0x6d02c27c | ~1828897404 & 0x11be2bdf) ^ 0x7cbcc303;
                    int rotNameSeed = MethodSeed.value();
                    short rotNameKey = (short) (rotNameSeed ^ rotNameMask);
                    int[] rotNameChars = new int["".length()];
                    CodePointReader rotNameReader = new CodePointReader("");
                    int rotNameLength = 0;
                    while (rotNameReader.hasNext()) {
                        int codePoint = rotNameReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int index = mapper.toIndex(codePoint);
                        int mixed = rotNameKey + rotNameKey + rotNameKey;
                        rotNameChars[rotNameLength] = mapper.fromIndex(index - (mixed + rotNameLength));
                        rotNameLength++;
                    }
                    Method method4 = klass4.getDeclaredMethod(
                            new String(rotNameChars, 0, rotNameLength),
                            dataSignature4
                    );

                    Object result4;
                    try {
                        method4.setAccessible(true);
                        result4 = method4.invoke(this, args4);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    int rotated = (Integer) result4;

                    schedule[prev] = (rotated + rk[a]) ^ a;

                    int next = a + 1;
                    int current = rk[a];
                    int kind = params.kind;
                    int shiftMask = 0x68e1f20c ^ 0x2f8529ce ^ 0x4764a1f6;
                    short shiftKey = (short) (TextSeed.value()
                            ^ ((0x51487f07 | 0x51481c87) & (~1363705607 | ~1363680391)));
                    int shiftSeed = TextSeed.value();
                    short shiftStep = (short) (shiftSeed ^ shiftMask);
                    int[] shiftClassChars = new int["".length()];
                    CodePointReader shiftClassReader = new CodePointReader("");
                    int shiftClassLength = 0;
                    while (shiftClassReader.hasNext()) {
                        int codePoint = shiftClassReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        shiftClassChars[shiftClassLength] = mapper.fromIndex(
                                mapper.toIndex(codePoint) - (shiftKey + shiftClassLength) - shiftStep);
                        shiftClassLength++;
                    }

                    Class<?> klass5 = Class.forName(new String(shiftClassChars, 0, shiftClassLength));
                    Class<?>[] dataSignature5 = new Class<?>[]{
                        int.class, int.class
                    };
                    Object[] args5 = new Object[]{current, kind};
                    short shiftNameKey = (short) (NameSeed.value()
                            ^ ((0x3aa250c1 | 0xc55d8984) & (~983716033 | ~-983725692)));
                    short shiftNameStep = (short) (NameSeed.value()
                            ^ ((0x321be86f | 0xcde44d91) & (~840689775 | ~-840675951)));
                    int[] shiftNameChars = new int["".length()];
                    CodePointReader shiftNameReader = new CodePointReader("");
                    int shiftNameLength = 0;
                    while (shiftNameReader.hasNext()) {
                        int codePoint = shiftNameReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int index = mapper.toIndex(codePoint);
                        int mixed = (shiftNameLength * shiftNameStep) ^ shiftNameKey;
                        shiftNameChars[shiftNameLength] = mapper.fromIndex(mixed + index);
                        shiftNameLength++;
                    }
                    Method method5 = klass5.getDeclaredMethod(
                            new String(shiftNameChars, 0, shiftNameLength),
                            dataSignature5
                    );

                    Object result5;
                    try {
                        method5.setAccessible(true);
                        result5 = method5.invoke(this, args5);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }

                    rk[next] = ((Integer) result5) ^ schedule[prev];
                }

                return rk;
            }
        }

        int errorBase = (0x479a81e9 | 0xd6a40ad) & (~1201308137 | ~225067181);
        int errorMask = (errorBase | 0x4af0ead7) & (~errorBase | ~1257302743);
        int errorStepBase = ~2081985208 & 0xdbdda89 | ~230546057 & 0x7c1892b8;
        int suffixBase = ~882106986 & 0x7e344871 | ~2117355633 & 0x3493e26a;
        int suffixMask = ~1252497986 & suffixBase | ~suffixBase & 0x4aa79a42;

        throw new IllegalArgumentException(
                MessageDecoder.decodeText(
                        "",
                        (short) (TextSeed.value() ^ errorMask),
                        (short) (TextSeed.value()
                                ^ ((errorStepBase | 0x71a540b6) & (~errorStepBase | ~1906655414)))
                ) + Arrays.toString(lengths) + StringDecoder.decodeMessage(
                        "",
                        (short) (MemberSeed.value() ^ suffixMask)
                )
        );
    }

    @Override
    public int processBlock(
            byte[] in, int off, byte[] out, int outOff
    ) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            int h = params.half;

            int readMask = MemberSeed.value() ^ (0x56d31783 ^ 0xf82a41d9);
            int readSeed = MethodSeed.value();
            Class<?> klass = Class.forName(
                    LookupDecoder.decodeLookup(
                            "",
                            (short) (readSeed ^ readMask)
                    )
            );
            Class<?>[] dataSignature = new Class<?>[ClassSeed.value() ^ 0xd00933b7];
            dataSignature[0] = byte[].class;
            dataSignature[1] = int.class;
            int slotBase = (0x79031495 | 0x1589b083) & (~2030245013 | ~361345155);
            dataSignature[(slotBase | 0x6c8aa414) & (~slotBase | ~1821025300)] = int.class;
            int sizeSeed = NameSeed.value();
            Object[] args = new Object[(sizeSeed | 0xc39dc126) & (~sizeSeed | ~-1013071578)];
            args[0] = in;
            args[1] = off;
            int slotSeed = ClassSeed.value();
            int slotMask = 0x4e0ee17a ^ 0x9e07d2cc;
            args[slotSeed ^ slotMask] = h;

            int keyBase = (0x545cdcb | 0x142a1bc7) & (~88460747 | ~338303943);
            int stepMask = (0x78f5a27c | 0x3e3933a7) & (~2029363836 | ~1043936167) ^ 0xb9334573;
            short nameKey = (short) (LookupSeed.value() ^ (~-292527910 & keyBase | ~keyBase & 0xee9060da));
            int stepSeed = LookupSeed.value();
            short nameStep = (short) (stepSeed ^ stepMask);
            int[] nameChars = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameLength = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int index = mapper.toIndex(codePoint);
                short streamKey = StringDecoder.KEY_STREAM[nameLength % StringDecoder.KEY_STREAM.length];
                int mixed = (nameKey + nameKey + nameLength * nameStep) ^ streamKey;
                nameChars[nameLength] = mapper.fromIndex(mixed + index);
                nameLength++;
            }
            Method method = klass.getDeclaredMethod(
                    new String(nameChars, 0, nameLength),
                    dataSignature
            );

            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int l0 = (Integer) result, r0 = off + h;

            short secondKey = (short) (StringSeed.value() ^ (0x3eee7657 ^ 0x3eee6b8a));
            int[] secondChars = new int["".length()];
            CodePointReader secondReader = new CodePointReader("");
            int secondLength = 0;
            while (secondReader.hasNext()) {
                int codePoint = secondReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                secondChars[secondLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (secondKey + secondLength));
                secondLength++;
            }
            Class<?> klass2 = Class.forName(new String(secondChars, 0, secondLength));
            Class<?>[] dataSignature2 = new Class<?>[]{
                byte[].class,
                int.class,
                int.class
            };
            Object[] args2 = new Object[]{
                in, r0, h
            };
            int secondMask = (0xf33a042 | 0x6a41f562) & (~255041602 | ~1782707554) ^ 0x65721dd0;
            int secondSeed = StringSeed.value();
            short secondNameKey = (short) (secondMask ^ secondSeed);
            int[] secondNameChars = new int["".length()];
            CodePointReader secondNameReader = new CodePointReader("");
            int secondNameLength = 0;
            while (secondNameReader.hasNext()) {
                int codePoint = secondNameReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int index = mapper.toIndex(codePoint);
                int mixed = secondNameKey + secondNameKey + secondNameKey;
                secondNameChars[secondNameLength] = mapper.fromIndex(mixed + secondNameLength + index);
                secondNameLength++;
            }
            Method method2 = klass2.getDeclaredMethod(
                    new String(secondNameChars, 0, secondNameLength),
                    dataSignature2
            );

            Object result2;
            try {
                method2.setAccessible(true);
                result2 = method2.invoke(null, args2);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int r1 = (Integer) result2;

            // Rounds are undone from the last round key to the first.
            for (int i = roundKeys.length - 1; i >= 0; i--) {
                int kind = params.kind;
                int shiftBase = (0x641086e0 | 0x15d86478) & (~1678804704 | ~366503032);

                Class<?> klass3 = Class.forName(
                        StringDecoder.decodeWithKey(
                                "",
                                (short) (NameSeed.value() ^ (~-1908967782 & shiftBase | ~shiftBase & 0x8e37769a))
                        )
                );
                Class<?>[] dataSignature3 = new Class<?>[]{
                    int.class, int.class
                };
                Object[] args3 = new Object[]{
                    r1 ^ l0, kind
                };
                int shiftMask = (0x18b67ec0 | 0xe7498eae) & (~414613184 | ~-414609746);
                int shiftSeed = LookupSeed.value();
                short shiftKey = (short) (shiftMask ^ shiftSeed);
                int[] shiftChars = new int["".length()];
                CodePointReader shiftReader = new CodePointReader("");
                int shiftLength = 0;
                while (shiftReader.hasNext()) {
                    int codePoint = shiftReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    shiftChars[shiftLength] = mapper.fromIndex(shiftKey + shiftLength + mapper.toIndex(codePoint));
                    shiftLength++;
                }
                Method method3 = klass3.getDeclaredMethod(
                        new String(shiftChars, 0, shiftLength),
                        dataSignature3
                );

                Object result3;
                try {
                    method3.setAccessible(true);
                    result3 = method3.invoke(this, args3);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }

                l0 = (Integer) result3;

                int roundKey = roundKeys[i];
                int rotation = params.offset;
                int rotBase = ~2057123940 & 0x5a2d89b4 | ~1512933812 & 0x7a9d3864;
                int rotMask = (rotBase | 0x20b09a82) & (~rotBase | ~548444802);
                int rotSeed = ClassSeed.value();

                Class<?> klass4 = Class.forName(
                        ClassNameDecoder.decodeClassName(
                                "",
                                (short) (rotSeed ^ rotMask)
                        )
                );
                Class<?>[] dataSignature4 = new Class<?>[]{
                    int.class, int.class
                };
                Object[] args4 = new Object[]{
                    (roundKey ^ r1) - l0, rotation
                };
                int headMask = ~1770473383 & 0x69876ce9 | ~1770482921 & 0x698747a7;
                int tailMask = ~1055206821 & 0x3ee51296 | ~1055199894 & 0x3ee52da5;
                int headSeed = MemberSeed.value();
                int tailSeed = MemberSeed.value();
                Method method4 = klass4.getDeclaredMethod(
                        KeyedDecoder.decodeWithKeys(
                                "",
                                (short) (headSeed ^ headMask),
                                (short) (tailSeed ^ tailMask)
                        ),
                        dataSignature4
                );

                Object result4;
                try {
                    method4.setAccessible(true);
                    result4 = method4.invoke(this, args4);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }

                r1 = (Integer) result4;
            }

            short writeKey = (short) (StringSeed.value() ^ (0xce71984 ^ 0xce76830));
            short writeStep = (short) (StringSeed.value()
                    ^ ((0x4266a750 | 0x74225431) & (~1114023760 | ~1948406833) ^ 0x3644e84c));
            int[] writeChars = new int["".length()];
            CodePointReader writeReader = new CodePointReader("");
            int writeLength = 0;
            while (writeReader.hasNext()) {
                int codePoint = writeReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int index = mapper.toIndex(codePoint);
                short streamKey = StringDecoder.KEY_STREAM[writeLength % StringDecoder.KEY_STREAM.length];
                int mixed = writeLength * writeStep + writeKey;
                writeChars[writeLength] = mapper.fromIndex(index - (streamKey ^ mixed));
                writeLength++;
            }
            Class<?> klass5 = Class.forName(new String(writeChars, 0, writeLength));
            Class<?>[] dataSignature5 = new Class<?>[]{
                int.class,
                byte[].class,
                int.class,
                int.class
            };
            Object[] args5 = new Object[]{
                l0, out, outOff, h
            };
            int writeBase = ~937171834 & 0x50be91fb | ~1354666491 & 0x37dc1b7a;
            int writeMask = (writeBase | 0x989d7705) & (~writeBase | ~-1734510843);
            short writeNameKey = (short) (NameSeed.value()
                    ^ ((0x55d26206 | 0xaa2d9bf8) & (~1439851014 | ~-1439851528)));
            int writeSeed = NameSeed.value();
            Method method5 = klass5.getDeclaredMethod(
                    NameDecoder.decodeMethodName(
                            "",
                            writeNameKey,
                            (short) (writeMask ^ writeSeed)
                    ),
                    dataSignature5
            );

            try {
                method5.setAccessible(true);
                method5.invoke(null, args5);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            outOff += h;

            int tailClassMask = 0x6441b3bd ^ 0x6441e2e8;
            int tailClassSeed = ClassSeed.value();
            Class<?> klass6 = Class.forName(
                    TextDecoder.decodeString(
                            "",
                            (short) (tailClassMask ^ tailClassSeed),
                            (short) (ClassSeed.value() ^ ((0x8bbba51 | 0x8bb8fe2) & (~146520657 | ~146509794)))
                    )
            );
            Class<?>[] dataSignature6 = new Class<?>[]{
                int.class,
                byte[].class,
                int.class,
                int.class
            };
            Object[] args6 = new Object[]{
                r1, out, outOff, h
            };
            int tailNameMask = (~908360322 & 0x3a157b5b | ~974486363 & 0x36247a82) ^ 0xc31710e;
            int tailNameSeed = MemberSeed.value();
            Method method6 = klass6.getDeclaredMethod(
                    KeyedDecoder.decodeWithKey(
                            "",
                            (short) (tailNameMask ^ tailNameSeed)
                    ),
                    dataSignature6
            );

            try {
                method6.setAccessible(true);
                method6.invoke(null, args6);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            return h * 2;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public int getBlockSize() {
        return params.total;
    }

    // Overwrites the round keys with random data.
    @Override
    public void reset() {
        SecureRandom r = new SecureRandom();
        for (int i = 0; i < roundKeys.length; i++) {
            int next = r.nextInt();
            roundKeys[i] = (roundKeys[i] | next)
                    & (~roundKeys[i] | ~next);
        }
    }

    @Override
    public int updateBlock(
            byte[] in, int off, byte[] out, int outOff
    ) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            int h = params.half;

            int classSeed = MemberSeed.value();
            int classMask = (classSeed | 0xaef9336a) & (~classSeed | ~-1359400086);
            int lookupSeed = MemberSeed.value();
            Class<?> klass = Class.forName(
                    TypeNameDecoder.decodeClassName(
                            "",
                            (short) (classMask ^ lookupSeed)
                    )
            );
            int sizeSeed = StringSeed.value();
            Class<?>[] dataSignature = new Class<?>[~276702193 & sizeSeed | ~sizeSeed & 0x107e23f1];
            dataSignature[0] = byte[].class;
            dataSignature[1] = int.class;
            int slotSeed = ClassSeed.value();
            int slotMask = (0x7139f83f | 0xa130cb89) & (~1899624511 | ~-1590637687);
            dataSignature[slotSeed ^ slotMask] = int.class;
            int argsSeed = NameSeed.value();
            int argsMask = (0x459197a9 | 0x860c568f) & (~1167169449 | ~-2046011761);
            Object[] args = new Object[argsMask ^ argsSeed];
            args[0] = in;
            args[1] = off;
            int lastSlotSeed = ClassSeed.value();
            args[(lastSlotSeed | 0xd00933b6) & (~lastSlotSeed | ~-804703306)] = h;

            int nameMask = 0x6f565b7a ^ 0x2c7a5d70 ^ 0xbcd3895a;
            int nameSeed = NameSeed.value();
            short nameKey = (short) (nameMask ^ nameSeed);
            int[] nameChars = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameLength = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int index = mapper.toIndex(codePoint);
                int mixed = nameKey + nameKey + nameKey + nameLength;
                nameChars[nameLength] = mapper.fromIndex(index - mixed);
                nameLength++;
            }
            Method method = klass.getDeclaredMethod(
                    new String(nameChars, 0, nameLength),
                    dataSignature
            );

            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int l0 = (Integer) result;

            off += h;

            int firstBase = 0x4c0da0e5 ^ 0x55d1cdbf;
            int firstMask = ~-433877190 & firstBase | ~firstBase & 0xe6238f3a;
            int secondMask = 0x242698d2 ^ 0xdbd96b26;
            int firstSeed = SignatureSeed.value();
            short firstKey = (short) (firstSeed ^ firstMask);
            int secondSeed = SignatureSeed.value();
            short secondKey = (short) (secondSeed ^ secondMask);
            int[] secondChars = new int["".length()];
            CodePointReader secondReader = new CodePointReader("");
            int secondLength = 0;
            while (secondReader.hasNext()) {
                int codePoint = secondReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                secondChars[secondLength] = mapper.fromIndex(
                        mapper.toIndex(codePoint) - (firstKey + secondLength) - secondKey);
                secondLength++;
            }
            Class<?> klass2 = Class.forName(new String(secondChars, 0, secondLength));
            Class<?>[] dataSignature2 = new Class<?>[]{
                byte[].class,
                int.class,
                int.class
            };
            Object[] args2 = new Object[]{
                in, off, h
            };
            int wordBase = (~1396651804 & 0x2e30c68a | ~774948490 & 0x533f371c) ^ 0x7d0f9433;
            int wordMask = ~1552748699 & 0x5c8d1e7f | ~1552752255 & 0x5c8d109b;
            int wordKeySeed = MethodSeed.value();
            int wordStepSeed = MethodSeed.value();
            Method method2 = klass2.getDeclaredMethod(
                    NameDecoder.decodeMethodNameAlt(
                            "",
                            (short) (wordBase ^ wordKeySeed),
                            (short) (wordStepSeed ^ wordMask)
                    ),
                    dataSignature2
            );

            Object result2;
            try {
                method2.setAccessible(true);
                result2 = method2.invoke(null, args2);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int r1 = (Integer) result2;

            for (int roundKey : roundKeys) {
                int rotation = params.offset;
                int rotMask = (~1224198073 & 0x5da35b47 | ~1570986823 & 0x48f7c7b9) ^ 0x1554e727;
                short rotKey = (short) (MemberSeed.value() ^ (0xcfcdffb ^ 0xcfcf8a6));
                int rotSeed = MemberSeed.value();

                Class<?> klass3 = Class.forName(
                        MessageDecoder.decodeText(
                                "",
                                rotKey,
                                (short) (rotMask ^ rotSeed)
                        )
                );
                Class<?>[] dataSignature3 = new Class<?>[]{
                    int.class, int.class
                };
                Object[] args3 = new Object[]{
                    r1, rotation
                };
                int rotNameMask = (0x7942b685 | 0x16c9ee38) & (~2034415237 | ~382332472) ^ 0x6f8b1249;
                int rotNameSeed = StringSeed.value();
                short rotNameKey = (short) (rotNameMask ^ rotNameSeed);
                int[] rotNameChars = new int["".length()];
                CodePointReader rotNameReader = new CodePointReader("");
                int rotNameLength = 0;
                while (rotNameReader.hasNext()) {
                    int codePoint = rotNameReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int index = mapper.toIndex(codePoint);
                    int mixed = rotNameKey + rotNameKey;
                    rotNameChars[rotNameLength] = mapper.fromIndex(index - (mixed + rotNameLength));
                    rotNameLength++;
                }
                Method method3 = klass3.getDeclaredMethod(
                        new String(rotNameChars, 0, rotNameLength),
                        dataSignature3
                );

                Object result3;
                try {
                    method3.setAccessible(true);
                    result3 = method3.invoke(this, args3);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                int rotated = (Integer) result3;

                r1 = (rotated + l0) ^ roundKey;

                int kind = params.kind;
                int shiftMask = (0x5ce10f85 | 0x71cb2d08) & (~1558253445 | ~1909140744) ^ 0xd2d5a165;
                int shiftSeed = SignatureSeed.value();
                short shiftKey = (short) (shiftMask ^ shiftSeed);
                int[] shiftClassChars = new int["".length()];
                CodePointReader shiftClassReader = new CodePointReader("");
                int shiftClassLength = 0;
                while (shiftClassReader.hasNext()) {
                    int codePoint = shiftClassReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    shiftClassChars[shiftClassLength] = mapper.fromIndex(
                            mapper.toIndex(codePoint) - (shiftKey ^ shiftClassLength));
                    shiftClassLength++;
                }
                Class<?> klass4 = Class.forName(new String(shiftClassChars, 0, shiftClassLength));
                Class<?>[] dataSignature4 = new Class<?>[]{
                    int.class, int.class
                };
                Object[] args4 = new Object[]{
                    l0, kind
                };
                int stepMask = ~-1496502459 & 0x5932fbd7 | ~1496513495 & 0xa6cd2f45;
                short shiftNameKey = (short) (LookupSeed.value() ^ (0xffc436c ^ 0xf003dbfb));
                int stepSeed = LookupSeed.value();
                short shiftNameStep = (short) (stepMask ^ stepSeed);
                int[] shiftNameChars = new int["".length()];
                CodePointReader shiftNameReader = new CodePointReader("");
                int shiftNameLength = 0;
                while (shiftNameReader.hasNext()) {
                    int codePoint = shiftNameReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int index = mapper.toIndex(codePoint);
                    short streamKey = StringDecoder.KEY_STREAM[shiftNameLength % StringDecoder.KEY_STREAM.length];
                    int mixed = shiftNameKey + shiftNameKey + shiftNameLength * shiftNameStep;
                    shiftNameChars[shiftNameLength] = mapper.fromIndex((streamKey ^ mixed) + index);
                    shiftNameLength++;
                }
                Method method4 = klass4.getDeclaredMethod(
                        new String(shiftNameChars, 0, shiftNameLength),
                        dataSignature4
                );

                Object result4;
                try {
                    method4.setAccessible(true);
                    result4 = method4.invoke(this, args4);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                int shifted = (Integer) result4;

                l0 = shifted ^ r1;
            }

            int writeMask = 0x4d98fea9 ^ 0x4d989599;
            int writeSeed = MemberSeed.value();
            Class<?> klass5 = Class.forName(
                    StringDecoder.decodeAlt(
                            "",
                            (short) (writeMask ^ writeSeed)
                    )
            );
            Class<?>[] dataSignature5 = new Class<?>[]{
                int.class,
                byte[].class,
                int.class,
                int.class
            };
            Object[] args5 = new Object[]{
                l0, out, outOff, h
            };
            int writeNameMask = 0x6671efd4 ^ 0x998e75e7;
            int writeNameSeed = LookupSeed.value();
            Method method5 = klass5.getDeclaredMethod(
                    TextDecoder.decodeWithKey(
                            "",
                            (short) (writeNameSeed ^ writeNameMask)
                    ),
                    dataSignature5
            );

            try {
                method5.setAccessible(true);
                method5.invoke(null, args5);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            outOff += h;

            int tailMask = 0x275a5fd3 ^ 0xd8a5a40d;
            int tailSeed = LookupSeed.value();
            short tailKey = (short) (tailSeed ^ tailMask);
            int[] tailChars = new int["".length()];
            CodePointReader tailReader = new CodePointReader("");
            int tailLength = 0;
            while (tailReader.hasNext()) {
                int codePoint = tailReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int index = mapper.toIndex(codePoint);
                int mixed = tailKey + tailKey + tailLength;
                tailChars[tailLength] = mapper.fromIndex(mixed + index);
                tailLength++;
            }
            Class<?> klass6 = Class.forName(new String(tailChars, 0, tailLength));
            Class<?>[] dataSignature6 = new Class<?>[]{
                int.class,
                byte[].class,
                int.class,
                int.class
            };
            Object[] args6 = new Object[]{
                r1, out, outOff, h
            };
            int tailNameBase = 0x5dbd42ed ^ 0x4b8ef4b;
            int tailNameMask = (tailNameBase | 0x5905e409) & (~tailNameBase | ~1493558281);
            int tailNameSeed = MethodSeed.value();
            short tailNameKey = (short) (tailNameMask ^ tailNameSeed);
            int[] tailNameChars = new int["".length()];
            CodePointReader tailNameReader = new CodePointReader("");
            int tailNameLength = 0;
            while (tailNameReader.hasNext()) {
                int codePoint = tailNameReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int index = mapper.toIndex(codePoint);
                tailNameChars[tailNameLength] = mapper.fromIndex(tailNameKey + tailNameLength + index);
                tailNameLength++;
            }
            Method method6 = klass6.getDeclaredMethod(
                    new String(tailNameChars, 0, tailNameLength),
                    dataSignature6
            );

            try {
                method6.setAccessible(true);
                method6.invoke(null, args6);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            return h * 2;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
