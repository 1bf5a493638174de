/*
 * Registers a Koin singleton ClaimsQrHandler and a singleton OnlineAuthenticationDeepLinkHandler
 * that receives that same handler instance.
 */
package com.dortavan.eid.di

import com.dramevik.mobileid.ui.claims.ClaimsQrHandler
import com.dramevik.mobileid.ui.inbox.OnlineAuthenticationDeepLinkHandler
import org.koin.dsl.module

val claimsModule =
    module {
        single {
            ClaimsQrHandler(get(),get())
        }

        single {
            OnlineAuthenticationDeepLinkHandler(claimsQrHandler = get<ClaimsQrHandler>())
        }
    }
