package com.jalravik.rt.MorphoLite;

public enum MinutiaeOrder {
  MLT_MO_NoOrdering(0), /**< No ordering, in internal order */
  MLT_MO_Ascending(1), /**<  Ascending position */ 
  MLT_MO_Descending(2), /**<  Descending position */ 
  MLT_MO_CartesianXY(4), /**<  X sort (from image center), then Y sort */
  MLT_MO_CartesianYX(8), /**<  Y sort (from image center), then X sort */
  MLT_MO_Angle(12), /**<  Sort by angle */
  MLT_MO_Polar(16); /**<  Sort by distance */


  public final int value() {
    return value;
  }

  /**
   * Direct indexing works only when the constant's position equals its value (0, 1 and 2 here);
   * for other values, such as 4, it falls back to a linear scan.
   */
  public static MinutiaeOrder valueOf(final int value) {
    // Use an optimized search while processing the array
    final MinutiaeOrder[] array = MinutiaeOrder.class.getEnumConstants();
    // Checking the bounds first keeps array[value] from throwing for values such as 16.
    if (value >= array.length || value < 0 || array[value].value != value) {
      for (final MinutiaeOrder e : array) {
        if (e.value == value) {
          return e;
        }
      }
      throw new IllegalArgumentException("No enum " + MinutiaeOrder.class + " with value " + value);
    }
    return array[value];
  }

  private MinutiaeOrder(final int value) {
    this.value = value;
    // Records the value one past the last one built; the enum constants here never read it.
    Next.next = value + 1;
  }

  /**
   * Copies the value of init and stores init's value plus 1 in Next.next; for example an init of 4
   * sets next to 5.
   */
  private MinutiaeOrder(final MinutiaeOrder init) {
    int sum = init.value;
    this.value = sum;
    int mask = 1;
    // adds one to sum without using the + operator
    while (mask != 0) {
      int localSum = sum ^ mask;
      // Carry bits move left until none remain; for a sum of -1 the carry runs off the top and the
      // result wraps to 0.
      mask = (sum & mask) << 1;
      sum = localSum;
    }
    Next.next = sum;
  }

  public final int value;
  public static class Next {
    public static int next;
  }
}
