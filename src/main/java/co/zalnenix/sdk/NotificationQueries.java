/*
 * Looks up one notification by id with a raw SQLite query whose SQL text is read from Parameters
 * under key V, binding the id as its single argument and running it through the notification DAO.
 */
package co.zalnenix.sdk;

import androidx.sqlite.db.SimpleSQLiteQuery;

import co.zalnenix.sdk.model.entities.Notification;
import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.util.Parameters;

public class NotificationQueries {

    public Notification findNotificationById(String id) {
        String sentence = (String) Parameters.getValue(ParameterKey.V);
        SimpleSQLiteQuery query = new SimpleSQLiteQuery(sentence, new Object[]{id});

        return PrincipalActivityCedulaSDK.getDatabase().getNotificationDao().getNotificationRaw(query);
    }

}
