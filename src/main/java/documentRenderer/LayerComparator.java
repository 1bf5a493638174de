/*
 * A raw Comparator that orders page elements by ascending layer. Other types fail the cast, and
 * compareValues sorts null layers first.
 */
package documentRenderer;

import com.dramevik.mobileid.documentrenderer.model.PageElement;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class LayerComparator implements Comparator {

    @Override
    public final int compare(Object o1, Object o2) {
        return ComparisonsKt.compareValues(((PageElement) o1).getLayer(), ((PageElement) o2).getLayer());
    }
}
