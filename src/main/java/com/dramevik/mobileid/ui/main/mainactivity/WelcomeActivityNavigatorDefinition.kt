/*
 * Builds a WelcomeActivityNavigator by combining three scope-resolved services with a
 * WelcomeActivityAction supplied by the caller.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import com.dramevik.mobileid.ui.main.welcomenavigation.WelcomeActivityAction
import com.dramevik.mobileid.ui.main.welcomenavigation.WelcomeActivityNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WelcomeActivityNavigatorDefinition : (Scope, ParametersHolder) -> WelcomeActivityNavigator {
    override fun invoke(factory: Scope, holder: ParametersHolder): WelcomeActivityNavigator {
        // The action must be passed as the first injection parameter. Unlike the other arguments,
        // it is never looked up in the scope.
        val action = holder.elementAt<WelcomeActivityAction>(0, WelcomeActivityAction::class)
        return WelcomeActivityNavigator(
            midSdkStatus = factory.get(),
            resumeEnrollment = factory.get(),
            action = action,
            pinManager = factory.get()
        )
    }
}
