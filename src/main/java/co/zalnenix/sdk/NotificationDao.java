package co.zalnenix.sdk;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import co.zalnenix.sdk.model.entities.Notification;

import java.util.List;

public interface NotificationDao {

    int deleteRaw(SimpleSQLiteQuery sql);

    List<Notification> getNotificationsRaw(SimpleSQLiteQuery sql);

    Notification getNotificationRaw(SimpleSQLiteQuery sql);

    List<Notification> getNotificationsFiltered(SupportSQLiteQuery support);

    String getStringRaw(SupportSQLiteQuery sql);

    List<String> getNotificationIdsRaw(SimpleSQLiteQuery simpleSQLiteQuery);

    int updateRaw(SupportSQLiteQuery support);

    List<Notification> getNotificationsByQuery(SupportSQLiteQuery dateFilter);

    List<Integer> getIntegerColumnRaw(SupportSQLiteQuery sqLiteQuery);

    int countRaw(SimpleSQLiteQuery sql);

    List<Long> insertNotifications(List<Notification> notifications);

    List<Notification> getNotificationsBySupportQuery(SupportSQLiteQuery sql);

    int getIntRaw(SimpleSQLiteQuery sql);
}
