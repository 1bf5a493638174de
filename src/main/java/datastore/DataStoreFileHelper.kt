/*
 * Supplies, as a callable, the DataStore file named by the configuration's file name inside the
 * app context.
 */
package datastore

import android.content.Context
import androidx.datastore.dataStoreFile
import java.io.File

internal class DataStoreFileHelper(
    private val context: Context,
    private val fileConfig: LazyDataStore<*>,
) : () -> File {
    override fun invoke(): File =
        context.dataStoreFile(fileConfig.fileName)
}
