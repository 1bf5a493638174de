/*
 * Holds the state of a notification detail screen: the attachment dialog, the navigation
 * controller and two single-fire events for completion and messages. showAttachmentDialog builds
 * and stores a dialog whose click calls openAttachment. That method downloads the file behind a
 * network dialog when no local copy exists, or sends the stored copy on, and then dismisses the
 * dialog. navigateBack weighs the graph's start destination, a start id saved in PrefsStore and
 * the previous back stack entry to choose between finishing the activity and popping a given
 * depth.
 */
package co.zalnenix.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import co.zalnenix.sdk.model.entities.Attachment;
import co.zalnenix.sdk.util.NetworkDialogs;
import co.zalnenix.sdk.util.SingleLiveEvent;

public class NotificationDetailViewModel extends ViewModel {

    public SingleLiveEvent<Boolean> completedEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> messageEvent = new SingleLiveEvent<>();
    public NavController navController;
    public AlertDialog dialog;
    public AttachmentMenuController host;

    /**
     * Reached only from the dialog built in showAttachmentDialog, and it acts only while
     * this.dialog is non-null; the clicked view goes to preventDoubleClick before anything else.
     */
    private void openAttachment(Activity activity, Context context, Attachment attachment, View view) {
        ViewUtils.preventDoubleClick(view);

        if(dialog != null) {
            String notificationId = attachment.getNotificationID();
            String documentId = attachment.getDocumentID();

            // Si el archivo no está disponible localmente se descarga primero
            if (FileStorage.checkFileLocation(context, attachment.getNotificationID(), attachment.getFileName(), true) == 0) {
                // Completion is posted as false before the network dialog is shown, and the same
                // event is handed both to the callback and to the dialog.
                if (completedEvent != null) {
                    completedEvent.postValue(Boolean.FALSE);
                }
                NetworkDialogs.showNetworkDialog(activity, null,
                        new AttachmentDataUsageCallback(context, attachment, completedEvent, messageEvent, activity, 0),
                        completedEvent);
            } else {
                // A non-zero location result means a stored copy exists, so it is resolved and
                // sent along with the notification and document ids.
                AttachmentDownloader.sendDocumentAttachment(context,
                        activity,
                        0,
                        FileStorage.resolveFile(
                                context,
                                attachment.getNotificationID(),
                                attachment.getFileName(),
                                true
                        ),
                        notificationId,
                        documentId,
                        attachment);
            }

            // Dismissed after either branch, once the download or send has been started.
            dialog.dismiss();
        }
    }

    public final void showAttachmentDialog(@NonNull Activity activity, @NonNull Context context, @NonNull Attachment attachment) {
        AlertDialog dialog = DialogUtils.createDialog(
                activity,
                34,
                false,
                (onClick) -> openAttachment(activity, context, attachment, onClick),
                null,
                null
        );
        // Kept on the view model so openAttachment can test and dismiss it; each call replaces the
        // previous reference.
        this.dialog = dialog;

        if (this.dialog != null) {
            this.dialog.show();
        }

    }


    public void navigateBack(View view, FragmentActivity fragmentActivity) {
        // Resolved once from the given view and reused afterwards, so later calls ignore their
        // view argument.
        if (navController == null) {
            navController = Navigation.findNavController(view);
        }

        if(navController.getPreviousBackStackEntry() != null) {
            navController.getPreviousBackStackEntry().getDestination().getLabel();
        }

        if(navController.getCurrentBackStackEntry() != null) {
            navController.getCurrentBackStackEntry().getDestination().getLabel();
        }

        if(navController.getCurrentDestination() != null) {
            navController.getCurrentDestination().getLabel();
        }


        FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
        if (fragmentManager != null && fragmentManager.getFragments() != null && !fragmentManager.getFragments().isEmpty()) {
            for (Fragment fragment : fragmentManager.getFragments()) {
                fragment.getClass().getSimpleName();
            }
        }

        int startDestinationId = PrefsStore.getStartDestinationId(fragmentActivity);

        // If either the graph's start or the saved start is the document view or signature
        // management screen, the saved id is cleared and the whole activity finishes instead of
        // popping; it is cleared here because the return skips the reset at the end.
        if (navController.getGraph().getStartDestination() == R.id.viewDocumentShowFragmentGraphDocument
                || startDestinationId == R.id.viewDocumentShowFragmentGraphDocument
                || navController.getGraph().getStartDestination() == R.id.viewDocumentSignatureManagementFragmentGraphDocument
                || startDestinationId == R.id.viewDocumentSignatureManagementFragmentGraphDocument
        ) {
            PrefsStore.resetStartDestinationId(fragmentActivity);
            fragmentActivity.finish();
            return;
        }

        else if (
                navController.getPreviousBackStackEntry() != null
                        && navController.getPreviousBackStackEntry().getDestination().getId() == R.id.viewDocumentSignFragmentGraphDocument
                        && (navController.getGraph().getStartDestination() == R.id.companyDocumentsFragment || startDestinationId == R.id.companyDocumentsFragment)
        ) {
            // Caso en que hay que regresar varios niveles
            if(navController.popBackStack() && navController.popBackStack())
                navController.popBackStack();
            // Each further pop runs only if the previous one succeeded, so at most three entries
            // leave the stack; this branch returns without clearing the saved start id.
            return;
        }

        else if (navController.getPreviousBackStackEntry() != null && navController.getPreviousBackStackEntry().getDestination().getId() == R.id.documentDetailFragmentGraphDocument) {
            navController.popBackStack();

        } else if (navController.getPreviousBackStackEntry() != null && navController.getPreviousBackStackEntry().getDestination().getId() == R.id.documentDetailFragment) {
            navController.popBackStack();

        } else if (navController.getPreviousBackStackEntry() != null && navController.getPreviousBackStackEntry().getDestination().getId() == R.id.viewDocumentSignFragmentGraphDocument) {
            // When the previous entry is the sign screen, the stack is popped back to document
            // detail if that destination is on it, otherwise to notification detail; the branch
            // below does the same with the other graph's ids.
            if(navController.popBackStack(R.id.documentDetailFragmentGraphDocument, false)) {
                navController.popBackStack(R.id.documentDetailFragmentGraphDocument, false);
            } else {
                navController.popBackStack(R.id.notificationDetailFragmentGraphDocument, false);
            }

        } else if (navController.getPreviousBackStackEntry() != null && navController.getPreviousBackStackEntry().getDestination().getId() == R.id.viewDocumentSignFragment) {
            if(navController.popBackStack(R.id.documentDetailFragment, false)) {
                navController.popBackStack(R.id.documentDetailFragment, false);
            } else {
                navController.popBackStack(R.id.notificationDetailFragment, false);
            }

        } else if (navController.getPreviousBackStackEntry() != null && navController.getPreviousBackStackEntry().getDestination().getId() == R.id.notificationDetailFragmentGraphDocument) {
            navController.popBackStack(R.id.notificationDetailFragmentGraphDocument, false);

        } else if (navController.getPreviousBackStackEntry() != null && (navController.getPreviousBackStackEntry().getDestination().getId() == navController.getGraph().getStartDestination() || navController.getPreviousBackStackEntry().getDestination().getId() == startDestinationId)) {
            // A previous entry that is the start destination, by the graph or by the saved id,
            // gets one pop; if no branch matches, nothing is popped.
            navController.popBackStack();
        }

        // Every path ends here except the finish branch and the three-pop branch, so the saved
        // start id is cleared after each of those back navigations.
        PrefsStore.resetStartDestinationId(fragmentActivity);
    }

}
