package com.dortavan.eid.di

import com.dramevik.mid.issuancerepository.ExpirationDate
import com.dramevik.mobileid.documentrenderer.model.PDF417Data
import com.dortavan.eid.pdf417.PDF417DataProvider
import org.koin.dsl.module

/** Document rendering: the PDF417 barcode data of the rendered documents and their expiry dates. */
val renderingModule = module {
    single<PDF417Data> { PDF417DataProvider(get(), get()) }
    factory { ExpirationDate() }
}
