// Compile-only stand-in for a hidden-string helper that decodes nothing: its one caller only imports it and calls no member.
package decoding;

public final class SeedProviderAlpha {
}
