package app.codec;

import java.lang.reflect.Field;

public class KeyHolderLoader {

    public static Instance loadKeyHolder() {
        int  a = (0x63c29dd | 0xf9c3a84e) & (~104606173 | ~-104617906);

        int  b = RandomSourceA.computeSeedHash() ^ (0x95f086c | 0x6e0c8c51) & (~157223020 | ~1846316113);

        int keyA = RandomSourceF.computeSeedHash();
        int keyB = RandomSourceF.computeSeedHash();
        String className = StringDecoder.decode("\b\u000bNqi", (short) ((keyA | a) & (~keyA | ~a)), (short) ((keyB | b) & (~keyB | ~b)));

        int c = 0xe28c9f8 ^ 0xf1d70561;
        int keyC = RandomSourceF.computeSeedHash();
        short offset = (short) ((keyC | c) & (~keyC | ~c));
        int[] codes = new int["4%".length()];
        CodePointIterator iterator = new CodePointIterator("4%");
        int i = 0;
        while (iterator.hasNext()) {
            int ch = iterator.next();
            CharTable table = CharTable.forChar(ch);
            int index = table.indexOf(ch);
            // shift = 2 * offset + i, added by carry propagation
            int shift = (offset & offset) + (offset | offset);
            int carry = i;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            codes[i] = table.charAt(index - shift);
            i = (i & 1) + (i | 1);
        }
        String fieldName = new String(codes, 0, i);

        Object keyHolder = null;
        try {
            Class<?> clazz = Class.forName(className);
            Field field;

            if (0 != 0) {
                field = clazz.getField(fieldName);
            } else {
                field = clazz.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            keyHolder = field.get(null);
        } catch (Throwable t) {
            // lookup failed, null is returned
        }
        return  (Instance) keyHolder;
    }
}
