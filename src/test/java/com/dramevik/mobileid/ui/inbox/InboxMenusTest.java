package com.dramevik.mobileid.ui.inbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.view.ContextThemeWrapper;
import com.dortavan.eid.R;
import com.dortavan.eid.databinding.InboxCredentialItemBinding;
import com.dortavan.eid.databinding.InboxFilterStatusMenuDialogBindingImpl;
import com.dramevik.mobileid.common.sdk.AndroidResourcesProvider;
import com.dramevik.mobileid.shareid.attributeconsent.PrivacyContextMapper;
import com.dramevik.mobileid.ui.inbox.selectcredential.InboxSelectCredentialItem;
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialDataResources;
import kotlin.Unit;
import android.graphics.drawable.BitmapDrawable;
import android.widget.TextView;
import androidx.core.graphics.ColorUtils;
import com.dramevik.mobileid.sdk.notifications.Notifications;
import com.dramevik.mobileid.ui.inbox.binding.InboxBindingAdaptersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The inbox's status filter and credential menus mark the active choice with an icon that shows; so does the state
 *  services privacy context; a request's status badge keeps its text readable. */
@RunWith(RobolectricTestRunner.class)
public class InboxMenusTest {

    @Test
    public void theActiveChoiceIsMarkedWithAnIconThatShows() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.Theme_MaterialComponents_Light_DarkActionBar);
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        ImageView allMark = ((InboxFilterStatusMenuDialogBindingImpl) InboxFilterStatusMenuDialogBindingImpl.inflate(
                LayoutInflater.from(context))).mboundView2;
        allMark.measure(unspecified, unspecified);
        assertTrue(allMark.getMeasuredWidth() > 1);

        InboxCredentialItemBinding row = InboxCredentialItemBinding.inflate(LayoutInflater.from(context));
        row.setViewModel(new InboxSelectCredentialItem("all", new CredentialDataResources("All IDs", null), true, id -> Unit.INSTANCE));
        row.executePendingBindings();
        assertEquals(View.VISIBLE, row.checkIcon.getVisibility());
        assertTrue(row.checkIcon.getDrawable().getIntrinsicWidth() > 0);

        assertTrue(new PrivacyContextMapper(new AndroidResourcesProvider(context))
                .getResourcesForPrivacyContext("stateServices").getImage().getIntrinsicWidth() > 0);
    }

    @Test
    public void eachRequestStatusBadgeKeepsItsTextReadable() {
        TextView status = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.inbox_item, null)
                .findViewById(R.id.requestStatus);
        for (Notifications.Status state : Notifications.Status.values()) {
            InboxBindingAdaptersKt.setRequestStatusBackgroundColorAdapter(status, state);
            int badge = ((BitmapDrawable) status.getBackground()).getBitmap().getPixel(1, 1);
            assertTrue(state.name(), ColorUtils.calculateContrast(status.getCurrentTextColor(), badge) >= 3);
        }
    }
}
