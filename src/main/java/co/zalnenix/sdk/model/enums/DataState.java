/*
 * Distinguishes present data, an empty search result and empty underlying data.
 */
package co.zalnenix.sdk.model.enums;

public enum DataState {

  NOT_EMPTY,
  EMPTY_SEARCH,
  EMPTY_DATA

}
