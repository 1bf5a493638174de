/*
 * Hosts the face liveness capture flow in a navigation graph whose start screen is chosen at
 * runtime. On creation it builds a `LivenessRequest` from the launching intent's extras and passes
 * it to `StartDestinationResolver`, which is backed by an attempt counter stored in the enrollment
 * cache. The result supplies the start destination and whether this is the last attempt. That flag
 * is written back into the extras, which become the graph's start arguments.
 */
package com.dramevik.mobileid.enrollment.remote.faceliveness

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.customview.widget.Openable
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.NavigationUI
import androidx.viewbinding.ViewBindings

import com.dramevik.mobileid.enrollment.remote.facelivenessplugin.R
import com.dramevik.mobileid.enrollment.remote.faceliveness.internal.LivenessType
import com.dramevik.mobileid.enrollment.remote_face_liveness_plugin.AttemptCounterStore
import com.dramevik.mobileid.enrollment.remote_face_liveness_plugin.LivenessRequest
import com.dramevik.mobileid.enrollment.remote_face_liveness_plugin.StartDestinationResolver
import com.dramevik.mobileid.sdk.di.DependenciesStore
import com.dramevik.mobileid.sdk.features.enrollment.core.cache.EnrollmentCacheProvider

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.android.ext.android.getKoinScope
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent

@OptIn(KoinInternalApi::class)
internal class FaceCaptureLivenessActivity : AppCompatActivity(), KoinComponent {

    /**
     * Lazy because the nav host view only exists after `setContentView` in `onCreate`.
     */
    private val navController: NavController by lazy {
        findNavController(R.id.nav_host_fragment_content_remote_use_case_liveness)
    }

    /**
     * Dependencies resolve from the SDK's shared Koin instance rather than a global one.
     */
    override fun getKoin(): Koin = DependenciesStore.koin

    private val cacheProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<EnrollmentCacheProvider>()
    }

    /**
     * Initialised when the activity object is constructed, so it forces `cacheProvider` and reads
     * the cache before `onCreate` runs.
     */
    private val pluginController: StartDestinationResolver =
        StartDestinationResolver(AttemptCounterStore(cacheProvider.get()))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent, so the root's own layout parameters are used as the content
        // view.
        val root = layoutInflater.inflate(R.layout.activity_face_liveness, null, false)
        val navHostId = R.id.nav_host_fragment_content_remote_use_case_liveness
        // The layout has to contain the navigation host
        ViewBindings.findChildViewById<FragmentContainerView>(root, navHostId)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(navHostId))
        // Throws `ClassCastException` if the layout root is not a `ConstraintLayout`.
        setContentView(root as ConstraintLayout)
        setTitle(R.string.mid_sdk_welcome_title_scan_face)
        // Runs on the main thread, because setting the navigation graph must happen there.
        lifecycleScope.launch(Dispatchers.Main) {
            intent.extras?.getInt("attempts")
            val request = LivenessRequest(
                acquisitionEnvironment = LivenessType.fromValue(
                    livenessType = intent.extras?.getString("livenessType")
                ),
                errorCodes = intent.extras?.getStringArray("errorCodes"),
                errorType = intent.extras?.getString("errorType"),
                skipTutorial = intent.extras?.getBoolean("skipTutorial") ?: false
            )
            // Inside this block, `startDestinationId` and `isLastAttempt` come from the resolver's
            // result.
            with(pluginController.resolve(request)) {
                val graph = navController.navInflater.inflate(R.navigation.remote_face_liveness_navigation)
                graph.setStartDestination(startDestinationId)
                // Mutates the intent's own extras bundle; if the intent has no extras, `extra` is
                // null and `lastAttempt` is not passed on.
                val extra = intent.extras?.apply {
                    putBoolean("lastAttempt", isLastAttempt)
                }
                // The graph is set only after its start destination is chosen, so the first screen
                // shown is the resolved one.
                navController.setGraph(graph, extra)
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Passing no `Openable` means up navigation never opens a drawer and only pops the back
        // stack.
        return NavigationUI.navigateUp(navController, null as Openable?)
    }
}
