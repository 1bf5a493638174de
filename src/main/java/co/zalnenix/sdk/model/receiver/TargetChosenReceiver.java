/*
 * An Android broadcast receiver whose intent-extra key names are read once from Parameters when
 * the class loads and are shared as constants. Each instance owns a CompositeDisposable that is
 * cleared when the object is finalized. onReceive only enters a class-wide lock before returning.
 */
package co.zalnenix.sdk.model.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import co.zalnenix.sdk.RxConstants;
import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.util.Parameters;

import io.reactivex.disposables.CompositeDisposable;

public class TargetChosenReceiver extends BroadcastReceiver {

  /**
   * Static initialisation runs Parameters.getValue for each key, so these casts fail when the
   * class loads if a value is not a String.
   */
  public final static String notificationIdExtra =
    (String) Parameters.getValue(ParameterKey.EXTRA_NOTIFICATION_ID);

  public final static String documentIdExtra =
    (String) Parameters.getValue(ParameterKey.EXTRA_DOCUMENT_ID);

  public final static String receiverTokenExtra =
    (String) Parameters.getValue(ParameterKey.EXTRA_RECEIVER_TOKEN);

  public final static String sharedIntentExtra =
    (String) Parameters.getValue(ParameterKey.EXTRA_SHARED_INTENT);

  public final static String fileTypeExtra =
    (String) Parameters.getValue(ParameterKey.EXTRA_FILE_TYPE);


  public final static Object lock = new Object();

  public final CompositeDisposable disposables;

  public TargetChosenReceiver() {

    disposables = new CompositeDisposable();
  }

  @Override
  public void finalize() throws Throwable {

    super.finalize();

    disposables.clear();
  }

  @Override
  public void onReceive(Context context, Intent intent) {

    synchronized (lock) {

      // The value is read but not otherwise used
      int status = RxConstants.ZERO;
    }
  }
}
