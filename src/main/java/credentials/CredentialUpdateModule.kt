package credentials

import com.dramevik.mobileid.internal.credentials.update.CredentialUpdater
import org.koin.core.module.Module
import org.koin.dsl.module

public val CredentialUpdateModule: Module = module {
    single<CredentialUpdater>(definition = CredentialUpdaterFactory.instance)
}
