package credentials

import com.dramevik.mobileid.walletconfiguration.IssuingAuthorityApiSelector
import org.koin.core.module.Module

val SelectorDefinition: Module.() -> Unit = {
    single<IssuingAuthorityApiSelector>(definition = IssuingAuthoritySelectorFactory)
}
