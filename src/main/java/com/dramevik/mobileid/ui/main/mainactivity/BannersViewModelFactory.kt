/*
 * Builds a BannersViewModel for Koin from two scope-resolved dependencies, the remote renewal
 * banner service and the banner visibility controller, and ignores the passed parameters.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import com.dramevik.mobileid.main.ui.remoterenewal.RemoteRenewalBannerService
import com.dramevik.mobileid.ui.main.mainactivity.banner.BannerVisibilityController
import com.dramevik.mobileid.ui.main.mainactivity.banner.BannersViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BannersViewModelFactory : (Scope, ParametersHolder) -> BannersViewModel {
  /**
   * Both arguments come from the scope, so each must be registered there or creation fails.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): BannersViewModel =
      BannersViewModel(
          scope.get<RemoteRenewalBannerService>(),
          scope.get<BannerVisibilityController>(),
      )
}
