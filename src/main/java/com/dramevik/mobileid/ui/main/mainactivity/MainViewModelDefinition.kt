/*
 * Builds MainViewModel by resolving most dependencies from the scope by type. The BadgeViewModel
 * must arrive as the first injection parameter, so the caller decides which badge instance is
 * shared.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import com.dramevik.mobileid.ui.main.mainactivity.badge.BadgeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object MainViewModelDefinition : (Scope, ParametersHolder) -> MainViewModel {
  /**
   * The time updater is looked up under the "SERVER_TIME" qualifier, so a definition registered
   * with that name must exist. An unqualified definition of the same type would not be selected.
   */
  override fun invoke(viewModel: Scope, holder: ParametersHolder): MainViewModel =
      MainViewModel(
          pluginLoader = viewModel.get(),
          badgeViewModel = holder.elementAt(0, BadgeViewModel::class),
          deeplinkData = viewModel.get(),
          onlineAuthenticationDeepLinkHandler = viewModel.get(),
          requestService = viewModel.get(),
          midSdkEvents = viewModel.get(),
          legacyMidSdkEvents = viewModel.get(),
          midSdkStatus = viewModel.get(),
          resumeEnrollment = viewModel.get(),
          enrollmentController = viewModel.get(),
          credentialsAdapter = viewModel.get(),
          timeUpdater = viewModel.get(named("SERVER_TIME")),
          gseNotificationsViewModel = viewModel.get(),
          sharedPref = viewModel.get(),
      )
}
