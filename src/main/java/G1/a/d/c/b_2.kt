package G1.a.d.c

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.Koin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/**
 * Koin lookups from an Android component, in the form its callers write them:
 * `b_2.G(this).d().c().f(Type::class, qualifier, parameters)` resolves Type in the root scope of
 * the component's Koin, and `b_2.m0(values)` makes the parameters.
 */
object b_2 {

    /** The Koin of the component (the global one unless the component names its own). */
    @JvmStatic
    fun G(component: ComponentCallbacks): KoinRef = KoinRef(component.getKoin())

    @JvmStatic
    fun m0(vararg values: Any?): ParametersHolder = parametersOf(*values)
}

class KoinRef(private val koin: Koin) {
    /** The scope registry. */
    fun d(): ScopeRegistryRef = ScopeRegistryRef(koin)
}

class ScopeRegistryRef(private val koin: Koin) {
    /** The root scope. */
    fun c(): ScopeRef = ScopeRef(koin)
}

class ScopeRef(private val koin: Koin) {
    /** The instance of [clazz] that the root scope's definitions give. */
    fun <T : Any> f(clazz: KClass<T>, qualifier: Qualifier?, parameters: ParametersDefinition?): T =
        koin.get(clazz, qualifier, parameters)
}
