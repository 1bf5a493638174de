/*
 * Final class with no members; it only declares the type.
 */
package u2f;

public final class U2fConstants {}
