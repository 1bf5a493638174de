package datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import codec.CharCursor
import app.codec.CharTransform
import codec.RandomSource
import codec.SeedProvider
import app.codec.StringDecoder
import java.lang.reflect.InvocationTargetException
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope

/**
 * Lazily creates a [DataStore] bound to the application context on first access.
 */
class LazyDataStore<T>(
    internal val fileName: String,
    private val corruptionHandler: ReplaceFileCorruptionHandler<T>?,
    private val produceMigrations: (Context) -> List<DataMigration<T>>,
    private val scope: CoroutineScope,
    private val produceSerializer: (Context) -> Serializer<T>,
) : ReadOnlyProperty<Context, DataStore<T>> {

    @Volatile
    private var dataStore: DataStore<T>? = null

    private val lock = Any()

    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<T> {
        return dataStore ?: synchronized(lock) {
            if (dataStore == null) {
                // The application context is resolved reflectively through names decoded at runtime
                val classNameSeed = (SeedProvider.next() xor 0x50e9).toShort()
                val classNameChars = IntArray("".length)
                val classNameCursor = CharCursor("")
                var classNameLength = 0
                while (classNameCursor.hasNext()) {
                    val ch = classNameCursor.next()
                    val transform = CharTransform.of(ch)
                    val code = transform.decode(ch)
                    classNameChars[classNameLength] =
                        transform.encode(classNameSeed + classNameSeed + classNameLength + code)
                    classNameLength++
                }
                val class_ = Class.forName(String(classNameChars, 0, classNameLength))
                val methodMDF = class_.getMethod(
                    StringDecoder.decode("", (RandomSource.next() xor 0x1e7c).toShort())
                ).apply { isAccessible = true }
                val applicationContext : Context = try {
                    methodMDF.invoke(thisRef)
                } catch (e : InvocationTargetException) {
                    throw e.cause!!
                } as Context

                val produceMigrations = produceMigrations(applicationContext)
                dataStore =
                    DataStoreFactory.create(produceSerializer(applicationContext), corruptionHandler, produceMigrations, scope = scope, produceFile = DataStoreFileHelper(applicationContext, this))
            }

            dataStore!!
        }
    }
}
