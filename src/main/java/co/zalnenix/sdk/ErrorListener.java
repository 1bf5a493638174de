package co.zalnenix.sdk;

/**
 * Told by the PDF viewer which page is shown now, and how many pages the document has.
 */
public interface ErrorListener {
    void onPageChanged(int page, int pageCount);
}
