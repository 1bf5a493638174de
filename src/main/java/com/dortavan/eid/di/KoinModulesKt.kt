/*
 * Registers six Koin singletons: three configuration services and three providers, each built from
 * one constructor argument that Koin resolves by type through get(). Each single is created lazily
 * on first request and then shared, so declaration order inside the module does not matter.
 */
@file:JvmName("KoinModulesKt")

package com.dortavan.eid.di

import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.EmailInfoConfigRequest
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.EmailInfoConfigService
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.NuipEnrollConfigRequest
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.NuipEnrollConfigService
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.OtpActivationConfigRequest
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.OtpActivationConfigService
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.provider.EmailEnrollConfigProvider
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.provider.NuipEnrollConfigProvider
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.provider.OtpActivationConfigProvider
import org.koin.dsl.module

/** Config-loading definitions — NUIP, OTP, and email-info config services and their providers. */
val mainModule = module {
    /** Builds the NUIP enrollment configuration service from the scoped [NuipEnrollConfigRequest]. */
    single {
        // The type of get() is inferred from the constructor parameter; if no definition for that
        // type is registered, Koin throws on first resolution rather than passing null.
        NuipEnrollConfigService(get())
    }

    /** Builds the OTP activation configuration service from the scoped [OtpActivationConfigRequest]. */
    single {
        OtpActivationConfigService(get())
    }

    /** Builds the email info configuration service from the scoped [EmailInfoConfigRequest]. */
    single {
        EmailInfoConfigService(get())
    }

    /** Exposes the NUIP enrollment configuration through its service. */
    single {
        // Resolving this provider first creates whatever single satisfies its parameter, and both
        // instances are reused afterwards.
        NuipEnrollConfigProvider(get())
    }

    /** Exposes the OTP activation configuration through its service. */
    single {
        OtpActivationConfigProvider(get())
    }

    /** Exposes the email info configuration through its service. */
    single {
        EmailEnrollConfigProvider(get())
    }
}
