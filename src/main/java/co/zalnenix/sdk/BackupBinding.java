package co.zalnenix.sdk;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of view_backup_fragment, the backup settings screen. The fragment finds each view and
 * builds it once all are present.
 */
public final class BackupBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageButton btnCloseSession;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    public final View divider5;
    public final ButtonBinding includeBtnBackup;
    public final SwitchItemBinding includeSwItemBackup;
    public final LinearLayout llAccount;
    public final LinearLayout llContainerEmail;
    public final LinearLayout llScrollBackup;
    public final RadioGroup radiogLeft;
    public final RadioGroup radiogRight;
    public final TextView tvAccountLinked;
    public final TextView tvContentBackup;
    public final TextView tvDateBackup;
    public final TextView tvDateBackupPeriod;
    public final TextView tvEmailBackup;
    public final TextView tvLastSavedBackup;

    public BackupBinding(ConstraintLayout rootView, ImageButton btnCloseSession, View divider1, View divider2,
                         View divider3, View divider4, View divider5, ButtonBinding includeBtnBackup,
                         SwitchItemBinding includeSwItemBackup, LinearLayout llAccount, LinearLayout llContainerEmail,
                         LinearLayout llScrollBackup, RadioGroup radiogLeft, RadioGroup radiogRight,
                         TextView tvAccountLinked, TextView tvContentBackup, TextView tvDateBackup,
                         TextView tvDateBackupPeriod, TextView tvEmailBackup, TextView tvLastSavedBackup) {
        this.rootView = rootView;
        this.btnCloseSession = btnCloseSession;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.includeBtnBackup = includeBtnBackup;
        this.includeSwItemBackup = includeSwItemBackup;
        this.llAccount = llAccount;
        this.llContainerEmail = llContainerEmail;
        this.llScrollBackup = llScrollBackup;
        this.radiogLeft = radiogLeft;
        this.radiogRight = radiogRight;
        this.tvAccountLinked = tvAccountLinked;
        this.tvContentBackup = tvContentBackup;
        this.tvDateBackup = tvDateBackup;
        this.tvDateBackupPeriod = tvDateBackupPeriod;
        this.tvEmailBackup = tvEmailBackup;
        this.tvLastSavedBackup = tvLastSavedBackup;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
