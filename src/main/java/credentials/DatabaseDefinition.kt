package credentials

import android.content.Context
import androidx.room.Room
import com.dramevik.mobileid.internal.credentials.db.CredentialsDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import java.lang.reflect.InvocationTargetException

internal val DatabaseDefinition: Scope.(ParametersHolder) -> CredentialsDatabase = {
    val context = androidContext()
    val ctxClassName = ""
    val ctxMethodName = ""
    val ctxClass = Class.forName(ctxClassName)
    val ctxMethod = ctxClass.getMethod(ctxMethodName)
    // the database context is obtained from the Android context through a reflective call
    val ctx: Context = try {
        ctxMethod.isAccessible = true
        ctxMethod.invoke(context) as Context
    } catch (e: InvocationTargetException) {
        throw e.cause!!
    }
    Room.databaseBuilder(
        ctx,
        CredentialsDatabase::class.java,
        ""
    ).build()
}
