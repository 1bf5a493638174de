/*
 * Functional callback that renders one page element into a holder view, given a float ratio.
 */
package documentRenderer;

import android.view.View;

import com.dramevik.mobileid.documentrenderer.model.PageElement;

@FunctionalInterface
public interface ElementRenderer {
    void render(PageElement element, float ratio, View holder);
}
