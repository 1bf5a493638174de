/*
 * Wraps a string so that equality ignores letter case, with a hash that matches, so it can serve
 * as a hash-map key.
 */
package co.zalnenix.sdk;

public final class CaseInsensitiveKey {

  public String value;

  public CaseInsensitiveKey(String value) {
    this.value = value;
  }

  /**
   * Throws NullPointerException when the other key holds a null value; hashCode also throws on a
   * null value.
   */
  @Override
  public boolean equals(Object other) {
    return other instanceof CaseInsensitiveKey
        ? ((CaseInsensitiveKey) other).value.equalsIgnoreCase(this.value)
        : false;
  }

  @Override
  public int hashCode() {
    // Same case folding per character as equalsIgnoreCase, so equal keys hash alike.
    int hash = 0;
    for (int idx = 0; idx < this.value.length(); idx++) {
      hash = 31 * hash + Character.toLowerCase(Character.toUpperCase(this.value.charAt(idx)));
    }
    return hash;
  }

  @Override
  public String toString() {
    return this.value;
  }
}
