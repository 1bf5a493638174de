/*
 * Keeps a 32-slot mixing state in static fields and a shared cached hash, both set up lazily under
 * one lock. advanceState reads five slots around a moving counter, writes two back and steps the
 * counter down by one modulo 32. combineSeed joins two such outputs into a long. computeSeedHash
 * and loadHash fill cachedHash from a class lookup and fall back to ten combineSeed rounds when
 * the lookup throws.
 */
package app.codec;

public class RandomSourceE {

    /**
     * getSlot reads back only the low 32 bits of each slot, and setSlot stores a sign-extended
     * int, so after its first write a slot's high half just copies bit 31.
     */
    public static long slot0 = 4525294860716416817L;
    public static long slot1 = 6071577679212828473L;
    public static long slot2 = 2022455253308041855L;
    public static long slot3 = 941883725037171308L;
    public static long slot4 = 4951366398312994942L;
    public static long slot5 = 1434445265322739588L;
    public static long slot6 = 5822737274734355058L;
    public static long slot7 = 1983972653100617472L;
    public static long slot8 = 6580090668152425809L;
    public static long slot9 = 802411683217582113L;
    public static long slot10 = 7867146915653088057L;
    public static long slot11 = 2705883259233453800L;
    public static long slot12 = 12935239875490523L;
    public static long slot13 = 8846050301945835403L;
    public static long slot14 = 1299143768806708115L;
    public static long slot15 = 5617353769201631777L;
    public static long slot16 = 7108395734317423944L;
    public static long slot17 = 4035445452227276940L;
    public static long slot18 = 4397495176045490670L;
    public static long slot19 = 4218491272791529781L;
    public static long slot20 = 8982689890857898677L;
    public static long slot21 = 2100860917790953834L;
    public static long slot22 = 2833564603316089546L;
    public static long slot23 = 1248988454805117750L;
    public static long slot24 = 5749901694308472260L;
    public static long slot25 = 5630318557137973727L;
    public static long slot26 = 692737942150362383L;
    public static long slot27 = 2582807463987576081L;
    public static long slot28 = 3501298364938650023L;
    public static long slot29 = 1857255802132700105L;
    public static long slot30 = 5699435654407368767L;
    public static long slot31 = 8837933285732389621L;

    /**
     * computeSeedHash and loadHash check this both outside and inside the lock, and it is volatile
     * so the unlocked check sees a write made under the lock; only their failure branches set it.
     */
    public static volatile boolean initialized = false;
    /**
     * Both lazy loaders share this value, so once initialized is true, whichever filled it first
     * decides what the other returns.
     */
    public static long cachedHash = 32L;
    /**
     * Starts at 0 and is only assigned masked values, so it stays in 0 to 31 unless set from
     * outside, in which case getSlot gives 0 and setSlot drops the write.
     */
    public static int counter = 0;
    public static final Object lock = new Object();

    /**
     * The and-or form is XOR, so this returns value ^ (value >>> shift); for example mix(8,
     * 0x1200) = 0x1200 ^ 0x12 = 0x1212.
     */
    public static int mix(int shift, int value) {
        int a = value >>> shift;
        return (a | value) & (~a | ~value);
    }

