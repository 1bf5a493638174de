package com.dramevik.mobileid.sdk.features.enrollment.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import codec.ClassKeySeed
import codec.ClassNameDecoder
import codec.KeySeed
import codec.MethodNameDecoder
import com.dramevik.mobileid.enrollment.base.more.model.MoreObject
import com.dramevik.mobileid.enrollment.base.more.view.MoreObjectClickListener
import java.lang.reflect.InvocationTargetException

internal class MoreObjectAdapter(private val onItemClick: MoreObjectClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    internal val items = ArrayList<MoreObject>()
    private var binding: ConstraintTextBinding? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as MoreObjectViewHolder).bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_more, parent, false)
        // Binds the item_more layout, failing on the first missing child view
        var missingId = R.id.tv_item_name
        val titleText = ViewBindings.findChildViewById<TextView>(view, missingId)
        if (titleText != null) {
            missingId = R.id.v_item_div
            if (ViewBindings.findChildViewById<View>(view, missingId) != null) {
                binding = ConstraintTextBinding(view as ConstraintLayout, titleText)
                return MoreObjectViewHolder(requireNotNull(binding))
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    inner class MoreObjectViewHolder(private val binding: ConstraintTextBinding): RecyclerView.ViewHolder(binding.rootLayout) {

        fun bind(item: MoreObject) {
            binding.titleText.run {
                val title = item.title
                // Resolves the title text through a reflective lookup
                val targetClass = Class.forName(
                    ClassNameDecoder.decode("", (ClassKeySeed.value() xor 0xffffbde1.toInt()).toShort()),
                )
                val firstSeed = KeySeed.value()
                val secondSeed = KeySeed.value()
                val method = targetClass.getMethod(
                    MethodNameDecoder.decode(
                        "",
                        ((20188.inv() and firstSeed) or (firstSeed.inv() and 0x4edc)).toShort(),
                        ((31053.inv() and secondSeed) or (secondSeed.inv() and 0x794d)).toShort(),
                    ),
                    Int::class.javaPrimitiveType,
                )
                val resolved = try {
                    method.isAccessible = true
                    method.invoke(context, title)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                text = resolved as CharSequence
                @Suppress("Deprecation")
                setTextColor(ContextCompat.getColor(context, item.colorResId))
            }
            itemView.setOnClickListener { onItemClick.invoke(item) }
        }
    }
}
