package G1.a.d.c

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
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

    /**
     * The view model of [clazz] in the store that [owner] gives, made by the component's Koin with
     * [parameters] the first time (`b_2.H(this, null, null, { G1.b.b.a.a(viewModelStore, this) },
     * Type::class, { b_2.m0(...) })`). The state argument is not used: no caller hands one in.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun <T : ViewModel> H(
        component: ComponentCallbacks,
        qualifier: Qualifier?,
        state: Any?,
        owner: () -> ViewModelStoreOwner,
        clazz: KClass<T>,
        parameters: ParametersDefinition?
    ): T {
        val koin = component.getKoin()
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <V : ViewModel> create(modelClass: Class<V>): V = koin.get(clazz, qualifier, parameters) as V
        }
        return ViewModelProvider(owner(), factory)[clazz.java]
    }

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
