package co.zalnenix.sdk;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import co.zalnenix.sdk.model.entities.Configuration;

import java.util.List;

/** Room access to the configuration table; ConfigurationDaoImpl is its generated implementation. */
@Dao
public interface ConfigurationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(Configuration configuration);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertConfigurations(List<Configuration> configurations);

    @RawQuery
    List<Configuration> getConfigurations(SupportSQLiteQuery query);

    @RawQuery
    List<Configuration> findConfigurations(SupportSQLiteQuery query);

    @RawQuery
    Configuration getConfiguration(SupportSQLiteQuery query);

    @RawQuery
    Configuration findConfiguration(SupportSQLiteQuery query);

    @Query("SELECT * FROM configuration WHERE configuration.name IN(:names) AND configuration.typeId = :typeId")
    List<Configuration> getConfigurationsByNames(List<String> names, int typeId);

    @RawQuery
    int queryCount(SupportSQLiteQuery query);

    @RawQuery
    int queryScalar(SupportSQLiteQuery query);
}
