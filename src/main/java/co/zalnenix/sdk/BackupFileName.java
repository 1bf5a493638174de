package co.zalnenix.sdk;

import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.util.Parameters;

public class BackupFileName {
    public static String buildBackupName() {
        String documentNumber = PrefsStore.getDocumentNumber(AppContextHolder.application.getApplicationContext());
        String sufix = documentNumber.length() > 6 ? documentNumber.substring(documentNumber.length() - 6) : documentNumber;
        return (String) Parameters.getValue(ParameterKey.PREFIX_BACK_UP) + sufix ;
    }
}
