package com.dramevik.mobileid.ui.main.mainactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import com.dortavan.eid.R;
import co.zalnenix.sdk.InformationFullScreenFragmentArgs;
import co.zalnenix.sdk.ViewDocumentShowFragmentArgs;
import co.zalnenix.sdk.model.entities.Attachment;
import com.dramevik.mobileid.core.navigation.NavigationCommand;
import com.dramevik.mobileid.core.navigation.NavigationModule;
import com.dramevik.mobileid.core.navigation.NavigatorExtensionsKt;
import com.dramevik.mobileid.enrollment.ui.removeid.RemoveIdProgressFragmentDirections;
import com.dramevik.mobileid.enrollment.ui.reenroll.UnlockReenrollActivity;
import com.dramevik.mobileid.remoterenewal.ui.RemoteRenewalActivity;
import com.dramevik.mobileid.realid.service.DocumentInformation;
import com.dramevik.mobileid.realid.ui.component.scan.RealIDScanFragmentDirections;
import com.dramevik.mobileid.realid.ui.component.scan.ScannerType;
import com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.completedata.RealIDPassportCompleteDataFragmentArgs;
import com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.accepteddocuments.RealIDLegalPresenceAcceptedDocumentsFragmentDirections;
import com.dramevik.mobileid.remoterenewal.ui.RemoteReplaceActivity;
import com.dramevik.mobileid.shareid.errors.ShareIdErrorType;
import com.dramevik.mobileid.shareid.iso.ui.engagement.IsoEngagementFragmentDirections;
import com.dramevik.mobileid.ui.errors.ErrorDialogFragmentArgs;
import com.dramevik.mobileid.ui.inbox.errors.InboxErrorDialogType;
import com.dramevik.mobileid.ui.main.mainactivity.gse.view.fragment.AMISDocumentFragmentDirections;
import com.dramevik.mobileid.ui.main.mainactivity.gse.view.fragment.AMISNotificationFragmentDirections;
import com.dramevik.mobileid.ui.main.mainactivity.gse.view.fragment.DisabledDocumentFragmentDirections;
import com.dramevik.mobileid.ui.main.mainactivity.gse.view.fragment.DisabledNotificationFragmentDirections;
import com.dramevik.mobileid.ui.inbox.item.details.isacceptable.InboxItemIsAcceptableFragmentDirections;
import com.dramevik.mobileid.ui.inbox.item.details.request.InboxItemRequestFragmentDirections;
import com.dramevik.mobileid.ui.nonwalletmigration.updatepin.NonWalletMigrationVerifyPinFragmentDirections;
import com.dramevik.mobileid.ui.pinupdate.PinUpdateSuccessFragment;
import com.dramevik.mobileid.ui.pinupdate.UpdatePinFlowContainerFragmentDirections;
import java.io.File;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.xmlpull.v1.XmlPullParser;

