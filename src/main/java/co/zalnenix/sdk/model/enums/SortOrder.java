/*
 * Sort choices A to Z, Z to A, none and ALL; the constant none is lowercase.
 */
package co.zalnenix.sdk.model.enums;

public enum SortOrder {
  AZ, ZA, none, ALL
}
