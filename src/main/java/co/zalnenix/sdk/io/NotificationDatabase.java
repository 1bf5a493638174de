package co.zalnenix.sdk.io;

import androidx.room.RoomDatabase;

import co.zalnenix.sdk.AttachmentDao;
import co.zalnenix.sdk.CompanyDao;
import co.zalnenix.sdk.ConfigurationDao;
import co.zalnenix.sdk.HashDao;
import co.zalnenix.sdk.NotificationDao;
import co.zalnenix.sdk.ReasonDao;
import co.zalnenix.sdk.SignatureDao;
import co.zalnenix.sdk.CurrentStatusDao;
import co.zalnenix.sdk.SyncEventDao;
import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.util.Parameters;

public abstract class NotificationDatabase extends RoomDatabase {
    public abstract NotificationDao getNotificationDao();
    public abstract CurrentStatusDao getLogDao();
    public abstract CompanyDao getSettingsDao();
    public abstract SyncEventDao getTokenDao();
    public abstract ConfigurationDao getMessageDao();
    public abstract HashDao getAttachmentDao();
    public abstract SignatureDao getSyncDao();
    public abstract AttachmentDao getGseDao();
    public abstract ReasonDao getCacheDao();

    public static final String DATABASE_NAME_VALUE = (String) Parameters.getValue(ParameterKey.DATABASE_NAME);
    public static final String DATABASE_BACKUP_NAME_VALUE = (String) Parameters.getValue(ParameterKey.DATABASE_BACKUP_NAME);

}