/**
 * The graphs that the hosts' NavHostFragments load (activity_main, the biometric enrol and settings, unenrol,
 * re-enrol, remote renewal and replace, share, non-wallet migration, UI demo, PIN update and online data sharing layouts): each destination names a fragment class of the
 * build, a dialog one exactly where the class is a dialog, and each action and start destination points at a destination of the same graph; the actions that screens
 * send lead where their arguments are read.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationGraphsTest {
  private static final String ANDROID = "http://schemas.android.com/apk/res/android";
  private static final String APP = "http://schemas.android.com/apk/res-auto";

  @Test
  public void hostedGraphsNameBuiltScreensAndTheirOwnDestinations() throws Exception {
    int[] graphs = {R.navigation.main_navigation, R.navigation.biometric_enroll_navigation,
        R.navigation.biometric_settings_navigation, R.navigation.unenroll_navigation, R.navigation.reenroll_navigation,
        R.navigation.remote_renewal_navigation, R.navigation.remote_replace_navigation, R.navigation.share_id_navigation,
        R.navigation.non_wallet_migration_navigation, R.navigation.ui_demo_navigation, R.navigation.update_pin_navigation,
        R.navigation.online_data_sharing_navigation};
    for (int graph : graphs) {
      Set<Integer> ids = new HashSet<>();
      Set<Integer> targets = new HashSet<>();
      XmlResourceParser parser = RuntimeEnvironment.getApplication().getResources().getXml(graph);
      for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
        if (event != XmlPullParser.START_TAG) continue;
        ids.add(parser.getAttributeResourceValue(ANDROID, "id", 0));
        targets.add(parser.getAttributeResourceValue(APP, "destination", 0));
        targets.add(parser.getAttributeResourceValue(APP, "startDestination", 0));
        String name = parser.getAttributeValue(ANDROID, "name");
        if (parser.getName().equals("fragment") || parser.getName().equals("dialog")) {
          Class<?> screen = Class.forName(name, false, getClass().getClassLoader());
          assertTrue(name + " is no Fragment", Fragment.class.isAssignableFrom(screen));
          // a dialog class as a <fragment> is embedded in the container, where it can't be cancelled
          assertEquals(name + " as " + parser.getName(), parser.getName().equals("dialog"), DialogFragment.class.isAssignableFrom(screen));
        }
      }
      targets.remove(0);
      targets.removeAll(ids);
      assertTrue("destinations outside the graph: " + targets, targets.isEmpty());
    }
  }

  /** Fragment and dialog destinations as plain ones: these tests look only at where actions lead. */
  private static final class PlainNavigator extends Navigator<NavDestination> {
    private final String name;

    PlainNavigator(String name) {
      this.name = name;
    }

    @Override
    public NavDestination createDestination() {
      return new NavDestination(name);
    }
  }

  private static NavHostController controllerAt(int graph, int destination) {
    NavHostController controller = new NavHostController(RuntimeEnvironment.getApplication());
    controller.getNavigatorProvider().addNavigator("fragment", new PlainNavigator("fragment"));
    controller.getNavigatorProvider().addNavigator("dialog", new PlainNavigator("dialog"));
    controller.setGraph(graph);
    if (destination != controller.getGraph().getStartDestinationId()) controller.navigate(destination);
    return controller;
  }

  @Test
  public void inboxItemErrorsOpenTheErrorDialogWithTheirType() {
    // The request, accept and is-acceptable screens and the details screen's acknowledge failure send toError.
    NavHostController request = controllerAt(R.navigation.inbox_item_navigation, R.id.inboxItemRequestFragment);
    request.navigate(InboxItemRequestFragmentDirections.Companion.toError("inboxItemErrorDialog", InboxErrorDialogType.ExpiredRequest.INSTANCE));
    assertEquals(R.id.errorDialogFragment, request.getCurrentDestination().getId());
    assertSame(InboxErrorDialogType.ExpiredRequest.INSTANCE,
        ErrorDialogFragmentArgs.Companion.fromBundle(request.getCurrentBackStackEntry().getArguments()).getType());

    NavHostController details = controllerAt(R.navigation.inbox_item_navigation, R.id.inboxItemDetailsFragment);
    details.navigate(InboxItemIsAcceptableFragmentDirections.Companion.toError("inboxItemErrorDialog", new InboxErrorDialogType.Fetch(null)));
    assertEquals(R.id.errorDialogFragment, details.getCurrentDestination().getId());
  }

  @Test
  public void aSharedSessionsErrorHandsItsResultToTheEngagementScreen() {
    // The engagement screen reads the error dialog's result; the request and transfer screens send the error.
    for (int sender : new int[]{R.id.isoRequestFragment, R.id.isoTransferFragment}) {
      NavHostController controller = controllerAt(R.navigation.share_id_navigation, R.id.shareIdPermissionFragment);
      Bundle credential = new Bundle();
      credential.putString("credentialId", "id-1");
      credential.putString("credentialName", "Driver licence");
      controller.navigate(R.id.isoEngagementFragment, credential);
      Bundle request = new Bundle();
      request.putString("documentType", "mDL");
      request.putString("jurisdictionId", "US-AZ");
      controller.navigate(sender, request);

      controller.navigate(IsoEngagementFragmentDirections.Companion.toError("shareIdErrorResultTag", new ShareIdErrorType.Generic(null)));
      assertEquals(R.id.errorDialog, controller.getCurrentDestination().getId());
      assertEquals(R.id.isoEngagementFragment, controller.getPreviousBackStackEntry().getDestination().getId());
    }
  }

  @Test
  public void closingTheMigrationsErrorReturnsToItsFirstStep() {
    // The progress screen's error dialog closes to the graph's root (NavigationCommand.ToRoot).
    NavHostController controller = controllerAt(R.navigation.non_wallet_migration_navigation,
        R.id.nonWalletMigrationInitializeProcessFragment);
    controller.navigate(R.id.toProgress);
    NavigatorExtensionsKt.navigateToCommand(controller, NavigationCommand.ToRoot.INSTANCE);
    assertEquals(R.id.nonWalletMigrationInitializeProcessFragment, controller.getCurrentDestination().getId());
  }

  @Test
  public void theMigrationsUnenrolChoiceOpensTheUnenrolStep() {
    NavHostController controller = controllerAt(R.navigation.non_wallet_migration_navigation, R.id.nonWalletMigrationVerifyPinFragment);
    controller.navigate(NonWalletMigrationVerifyPinFragmentDirections.Companion.toUnenroll());
    assertEquals(R.id.nonWalletMigrationUnenrollFragment, controller.getCurrentDestination().getId());
  }

  @Test
  public void aChangedPinOpensItsSuccessScreenWhoseButtonEndsTheUpdate() {
    // The PIN flow's Finish step (PinFlowFragment.startPinSuccess) sends this action from the update host's container.
    NavHostController controller = controllerAt(R.navigation.update_pin_navigation, R.id.updatePinFlowContainerFragment);
    controller.navigate(UpdatePinFlowContainerFragmentDirections.Companion.toPinUpdateSuccessFragment());
    assertEquals(R.id.pinUpdateSuccessFragment, controller.getCurrentDestination().getId());

    GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init().modules(NavigationModule.INSTANCE.module()));
    try {
      FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
      activity.getSupportFragmentManager().beginTransaction()
          .add(android.R.id.content, new PinUpdateSuccessFragment()).commitNow();
      activity.findViewById(R.id.infoPrimaryButton).performClick();
      ShadowLooper.idleMainLooper();
      assertTrue(activity.isFinishing());
    } finally {
      GlobalContext.INSTANCE.stopKoin();
    }
  }

  @Test
  public void theTermsStatusRedirectsReplaceTheScreenThatSendsThem() {
    // The AMIS tabs and their disabled twins send the user to each other from their view on the terms status, so
    // Back must leave the pair instead of returning to the sender, which would send again.
    Object[][] tabs = {
        {R.id.amis_documents_navigation, AMISDocumentFragmentDirections.Companion.toDisabledDocumentsFragment(),
            DisabledDocumentFragmentDirections.Companion.toAmisDocumentsFragment()},
        {R.id.amis_notifications_navigation, AMISNotificationFragmentDirections.Companion.toDisabledNotificationsFragment(),
            DisabledNotificationFragmentDirections.Companion.toAmisNotificationFragment()}};
    for (Object[] tab : tabs) {
      NavHostController controller = controllerAt(R.navigation.main_navigation, (Integer) tab[0]);
      int amis = controller.getCurrentDestination().getId();
      controller.navigate((NavDirections) tab[1]);
      int disabled = controller.getCurrentDestination().getId();
      controller.navigate((NavDirections) tab[2]);
      assertEquals(amis, controller.getCurrentDestination().getId());
      controller.popBackStack();
      assertNotEquals(disabled, controller.getCurrentDestination().getId());
      assertNotEquals(amis, controller.getCurrentDestination().getId());
    }
  }

  @Test
  public void aRemovedIdReturnsToTheDocumentsLoader() {
    NavHostController controller = controllerAt(R.navigation.main_navigation, R.id.removeIdProgressFragment);
    controller.navigate(RemoveIdProgressFragmentDirections.Companion.toLoader());
    assertEquals(R.id.documentsLoaderFragment, controller.getCurrentDestination().getId());
  }

  @Test
  public void theSdkNotificationDetailOpensItsDataUseSettingsAndTheAttachmentViewer() {
    NavHostController controller = controllerAt(R.navigation.nav_graph_sdk_notification, R.id.notificationDetailFragment);
    controller.navigate(R.id.action_notificationDetailFragment_to_dataUseSettingsFragment2);
    assertEquals(R.id.dataUseSettingsFragmentNotification, controller.getCurrentDestination().getId());

    Attachment attachment = new Attachment();
    Bundle arguments = new Bundle();
    arguments.putSerializable("attachment", attachment);
    arguments.putSerializable("file", new File("document.pdf"));
    controller.navigate(R.id.viewDocumentShowFragment, arguments);
    assertSame(attachment, ViewDocumentShowFragmentArgs.fromBundle(controller.getCurrentBackStackEntry().getArguments()).getAttachment());
  }

  @Test
  public void theSdkRejectAndErrorReportResultsOpenTheFullScreenInformationWithoutADialogType() {
    // The reject and error report screens build the result's arguments without a dialog type, which its Args read as 0.
    int[][] graphs = {
        {R.navigation.nav_graph_sdk_notification, R.id.notificationInboxFragment, R.id.informationFullScreenFragment},
        {R.navigation.nav_graph_sdk_document, R.id.notificationDocumentFragment, R.id.informationFullScreenFragmentGraphDocument}};
    for (int[] graph : graphs) {
      NavHostController controller = controllerAt(graph[0], graph[1]);
      Bundle result = new Bundle();
      result.putString("title", "Rejected");
      result.putBoolean("cancelable", false);
      result.putInt("drawableImage", 1);
      controller.navigate(graph[2], result);
      assertEquals(graph[2], controller.getCurrentDestination().getId());
      assertEquals(0, InformationFullScreenFragmentArgs.fromBundle(controller.getCurrentBackStackEntry().getArguments()).getDialogType());
    }
  }

  @Test
  public void aPassportAsProofOfLegalPresenceReachesItsCompletedDataAsLegalPresence() {
    // Only the graph can set the flag by which the completed data saves a foreign passport as unexpired.
    NavHostController controller = controllerAt(com.dramevik.mobileid.realid.R.navigation.real_id_filling_navigation,
        com.dramevik.mobileid.realid.R.id.realIDLegalPresenceAcceptedDocumentsFragment);
    DocumentInformation passport = new DocumentInformation("flow_unexpired_passport", "Legal presence", "Unexpired passport",
        ScannerType.PASSPORT, "", 0, "passport_0");
    controller.navigate(RealIDLegalPresenceAcceptedDocumentsFragmentDirections.Companion.toUnexpiredPassportFragment(passport, 0, 0, "", 0));
    controller.navigate(com.dramevik.mobileid.realid.R.id.toNextStep);
    controller.navigate(RealIDScanFragmentDirections.Companion.toAfterScanFragment(passport, true));
    assertTrue(RealIDPassportCompleteDataFragmentArgs.Companion.fromBundle(controller.getCurrentBackStackEntry().getArguments())
        .isLegalPresenceFlow());
  }

  @Test
  public void actionsThatScreensSendOpenTheirActivities() {
    // The more menu, document menu and wallet item send the remote renewal and replace actions; the PIN/face
    // unlock error and the PIN flow send the re-enrol one, each limited to the app's package.
    Application app = RuntimeEnvironment.getApplication();
    String[][] expected = {
        {"com.dramevik.mobileid.action.REMOTE_RENEWAL", RemoteRenewalActivity.class.getName()},
        {"com.dramevik.mobileid.action.REMOTE_REPLACE", RemoteReplaceActivity.class.getName()},
        {"com.dramevik.mobileid.START_REENROLL_ACTIVITY", UnlockReenrollActivity.class.getName()}};
    for (String[] pair : expected) {
      Intent intent = new NavigationCommand.ToAction(pair[0]).toIntent().setPackage(app.getPackageName());
      ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
      assertEquals(pair[0], pair[1], info == null ? null : info.activityInfo.name);
      // An intent filter with no exported flag makes Android 12 and later refuse the app.
      assertFalse(pair[0], info.activityInfo.exported);
    }
  }
}
