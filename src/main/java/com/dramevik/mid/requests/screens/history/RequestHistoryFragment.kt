package com.dramevik.mid.requests.screens.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dramevik.mid.requests.service.Requests
import com.dramevik.mobileid.sdk.core.tools.Result
import kotlinx.coroutines.launch
import com.dramevik.mobileid.sdk.di.DependenciesStore

/**
 * The requests that are no longer new (answered, expired, read), newest first, by title and status.
 */
class RequestHistoryFragment : Fragment() {

    private val requests: Requests by lazy { DependenciesStore.koin.get<Requests>() }

    private var list: LinearLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ScrollView(inflater.context).apply {
            addView(LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }.also { list = it })
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reloadHistory()
    }

    override fun onDestroyView() {
        list = null
        super.onDestroyView()
    }

    fun reloadHistory() {
        viewLifecycleOwner.lifecycleScope.launch {
            val past = (requests.get() as? Result.Success)?.data.orEmpty()
                .filter { !it.isNew || it.isExpired }
                .sortedByDescending { it.updated }
            list?.run {
                removeAllViews()
                past.forEach { addView(TextView(context).apply { text = "${it.title} (${it.status})" }) }
            }
        }
    }
}
