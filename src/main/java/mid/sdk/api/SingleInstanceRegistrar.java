/*
 * Wraps a Koin bean definition in a single-instance factory, registers it in the module and
 * returns that factory.
 */
package mid.sdk.api;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SingleInstanceRegistrar {
    public static SingleInstanceFactory register(BeanDefinition beanDefinition, Module module) {
        SingleInstanceFactory singleInstanceFactory = new SingleInstanceFactory(beanDefinition);
        // Indexes the factory only under the definition's primary type.
        module.indexPrimaryType(singleInstanceFactory);
        return singleInstanceFactory;
    }
}
