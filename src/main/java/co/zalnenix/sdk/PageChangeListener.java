/*
 * Callback contract reporting which page number has just become the current one.
 */
package co.zalnenix.sdk;

public interface PageChangeListener {
  void onPageChanged(int currentPage);
}
