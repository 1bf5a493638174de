package co.zalnenix.sdk.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.zalnenix.sdk.AttachmentOwner;
import co.zalnenix.sdk.DocumentCallback;
import co.zalnenix.sdk.FloatingButtonBinding;
import co.zalnenix.sdk.InBannerStatusBinding;
import co.zalnenix.sdk.lib.AndroidPdfViewer.PDFView;
import co.zalnenix.sdk.lib.shtv.SpannedHTextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The document view screen. Its layout's banner text (SpannedHTextView) looks its theme up under a hidden class name
 * (SpannedHTextView.kt:81), so the screen's view can't be made here. The downloaded document goes to the viewer
 * (DocumentCallback) with the screen listening to it; the toolbar's exit action shows its icon.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewDocumentShowFragmentTest {

    @Test
    public void theDownloadedDocumentGoesToTheViewerWithTheScreenListening() {
        Context context = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PDFView viewer = new PDFView(context);
        CardView card = new CardView(context);
        ViewDocumentShowFragment fragment = new ViewDocumentShowFragment();
        fragment.binding = new AttachmentOwner(new RelativeLayout(context),
                new FloatingButtonBinding(new FloatingActionButton(context)),
                new InBannerStatusBinding(card, new ConstraintLayout(context), card, new ImageView(context),
                        new SpannedHTextView(context)),
                new LinearLayout(context), viewer);

        new DocumentCallback(fragment).onSuccess(new Byte[] {37, 80, 68, 70});

        assertEquals(4, viewer.document.length);
        assertEquals(80, viewer.document[1]);
        assertSame(fragment, viewer.loadCompleteListener);
        assertSame(fragment, viewer.pageChangeListener);
        assertSame(fragment, viewer.pageScrollListener);
        assertTrue(viewer.vertical);
        assertTrue(viewer.autoSpacing);
        assertTrue(viewer.pageSnap);
    }

    @Test
    public void theToolbarsExitShowsItsIcon() {
        Context context = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Menu menu = new PopupMenu(context, new View(context)).getMenu();
        new ViewDocumentShowFragment().onCreateOptionsMenu(menu, new MenuInflater(context));
        assertNotNull(menu.findItem(co.zalnenix.sdk.R.id.action_toolbar_exit).getIcon());
    }
}
