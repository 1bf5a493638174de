package co.zalnenix.sdk.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import co.zalnenix.sdk.ConfigUtils;
import co.zalnenix.sdk.DocumentAdapter;
import co.zalnenix.sdk.NoConnectionError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The wallet SDK's inbox and company documents screens build their views (their bindings require the disabled-service,
 * error, empty-state and search bar parts; the documents tab, whose layout has the same parts, reads Parameters when it
 * is made), the inbox's no-connection notice shows again once hidden, and a tapped document card opens the document
 * in the list and in the grid.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentListScreensTest {

    @Test
    public void inboxAndCompanyDocumentsBuildTheirViews() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);

        NotificationInboxFragment inbox = new NotificationInboxFragment();
        assertNotNull(inbox.onCreateView(inflater, null, null));
        assertNotNull(inbox.binding);
        CompanyDocumentsFragment company = new CompanyDocumentsFragment();
        assertNotNull(company.onCreateView(inflater, null, null));
        assertNotNull(company.binding);
    }

    @Test
    public void theInboxShowsTheNoConnectionNoticeAfterHidingIt() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NotificationInboxFragment inbox = new NotificationInboxFragment();
        inbox.onCreateView(LayoutInflater.from(activity), null, null);
        NoConnectionError notice = inbox.binding.disabledServiceLayout;

        // As the inbox's view model hides its views before a network error.
        notice.root.setVisibility(View.GONE);
        ConfigUtils.showNoConnection(activity, notice);

        assertEquals(View.VISIBLE, notice.getRoot().getVisibility());
    }

    @Test
    public void tappedDocumentCardOpensItInListAndGrid() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Integer> opened = new ArrayList<>();
        DocumentAdapter adapter = new DocumentAdapter(activity, new GridLayoutManager(activity, 1), Collections.emptyList(),
                opened::add, (position, button) -> { }, (position, view, type) -> { });
        FrameLayout parent = new FrameLayout(activity);

        adapter.onCreateViewHolder(parent, 1).itemView.performClick();
        adapter.onCreateViewHolder(parent, 2).itemView.performClick();

        assertEquals(2, opened.size());
    }
}
