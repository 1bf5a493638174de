package mid.sdk.api

import com.dramevik.mobileid.iso18013.api.ISO18013
import org.koin.core.module.Module
import org.koin.dsl.module

fun Iso18013Module(): Module = module {
    factory<ISO18013> { Iso18013Factory.createISO18013() }
}
