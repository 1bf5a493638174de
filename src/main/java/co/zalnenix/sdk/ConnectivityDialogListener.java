package co.zalnenix.sdk;

import android.app.Dialog;
import android.content.DialogInterface;

/**
 * Set on the no-connection dialog of the sign screen once it shows: when the dialog closes, the
 * sign button is given back (the viewer was disabled when signing started).
 */
public class ConnectivityDialogListener implements DialogInterface.OnShowListener {
    public final SignPlacementViewModel viewModel;
    public final DocumentDetail documentDetail;

    public ConnectivityDialogListener(SignPlacementViewModel viewModel, DocumentDetail documentDetail) {
        this.viewModel = viewModel;
        this.documentDetail = documentDetail;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        DialogUtils.setCallback((Dialog) dialog, new BooleanResultCallback(viewModel, documentDetail, true));
    }
}
