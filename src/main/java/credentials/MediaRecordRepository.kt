/*
 * Room DAO for the credentials table whose methods all suspend, covering whole-row insert, update
 * and delete plus reads and a protection update keyed on mid_uid.
 */
package credentials

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dramevik.mobileid.internal.credentials.BiometricProtection

@Dao
interface MediaRecordRepository {

    @Update
    suspend fun update(credential: CredentialEntity)

    /**
     * On a key conflict the call throws and the batch is rolled back, so existing rows are never
     * overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertAll(vararg credentials: CredentialEntity)

    @Delete
    suspend fun delete(credential: CredentialEntity)

    @Query("SELECT * FROM credentials")
    suspend fun getAll(): List<CredentialEntity>

    /**
     * Gives null when no row has that mid_uid.
     */
    @Query("SELECT * FROM credentials WHERE mid_uid = :midUid LIMIT 1")
    suspend fun findByMidUid(midUid: String): CredentialEntity?

    @Query("UPDATE credentials SET biometric_protection = :biometricProtection WHERE mid_uid = :midUid")
    suspend fun updateProtection(midUid: String, biometricProtection: BiometricProtection)

    @Query("SELECT mid_uid FROM credentials")
    suspend fun getMidUids(): List<String>

    @Query("DELETE FROM credentials")
    suspend fun deleteAll()
}
