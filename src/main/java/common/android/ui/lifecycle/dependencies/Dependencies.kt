package common.android.ui.lifecycle.dependencies

import androidx.lifecycle.LifecycleOwner
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.core.navigation.observeNavigation

/**
 * Ties a screen's view model to the screen: while [owner] lives, the navigation commands that the
 * view model sends are carried out by [owner].
 */
fun Navigator.registerDependencies(owner: LifecycleOwner) = observeNavigation(owner)
