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
    public abstract CurrentStatusDao getCurrentStatusDao();
    public abstract CompanyDao getCompanyDao();
    public abstract SyncEventDao getSyncEventDao();
    public abstract ConfigurationDao getConfigurationDao();
    public abstract HashDao getHashDao();
    public abstract SignatureDao getSignatureDao();
    public abstract AttachmentDao getAttachmentDao();
    public abstract ReasonDao getReasonDao();

    public static final String DATABASE_NAME_VALUE = (String) Parameters.getValue(ParameterKey.DATABASE_NAME);
    public static final String DATABASE_BACKUP_NAME_VALUE = (String) Parameters.getValue(ParameterKey.DATABASE_BACKUP_NAME);

}
