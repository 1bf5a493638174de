package cache

import android.content.Context
import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.sdk.cache.CacheFactory

class EncryptedFileCacheFactory(private val context: Context) : CacheFactory {

    private val encryptedFileBuilder = EncryptedFileBuilder(context, MasterKeyBuilder(MasterKeySpecBuilder(context)))

    override fun create(name: String): Cache {
        return EncryptedFileCache(encryptedFileBuilder, FileHolder.NoBackupDirectory(context), name)
    }
}
