package com.dramevik.mid.requests.ui.active

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dramevik.mid.requests.model.Notification
import com.dramevik.mobileid.common.ui.binding.BindableAdapter

/**
 * The cards of the active requests: each card shows the request's title and body; a click opens the request.
 */
class RequestCardAdapter(
    private val items: ArrayList<Notification>,
    private val viewModel: RequestViewModel
) : RecyclerView.Adapter<RequestCardAdapter.CardHolder>(), BindableAdapter<List<Notification>> {

    class CardHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun setData(data: List<Notification>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder =
        CardHolder(TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            gravity = Gravity.CENTER
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        })

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        val request = items[position]
        holder.text.text = listOfNotNull(request.title, request.body).joinToString("\n")
        holder.text.setOnClickListener { viewModel.openRequest(request) }
    }

    override fun getItemCount(): Int = items.size
}
