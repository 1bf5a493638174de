package com.dortavan.eid.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zalnenix.sdk.lib.shtv.SpannedHTextView;
import com.dortavan.eid.R;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The screens' layouts put their views one below the other: a tap lands on the view under the finger, not on the
 *  view laid out after it (onboarding's terms box, the ISO and inbox requests' accept buttons, a Real ID document's
 *  continue button, the action bar's close button, the e-mail step's continue button). */
@RunWith(RobolectricTestRunner.class)
public class StackedLayoutsTest {

    private static ViewGroup show(int layout) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setContentView(layout);
        return layOut(activity.findViewById(android.R.id.content));
    }

    /** Lays the screen out on a 1080 x 1920 display. */
    private static ViewGroup layOut(ViewGroup root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /** Whether the view, with a height, lies whole within the laid-out screen (scrolling counted). */
    private static boolean onScreen(ViewGroup root, View view) {
        Rect r = onRoot(root, view);
        return r.height() > 0 && r.top >= 0 && r.bottom <= root.getHeight();
    }

    /** The view's bounds in the root's coordinates. */
    private static Rect onRoot(ViewGroup root, View view) {
        Rect r = new Rect();
        view.getDrawingRect(r);
        root.offsetDescendantRectToMyCoords(view, r);
        return r;
    }

    private static void tap(ViewGroup root, View target) {
        Rect r = onRoot(root, target);
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, r.centerX(), r.centerY(), 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, r.centerX(), r.centerY(), 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the first of two buttons; returns which heard it. */
    private static List<String> tapFirst(int layout, int accept, int decline) {
        ViewGroup root = show(layout);
        List<String> clicks = new ArrayList<>();
        root.findViewById(accept).setOnClickListener(v -> clicks.add("accept"));
        root.findViewById(decline).setOnClickListener(v -> clicks.add("decline"));
        tap(root, root.findViewById(accept));
        return clicks;
    }

    @Test
    public void aTapLandsOnTheViewUnderIt() {
        ViewGroup permissions = show(R.layout.activity_on_boarding_permissions);
        CheckBox terms = permissions.findViewById(R.id.checkbox_accept_terms);
        tap(permissions, terms);
        assertTrue(terms.isChecked());

        assertEquals(List.of("accept"), tapFirst(R.layout.fragment_iso_request, R.id.actionButton, R.id.declineButton));
        assertEquals(List.of("accept"), tapFirst(R.layout.fragment_inbox_item_request, R.id.acceptButton, R.id.declineButton));
        assertEquals(List.of("accept"), tapFirst(R.layout.fragment_real_id_passport_complete_data, R.id.primaryButton,
                R.id.secondaryButton));
        assertEquals(List.of("accept"), tapFirst(R.layout.layout_close_action_bar, R.id.options_action_bar_home_as_up_btn,
                R.id.options_action_bar_btn));
        assertEquals(List.of("accept"), tapFirst(R.layout.fragment_email_info, R.id.btn_fi_continue, R.id.btn_fi_cancel));
        assertEquals(List.of("accept"), tapFirst(R.layout.fragment_real_id_certificate_of_naturalization, R.id.primaryButton,
                R.id.secondaryButton));
    }

    private static boolean heard(int layout, int listening, int tapped) {
        return heard(layout, root -> root.findViewById(listening), root -> root.findViewById(tapped));
    }

    /** Taps the view tapped; returns whether the view that the code listens on heard it, once. */
    private static boolean heard(int layout, Function<ViewGroup, View> listening, Function<ViewGroup, View> tapped) {
        ViewGroup root = show(layout);
        List<String> clicks = new ArrayList<>();
        listening.apply(root).setOnClickListener(v -> clicks.add("heard"));
        tap(root, tapped.apply(root));
        return clicks.size() == 1;
    }

    @Test
    public void theWalletSdksRowsAndControlsTakeTheirTaps() {
        // The popups' rows (CheckableAdapter), the inbox and attachment rows (a document row's status chip too), the
        // settings' backup entry, and the sort, filter and document menu icons.
        assertTrue(heard(R.layout.card_checkable, R.id.rl_root, R.id.tv_title));
        assertTrue(heard(R.layout.card_item_notification, R.id.cv_notification, R.id.tv_title_notification));
        assertTrue(heard(R.layout.card_document_notification_item, R.id.cv_document_notification_item,
                R.id.tv_title_document_notification_item));
        assertTrue(heard(R.layout.item_list_document, R.id.cv_attachment_list, R.id.chip_list));
        assertTrue(heard(R.layout.settings_fragment, R.id.cv_settings_back_up, R.id.tv_back_up));
        assertTrue(heard(R.layout.notification_inbox_fragment, R.id.iv_menu_az_notification, R.id.iv_menu_az_notification));
        assertTrue(heard(R.layout.toolbar_documents, R.id.iv_open_menu_az, R.id.iv_open_menu_az));
        assertTrue(heard(R.layout.item_list_document, R.id.include_iv_menu_list, R.id.include_iv_menu_list));
    }

    @Test
    public void rowsOpenFromTheirTextsAndContainersHoldWhatTheyHide() {
        // The documents tab's and the Real ID requirements' rows listen on an inner container.
        assertTrue(heard(R.layout.credentials_select_item, root -> root.findViewWithTag("binding_1"),
                root -> root.findViewWithTag("binding_3")));
        assertTrue(heard(R.layout.requirements_item, root -> root.findViewWithTag("binding_1"),
                root -> root.findViewById(R.id.itemTitle)));
        // The Inbox tab hides its empty notice with the container that holds it.
        ViewGroup inbox = show(R.layout.fragment_inbox_items);
        inbox.findViewWithTag("binding_2").setVisibility(View.GONE);
        assertFalse(inbox.findViewWithTag("binding_6").isShown());
        // The error screens' texts lie one below the other, not under their buttons.
        ViewGroup error = show(R.layout.activity_info_error);
        assertTrue(error.findViewById(R.id.header_text).getBottom() <= error.findViewById(R.id.message_text).getTop());
        // The wallet SDK's documents tab animates its bar, whose transition it sets up on opening.
        assertNotNull(((ViewGroup) show(R.layout.notification_document_fragment).findViewById(R.id.ll_bar_document))
                .getLayoutTransition());
        // So does the privacy screen's barcode tab with its root, which its binding takes as mainContainer.
        assertNotNull(((ViewGroup) show(R.layout.fragment_privacy_barcode).findViewById(R.id.mainContainer))
                .getLayoutTransition());
    }

    @Test
    public void thePinUpdatedMessageLiesBetweenItsBarAndItsButton() {
        ViewGroup root = show(R.layout.fragment_pin_success_update);
        Rect bar = onRoot(root, root.findViewById(R.id.pinUpdatedViewToolbar));
        Rect text = onRoot(root, root.findViewWithTag("binding_1"));
        Rect button = onRoot(root, root.findViewById(R.id.infoPrimaryButton));
        assertTrue(bar + " " + text + " " + button, bar.bottom <= text.top && text.bottom <= button.top);
    }

    @Test
    public void aDividerLeavesTheViewsAfterItTheirRoom() {
        // A bare view of wrap_content height takes all the height that its parent offers.
        assertTrue(show(R.layout.fragment_inbox_items).findViewById(R.id.inboxItems).getHeight() > 0);
        assertTrue(show(R.layout.fragment_rendered_document).findViewById(R.id.certifyButton).getHeight() > 0);
    }

    /** A screen's fragment whose view takes the given height (-1: all the height offered). */
    public static class Filler extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            View view = new View(inflater.getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    requireArguments().getInt("height")));
            return view;
        }
    }

    /** Puts a fragment of the given height into each container and lays the screen out again. */
    private static ViewGroup fill(ViewGroup root, int[] containers, int[] heights) {
        Context context = root.getContext();
        while (!(context instanceof FragmentActivity)) context = ((ContextWrapper) context).getBaseContext();
        for (int i = 0; i < containers.length; i++) {
            Filler filler = new Filler();
            Bundle arguments = new Bundle();
            arguments.putInt("height", heights[i]);
            filler.setArguments(arguments);
            ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().add(containers[i], filler).commitNow();
        }
        return layOut(root);
    }

    @Test
    public void contentThatFillsItsHostLeavesTheControlsAfterItTheirRoom() {
        // The PIN verification's Compose content (a Scaffold) over its keypad; onboarding's tutorial step over its buttons.
        assertEquals(300, fill(show(R.layout.fragment_pin_verification), new int[] {
                R.id.fragment_pin_verification_container_view, R.id.pin_verification_keyboard}, new int[] {-1, 300})
                .findViewById(R.id.pin_verification_keyboard).getHeight());
        assertTrue(fill(show(R.layout.activity_on_boarding_tutorial_wl), new int[] {R.id.frameLayout}, new int[] {-1})
                .findViewById(R.id.skip_button).getHeight() > 0);
        // The two-page document waits for its first page to have a size before it sizes both.
        assertTrue(show(R.layout.fragment_document_details).findViewById(R.id.firstPageView).getHeight() > 0);
    }

    @Test
    public void longContentLeavesTheControlsTheirRoom() {
        // The document review scrolls a tall preview up to its continue button.
        ViewGroup review = show(R.layout.fragment_review_document);
        View preview = review.findViewById(R.id.documentPreview);
        preview.getLayoutParams().height = 3000;
        preview.requestLayout();
        ((ScrollView) layOut(review).findViewById(R.id.content)).scrollTo(0, Integer.MAX_VALUE / 2);
        assertTrue(onScreen(review, review.findViewById(R.id.continueBtn)));
        // A Real ID document's tall scan leaves its buttons their height.
        ViewGroup passport = show(R.layout.fragment_real_id_passport_complete_data);
        ((ImageView) passport.findViewById(R.id.passportCompleteDataScannedDocument))
                .setImageBitmap(Bitmap.createBitmap(1000, 3000, Bitmap.Config.ARGB_8888));
        assertTrue(layOut(passport).findViewById(R.id.primaryButton).getHeight() > 0);
        // A long inbox request keeps its accept button on screen.
        ViewGroup request = show(R.layout.fragment_inbox_item_request);
        ((TextView) request.findViewById(R.id.body)).setText(new String(new char[200]).replace("\0", "line\n"));
        View accept = layOut(request).findViewById(R.id.acceptButton);
        assertTrue(onScreen(request, accept));
        // A long ISO request list stops above the timer and the buttons.
        ViewGroup iso = show(R.layout.fragment_iso_request);
        RecyclerView attributes = iso.findViewById(R.id.attributes);
        attributes.setLayoutManager(new LinearLayoutManager(iso.getContext()));
        RecyclerView.Adapter<RecyclerView.ViewHolder> rows = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {};
            }
            @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("row " + position);
            }
            @Override public int getItemCount() {
                return 150;
            }
        };
        attributes.setAdapter(rows);
        View action = layOut(iso).findViewById(R.id.actionButton);
        assertTrue(action.getBottom() <= 1920);
        assertTrue(action.getHeight() > 0);
        // A company's long document list leaves its sort, filter and search bar on screen.
        ViewGroup company = show(R.layout.company_documents_fragment);
        RecyclerView documents = company.findViewById(R.id.rv_company_documents);
        documents.setLayoutManager(new LinearLayoutManager(company.getContext()));
        documents.setAdapter(rows);
        assertTrue(onScreen(company, layOut(company).findViewById(R.id.toolbar_company_documents)));
        // Long lists leave the titles, timers, buttons and texts laid out with them on screen (each with some content).
        int[][] lists = {
                {R.layout.activity_attributes_settings, R.id.attributes_settings, R.id.header},
                {R.layout.inbox_select_credential_menu_dialog, R.id.inboxCredentials, R.id.inboxSelectCredentialTitle},
                {R.layout.fragment_inbox_item_select_credential, R.id.credentials, R.id.type_text},
                {R.layout.fragment_registration_ways, R.id.registrationWaysView, R.id.button_help},
                {R.layout.fragment_send_application, R.id.scannedDocuments, R.id.informationText},
                {R.layout.fragment_choose_document_type, R.id.chooseDocumentAvailableEnrollmentOptions,
                        R.id.chooseDocumentHeader},
                {R.layout.document_detail_fragment, R.id.rv_document_detail_signature, R.id.tv_document_type},
                {R.layout.notification_error_reporter_fragment, R.id.rv_document_notification,
                        R.id.tv_title_dropdown_notification_error_report},
                {R.layout.fragment_documents, R.id.credentials, R.id.documentsTitle}};
        for (int[] screen : lists) {
            ViewGroup root = showPlain(screen[0]);
            RecyclerView list = root.findViewById(screen[1]);
            list.setLayoutManager(new LinearLayoutManager(root.getContext()));
            list.setAdapter(rows);
            View after = root.findViewById(screen[2]);
            after.setMinimumHeight(100);
            assertTrue(root.getResources().getResourceEntryName(screen[2]), onScreen(layOut(root), after));
        }
        // A full-screen document's pages, which fill their pager, leave its page tabs on screen.
        ViewGroup document = show(R.layout.activity_full_screen_document);
        document.findViewById(R.id.viewPagerDocuments).setMinimumHeight(3000);
        View tabs = document.findViewById(R.id.tabIndicator);
        tabs.setMinimumHeight(100);
        assertTrue(onScreen(layOut(document), tabs));
    }

    /** Shows the layout with a plain text view for the SDK's HTML text view, which stops at a hidden class name;
     *  returns the content view. */
    private static ViewGroup showPlain(int layout) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity).cloneInContext(activity);
        inflater.setFactory2(new LayoutInflater.Factory2() {
            @Override public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
                return name.equals(SpannedHTextView.class.getName()) ? new TextView(context, attrs) : null;
            }
            @Override public View onCreateView(String name, Context context, AttributeSet attrs) {
                return onCreateView(null, name, context, attrs);
            }
        });
        activity.setContentView(inflater.inflate(layout, null));
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void aLongNotificationScrollsToTheEndOfItsBody() {
        // The notification's buttons take its reading as done once the end of its body has been on screen. (The SDK's
        // HTML text view stops at a hidden class name: a plain text view stands in.)
        ViewGroup root = showPlain(R.layout.notification_detail_fragment);
        ((TextView) root.findViewById(R.id.tv_head_message_detail)).setText(new String(new char[200]).replace("\0", "line\n"));
        NestedScrollView scroll = layOut(root).findViewById(R.id.nested_scroll_detail);
        scroll.scrollTo(0, Integer.MAX_VALUE / 2);
        assertTrue(onScreen(root, root.findViewById(R.id.include_container_two_buttons)));
        assertTrue(onScreen(root, root.findViewById(R.id.v_divider_body)));
        // and the detail's own rule takes that scroll as the end of the reading
        assertTrue(scroll.getChildAt(0).getBottom() - (scroll.getHeight() + scroll.getScrollY()) <= -5);
    }

    @Test
    public void thePrivacyScreensToolbarOffersTheContextChoiceAndClose() {
        MaterialToolbar toolbar = show(R.layout.fragment_privacy).findViewById(R.id.toolbar);
        assertNotNull(toolbar.getMenu().findItem(R.id.privacyFilter));
        assertNotNull(toolbar.getNavigationIcon());
    }

    private static int textViews(View view) {
        if (!(view instanceof ViewGroup)) return view instanceof TextView ? 1 : 0;
        int count = 0;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) count += textViews(((ViewGroup) view).getChildAt(i));
        return count;
    }

    @Test
    public void rowsHoldOnlyTheTextsThatTheirCodeFills() {
        // An unfilled text view is an empty line in each row: the More tab's rows fill one title, the inbox's header
        // one title and its cards four texts, and the share ID rows' binding and adapter write the same title.
        assertEquals(1, textViews(show(R.layout.item_more_wl)));
        assertEquals(1, textViews(show(R.layout.card_header_notification)));
        assertEquals(4, textViews(show(R.layout.card_item_notification)));
        ViewGroup share = show(R.layout.share_credential_item);
        assertEquals(1, textViews(share));
        assertEquals(share.findViewById(R.id.documentTitle), share.findViewWithTag("binding_2"));
    }

    @Test
    public void screensHoldNoCopiesOfTheViewsTheirCodeFills() {
        // Views named after binding fields stood under the views that the code fills: a dead "Error" or "Send"
        // button, a second signature list, empty bars and lines that took the rest of the screen.
        int[][] unused = {
                {R.layout.information_full_screen_fragment, R.id.errorButton, R.id.ok_button, R.id.messageView},
                {R.layout.notification_or_document_reject_fragment, R.id.reasonForm, R.id.sendButton, R.id.contentLayout},
                {R.layout.document_detail_fragment, R.id.signaturesTitle, R.id.signatureList, R.id.receptionDate},
                {R.layout.settings_fragment, R.id.backUpCard, R.id.backUpText},
                {R.layout.view_backup_fragment, R.id.tvBackupDate},
                {R.layout.company_documents_fragment, R.id.toolbar, R.id.appBarLayout},
                {R.layout.data_use_settings_fragment, R.id.indicatorOwnApp},
                {R.layout.fragment_tutorial_step, R.id.focusView}};
        for (int[] screen : unused) {
            View root = showPlain(screen[0]);
            for (int i = 1; i < screen.length; i++) assertEquals(null, root.findViewById(screen[i]));
        }
    }
}
