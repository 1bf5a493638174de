// Stand-in for the unserved androidx.navigation:navigation-ui-ktx library.
package androidx.navigation.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import com.google.android.material.navigation.NavigationBarView

/** By default only the graph's start destination is top level. */
fun AppCompatActivity.setupActionBarWithNavController(
    navController: NavController,
    configuration: AppBarConfiguration =
        AppBarConfiguration.Builder(navController.graph.findStartDestination().id).build()
) {
    NavigationUI.setupActionBarWithNavController(this, navController, configuration)
}

fun NavigationBarView.setupWithNavController(navController: NavController) {
    NavigationUI.setupWithNavController(this, navController)
}
