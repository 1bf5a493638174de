package com.dramevik.mid.requests.screens

import androidx.fragment.app.Fragment
import com.dramevik.mid.requests.model.Notification
import com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsActivity

/**
 * Base of the request screens: a screen removes a request from what it shows, and forwards a request to its
 * details screen (the inbox item details of the request's id).
 */
abstract class BaseRequestFragment : Fragment() {

    abstract fun removeRequest(request: Notification)

    fun forwardRequest(request: Notification) {
        startActivity(InboxItemDetailsActivity.createIntent(requireContext(), request.id))
    }
}
