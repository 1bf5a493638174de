package com.dramevik.testing;

import java.util.Collections;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;

/**
 * Koin definitions written from Java, as the app's Kotlin modules declare them with single { } and factory { }, and
 * lookups in the started container, as the screens' inject { parametersOf(...) } make them.
 */
public final class TestKoin {
    private TestKoin() { }

    public static <T> void single(Module module, Class<T> type, T value) {
        module.indexPrimaryType(new SingleInstanceFactory<>(definition(type, (scope, params) -> value, Kind.Singleton)));
    }

    public static <T> void factory(Module module, Class<T> type, Function2<Scope, ParametersHolder, T> make) {
        module.indexPrimaryType(new FactoryInstanceFactory<>(definition(type, make, Kind.Factory)));
    }

    public static <T> T get(Class<T> type, Object... parameters) {
        return GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(type), null,
                () -> ParametersHolderKt.parametersOf(parameters));
    }

    private static <T> BeanDefinition<T> definition(Class<T> type, Function2<Scope, ParametersHolder, T> make, Kind kind) {
        return new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), JvmClassMappingKt.getKotlinClass(type),
                null, make, kind, Collections.emptyList());
    }
}