    public static int computeSeedHash() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    try {
                        Class<?> c = Class.forName("%%=");
                        int h = c.hashCode();
                        // The loop adds 1 to h by carry propagation; for h = 3 it passes sum 2
                        // with carry 2, then sum 0 with carry 4, then ends at 4.
                        int diff = 1;
                        while (diff != 0) {
                            int sum = h ^ diff;
                            int carry = (h & diff) << 1;
                            h = sum;
                            diff = carry;
                        }
                        cachedHash = h;
                    } catch (Exception e) {
                        // Runs for penalty 456 through 465, which is ten combineSeed calls and
                        // twenty state steps, and keeps only the last result.
                        long penalty = 456L;
                        while (penalty < 466L) {
                            cachedHash = combineSeed();
                            penalty += 1L;
                        }
                        initialized = true;
                    }
                }
            }
        }
        return (int) cachedHash;
    }

    public static long combineSeed() {
        // Call order matters: the first output becomes the high half and the second the low half.
        long hi = advanceState();
        long lo = advanceState();
        // ~(~x | ~-1L) is just x; masking lo stops its sign extension from filling the high half,
        // so hi = 1 and lo = -1 give 0x1FFFFFFFF.
        long high32 = (~(~hi | ~-1L)) << 32;
        long low32  = (~(~lo | ~-1L)) & 0xFFFFFFFFL;
        return high32 | low32;
    }

    public static int advanceState() {

        int idx0 = counter + 31;
        // x + 31 - (x | 31) equals x & 31, so idx7 is the slot before counter with wraparound:
        // counter 0 gives 31.
        int idx7 = idx0 + 31 - (idx0 | 31);

        // Base values
        int base = getSlot(idx7);
        int mixA = getSlot(counter);
        // Addition binds tighter than &, so this is (counter + 3) & 31; with counter 0 the five
        // reads hit slots 31, 0, 3, 24 and 10.
        int mixB = getSlot((counter & 3) + (counter | 3) & 31);
        mixA ^= mix(8, mixB);
        int mixC = getSlot((counter & 24) + (counter | 24) & 31);
        // A negative count means a left shift by its magnitude, giving mixC ^ (mixC << 19).
        mixC = shiftXor(-19, mixC);
        int mixD = getSlot(counter + 10 & 31);
        mixD = shiftXor(-14, mixD);

        // Cross-mix C/D
        int crossAB = (~mixD & mixC) | (~mixC & mixD);

        // Store A combined with the cross result in the current slot
        setSlot(counter, (mixA | crossAB) & (~mixA | ~crossAB));

        // Secondary mixing for the previous slot
        int idx1 = counter + 31;
        int shiftedBase = shiftXor(-11, base);
        int shiftedA = shiftXor(-7, mixA);
        int mixE = (shiftedBase | shiftedA) & (~shiftedBase | ~shiftedA);
        int shiftedCross = shiftXor(-13, crossAB);
        // The slot before counter receives the old base, mixA and crossAB, each XORed with itself
        // shifted left by 11, 7 and 13.
        setSlot(idx1 + 31 - (idx1 | 31), (mixE | shiftedCross) & (~mixE | ~shiftedCross));

        int idx3 = counter + 31;

        int idx2 = idx3 + 31 - (idx3 | 31);

        // The counter moves down with wraparound, 0 to 31 to 30, so the slot just written becomes
        // the current one and is what this call returns.
        counter = idx2;

        // RandomSourceE is a top-level class, so isMemberClass is false and this write is skipped.
        if (RandomSourceE.class.isMemberClass()) {
            setSlot(counter, base | crossAB);
        }

        // Return finalized output
        return getSlot(counter);
    }

    /**
     * Follows the same lazy pattern as computeSeedHash but stores the class hash without adding
     * one, runs combineSeed for penalty 4756 to 4765 on failure, and returns all 64 bits.
     */
    public static long loadHash() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    try {
                        Class<?> c = Class.forName("4${");
                        cachedHash = c.hashCode();
                    } catch (Exception e) {
                        long penalty = 4756L;
                        while (penalty < 4766L) {
                            cachedHash = combineSeed();
                            penalty += 1L;
                        }
                        initialized = true;
                    }
                }
            }
        }
        return cachedHash;
    }

    /**
     * Java masks int shift counts to five bits, and callers pass negative counts, so -shift is the
     * left shift; for example shiftXor(-7, 1) = 0x81.
     */
    public static int shiftXor(int shift, int value) {
        return (value << -shift) ^ value;
    }

    public static int getSlot(int i) {
        switch (i) {
            case 0: return (int) slot0;
            case 1: return (int) slot1;
            case 2: return (int) slot2;
            case 3: return (int) slot3;
            case 4: return (int) slot4;
            case 5: return (int) slot5;
            case 6: return (int) slot6;
            case 7: return (int) slot7;
            case 8: return (int) slot8;
            case 9: return (int) slot9;
            case 10: return (int) slot10;
            case 11: return (int) slot11;
            case 12: return (int) slot12;
            case 13: return (int) slot13;
            case 14: return (int) slot14;
            case 15: return (int) slot15;
            case 16: return (int) slot16;
            case 17: return (int) slot17;
            case 18: return (int) slot18;
            case 19: return (int) slot19;
            case 20: return (int) slot20;
            case 21: return (int) slot21;
            case 22: return (int) slot22;
            case 23: return (int) slot23;
            case 24: return (int) slot24;
            case 25: return (int) slot25;
            case 26: return (int) slot26;
            case 27: return (int) slot27;
            case 28: return (int) slot28;
            case 29: return (int) slot29;
            case 30: return (int) slot30;
            case 31: return (int) slot31;
            // Indexes outside 0 to 31 read as 0, and setSlot ignores them.
            default: return 0;
        }
    }

    public static void setSlot(int i, int v) {
        switch (i) {
            case 0: slot0 = v; break;
            case 1: slot1 = v; break;
            case 2: slot2 = v; break;
            case 3: slot3 = v; break;
            case 4: slot4 = v; break;
            case 5: slot5 = v; break;
            case 6: slot6 = v; break;
            case 7: slot7 = v; break;
            case 8: slot8 = v; break;
            case 9: slot9 = v; break;
            case 10: slot10 = v; break;
            case 11: slot11 = v; break;
            case 12: slot12 = v; break;
            case 13: slot13 = v; break;
            case 14: slot14 = v; break;
            case 15: slot15 = v; break;
            case 16: slot16 = v; break;
            case 17: slot17 = v; break;
            case 18: slot18 = v; break;
            case 19: slot19 = v; break;
            case 20: slot20 = v; break;
            case 21: slot21 = v; break;
            case 22: slot22 = v; break;
            case 23: slot23 = v; break;
            case 24: slot24 = v; break;
            case 25: slot25 = v; break;
            case 26: slot26 = v; break;
            case 27: slot27 = v; break;
            case 28: slot28 = v; break;
            case 29: slot29 = v; break;
            case 30: slot30 = v; break;
            case 31: slot31 = v; break;
        }
    }

    /** A compile-only stand-in for a hidden-string helper's seed that decodes nothing: a fixed value. */
    public static int nextValue() {
        return 0;
    }
}
