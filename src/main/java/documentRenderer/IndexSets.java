/*
 * Holds codes 1, 2 and 3 and returns fresh arrays of their first count entries.
 */
package documentRenderer;

public abstract class IndexSets {

    public static final int[] VALUES = new int[]{
            1,
            2,
            3
    };

    public static int[] copyPrefix(int count) {
        final int[] result = new int[count];
        // A count above three throws from arraycopy, and zero yields an empty array.
        System.arraycopy(VALUES, 0, result, 0, result.length);
        return result;
    }
}
