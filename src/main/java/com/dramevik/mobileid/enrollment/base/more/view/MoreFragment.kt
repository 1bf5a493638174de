/*
 * Shows the "more" screen: a version line and a list of entries that open links or dialogs when
 * tapped, each tap reported as a screen event. Every link, the version and a display flag come
 * from an Info object, fetched by calling a getter on the injected settings through reflection.
 * The class and method names for those calls are rebuilt at runtime by decodeString or the codec
 * decoders. onCreateView builds the binding, onViewCreated fills the version, attaches the adapter
 * and creates the feedback dialog, onResume refills the list, and openItem relies on that dialog
 * already existing.
 */
package com.dramevik.mobileid.enrollment.base.more.view

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import codec.CharMapper
import codec.CodePointCursor
import codec.KeyBase
import codec.KeyBias
import codec.KeyMix
import codec.KeyNoise
import codec.KeySalt
import codec.KeyShift
import codec.KeyStep
import codec.KeyTwist
import codec.LabelDecoder
import codec.SymbolDecoder
import codec.TableDecoder
import codec.TextDecoder
import codec.TokenDecoder
import codec.WordDecoder
import com.dramevik.mobileid.enrollment.base.email.EmailFeedback
import com.dramevik.mobileid.enrollment.base.email.Logcat
import com.dramevik.mobileid.enrollment.base.more.model.MoreObject
import com.dramevik.mobileid.enrollment.base.registration.ui.cancel.EnrollmentCancel
import com.dramevik.mobileid.sdk.analytics.AnalyticsInfo
import com.dramevik.mobileid.sdk.analytics.events.ScreenEvent
import com.dramevik.mobileid.sdk.core.config.Info
import com.dramevik.mobileid.sdk.core.config.Settings
import com.dramevik.mobileid.sdk.di.DependenciesStore
import com.dramevik.mobileid.sdk.features.enrollment.base.FeedbackDialog
import com.dramevik.mobileid.sdk.features.enrollment.base.MoreBinding
import com.dramevik.mobileid.sdk.features.enrollment.base.MoreObjectAdapter
import com.dramevik.mobileid.sdk.features.enrollment.base.R
import com.dramevik.mobileid.sdk.features.enrollment.base.UrlOpener
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.EnrollmentCancelDialog
import java.lang.reflect.InvocationTargetException
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Dependencies are resolved from the container that getKoin returns, and the name property
 * supplies the screen name for AnalyticsInfo.
 */
class MoreFragment : Fragment(), AnalyticsInfo, KoinComponent {

    /**
     * inject is lazy, so each dependency is resolved on first access rather than when the fragment
     * is constructed.
     */
    private val settings by inject<Settings>()
    private val screenEvent by inject<ScreenEvent>()
    private val logcat by inject<Logcat>()
    private val emailFeedback by inject<EmailFeedback>()
    private val enrollmentCancel by inject<EnrollmentCancel>()

    /**
     * Lazy because requireContext throws until the fragment is attached; it is first read inside
     * openItem.
     */
    private val urlOpener by lazy { UrlOpener(requireContext()) }
    /**
     * Assigned in onViewCreated, so openItem's Feedback branch must not run before the view
     * exists.
     */
    private lateinit var infoDialog: AlertDialog
    /**
     * Set true when an item opens; it is reset to false in onResume, when the feedback dialog is
     * dismissed, and in the CancelEnrollment branch.
     */
    internal var dismissed = false
    /**
     * Built once per fragment; onResume replaces its items, and the click listener holds this
     * fragment.
     */
    private val adapter: MoreObjectAdapter by lazy { MoreObjectAdapter(MoreObjectClickListener(this)) }
    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated reads it through
     * requireNotNull.
     */
    private var binding: MoreBinding? = null

    override val name: String = ""

    /**
     * Overriding this makes every inject call above resolve from the container held by
     * DependenciesStore.
     */
    override fun getKoin(): Koin = DependenciesStore.getKoin()

    /**
     * Binds the two child views by hand; a missing view makes the method throw instead of
     * returning.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_more, container, false)
        // id always holds the view last looked up, so the exception below names whichever lookup
        // failed.
        var id = R.id.app_version
        val appVersion = ViewBindings.findChildViewById<TextView>(view, id)
        if (appVersion != null) {
            id = R.id.rv_more
            val rvMore = ViewBindings.findChildViewById<RecyclerView>(view, id)
            if (rvMore != null) {
                // The cast throws ClassCastException if the layout's root is not a
                // ConstraintLayout.
                val root = view as ConstraintLayout
                binding = MoreBinding(root, appVersion, rvMore)
                return root
            }
        }
        // For example, if rv_more is missing, id still holds R.id.rv_more here and its resource
        // name goes into the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("" + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped to stop it holding
        // destroyed views.
        binding = null
    }

    override fun onResume() {
        super.onResume()

        // Returning to the screen clears the flag that openItem set.
        dismissed = false

        // The five link entries get their link from Info; every other entry is added unchanged.
        val result = mutableListOf<MoreObject>()
        for (item in MoreObject.all()) {
            // Despite its name, this holds the link for whichever branch matched, not only the
            // help link.
            val webLinkHelp = when (item) {
                is MoreObject.Help -> {
                    val target = settings
                    // toShort keeps only the low 16 bits and toInt sign-extends them: if the xor
                    // gives 0x18000, the key becomes 0x8000, which is -32768.
                    val typeKey = (KeyBase.value() xor -3332).toShort().toInt()
                    // The lambda receives each code point's offset and its position, and here
                    // subtracts typeKey xor position.
                    val type = Class.forName(decodeString("") { offset, index -> offset - (typeKey xor index) })
                    val methodName = TextDecoder.decode(
                        "",
                        (KeyMix.value() xor 0x3ac5).toShort(),
                        (KeyMix.value() xor 0x615).toShort()
                    )
                    (invokeGetter(target, type, methodName) as Info).webLinkHelp
                }
                is MoreObject.Faq -> {
                    val target = settings
                    val typeKey = (KeyNoise.value() xor 0x458f).toShort().toInt()
                    // This shift grows by one per position, since typeKey + index is subtracted.
                    val type = Class.forName(decodeString("") { offset, index -> offset - (typeKey + index) })
                    val methodKey = (KeyShift.value() xor 0x7d82).toShort().toInt()
                    val methodName = decodeString("") { offset, index -> offset + methodKey + methodKey + methodKey + index }
                    (invokeGetter(target, type, methodName) as Info).webLinkFaq
                }
                is MoreObject.About -> {
                    val target = settings
                    val type = Class.forName(TableDecoder.decode("", (KeyNoise.value() xor 0x794f).toShort()))
                    val methodKey = (KeyNoise.value() xor 0x38dc).toShort().toInt()
                    val methodName = decodeString("") { offset, index -> offset + methodKey + index }
                    (invokeGetter(target, type, methodName) as Info).webLinkAbout
                }
                is MoreObject.Terms -> {
                    val target = settings
                    val typeKey = (KeySalt.value() xor 0xffffe522.toInt()).toShort().toInt()
                    // Positions past the end of TableDecoder.keys wrap around through index %
                    // keys.size.
                    val type = Class.forName(decodeString("") { offset, index ->
                        offset + (TableDecoder.keys[index % TableDecoder.keys.size].toInt() xor (typeKey + typeKey + index))
                    })
                    val methodKey = (KeyBias.value() xor 0xffffc0a0.toInt()).toShort().toInt()
                    val methodStep = (KeyBias.value() xor -27476).toShort().toInt()
                    val methodName = decodeString("") { offset, index -> offset - ((index * methodStep) xor methodKey) }
                    (invokeGetter(target, type, methodName) as Info).webLinkTermsOfUse
                }
                is MoreObject.PrivacyPolicy -> {
                    val target = settings
                    val type = Class.forName(
                        LabelDecoder.decodePair(
                            "",
                            (KeyBase.value() xor -5239).toShort(),
                            (KeyBase.value() xor 0xfffff8f8.toInt()).toShort()
                        )
                    )
                    val methodName = TokenDecoder.decode(
                        "",
                        (KeyStep.value() xor 0x590d).toShort(),
                        (KeyStep.value() xor 0x7b97).toShort()
                    )
                    (invokeGetter(target, type, methodName) as Info).webLinkPrivacyPolicy
                }
                else -> {
                    result.add(item)
                    // continue skips the link comparison, so these entries are always listed.
                    continue
                }
            }

            // Link entries are listed only when their link differs from the decoded value.
            val linkKey = (KeyMix.value() xor 0x740c).toShort().toInt()
            // The total shift is linkKey + linkOffset + index, so it still grows by one per
            // position.
            val linkOffset = (KeyMix.value() xor 0x459).toShort().toInt()
            // String != compares contents through equals, not identity.
            if (webLinkHelp != decodeString("") { offset, index -> offset + linkKey + index + linkOffset }) {
                result.add(item)
            }
        }

        // Every entry is replaced and the whole list redrawn, so the list follows the current
        // settings each time the fragment resumes.
        adapter.apply {
            items.clear()
            items.addAll(result)
            notifyDataSetChanged()
        }
    }

    /**
     * Builds the version text from Info.appVersion, formatted with a Boolean fetched by a second
     * reflective getter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val target = settings
        val type = Class.forName(TableDecoder.decodeName("", (KeyTwist.value() xor 0x7b12).toShort()))
        val methodName = WordDecoder.decode(
            "",
            (KeyBias.value() xor 0xffffc091.toInt()).toShort(),
            (KeyBias.value() xor -27573).toShort()
        )
        val appVersion = (invokeGetter(target, type, methodName) as Info).appVersion

        val flagTarget = settings
        val flagTypeKey = (KeyShift.value() xor 0x553b).toShort().toInt()
        val flagTypeStep = (KeyShift.value() xor 0x6303).toShort().toInt()
        // The shift is (index * flagTypeStep) xor flagTypeKey, so positions vary by the step
        // rather than by one.
        val flagType = Class.forName(decodeString("") { offset, index -> offset + ((index * flagTypeStep) xor flagTypeKey) })
        val flagMethodKey = (KeyBase.value() xor -401).toShort().toInt()
        val flagMethodOffset = (KeyBase.value() xor 0xffffb737.toInt()).toShort().toInt()
        val flagMethod = decodeString("") { offset, index -> offset + flagMethodKey + index - flagMethodOffset }
        // The cast throws unless the getter returns a Boolean.
        val versionText = appVersion.toString(invokeGetter(flagTarget, flagType, flagMethod) as Boolean)

        val messageKey = (KeyNoise.value() xor 0x7b52).toShort().toInt()
        val bindingMessage = decodeString("") { offset, index -> offset - (messageKey + messageKey + index) }
        // requireNotNull throws IllegalArgumentException with the lazily built message, but
        // binding is set by onCreateView, which runs first.
        requireNotNull(binding) { bindingMessage }.appVersion.text =
            resources.getString(R.string.mid_sdk_app_version, versionText)
        requireNotNull(binding) { bindingMessage }.rvMore.apply {
            // A default LinearLayoutManager lays the rows out vertically.
            layoutManager = LinearLayoutManager(context)
            // The qualified name is needed because a plain adapter inside apply would mean the
            // RecyclerView's own property.
            adapter = this@MoreFragment.adapter
        }

        // A new dialog is created each time the view is created, so it never belongs to an older
        // view.
        infoDialog = FeedbackDialog(
            requireContext(),
            logcat,
            emailFeedback
        ).create()
        // Dismissing the feedback dialog clears the flag that opening it had set.
        infoDialog.setOnDismissListener { dismissed = false }
    }

    /**
     * Marks the screen as left, runs the action for the entry, and then reports a screen event for
     * every entry, Feedback and CancelEnrollment included.
     */
    fun openItem(item: MoreObject) {
        dismissed = true

        when (item) {
            is MoreObject.Help -> {
                val opener = urlOpener
                val target = settings
                val typeKey = (KeyBias.value() xor 0xffffc52e.toInt()).toShort().toInt()
                val type = Class.forName(decodeString("") { offset, index -> offset + typeKey + typeKey + typeKey + index })
                val methodKey = (KeyNoise.value() xor 0x4f5e).toShort().toInt()
                val methodName = decodeString("") { offset, index -> offset + methodKey + methodKey + index }
                // The link is read through reflection on every tap rather than cached, so it
                // reflects the settings at that moment.
                opener.openUrl((invokeGetter(target, type, methodName) as Info).webLinkHelp)
            }
            is MoreObject.Faq -> {
                val opener = urlOpener
                val target = settings
                // This branch resolves both names through different decoders than onResume's Faq
                // branch, but it reads the same webLinkFaq property.
                val type = Class.forName(TableDecoder.decodeType("", (KeyTwist.value() xor 0x2ce3).toShort()))
                val methodKey = (KeyStep.value() xor 0x6dea).toShort().toInt()
                val methodName = decodeString("") { offset, index ->
                    offset + (TableDecoder.keys[index % TableDecoder.keys.size].toInt() xor (methodKey + methodKey + index))
                }
                opener.openUrl((invokeGetter(target, type, methodName) as Info).webLinkFaq)
            }
            is MoreObject.Feedback -> infoDialog.show()
            is MoreObject.About -> {
                val opener = urlOpener
                val target = settings
                val typeKey = (KeyBase.value() xor 0xffffe478.toInt()).toShort().toInt()
                val typeStep = (KeyBase.value() xor -2922).toShort().toInt()
                val type = Class.forName(decodeString("") { offset, index ->
                    offset - ((index * typeStep + typeKey) xor TableDecoder.keys[index % TableDecoder.keys.size].toInt())
                })
                val methodKey = (KeyNoise.value() xor 0x354a).toShort().toInt()
                val methodOffset = (KeyNoise.value() xor 0x1278).toShort().toInt()
                val methodName = decodeString("") { offset, index -> offset - (methodKey + index) + methodOffset }
                opener.openUrl((invokeGetter(target, type, methodName) as Info).webLinkAbout)
            }
            is MoreObject.Terms -> {
                val opener = urlOpener
                val target = settings
                val typeKey = (KeyNoise.value() xor 0x65cc).toShort().toInt()
                val typeOffset = (KeyNoise.value() xor 0x63af).toShort().toInt()
                val type = Class.forName(decodeString("") { offset, index -> typeKey + index + offset + typeOffset })
                val methodName = SymbolDecoder.decode("", (KeySalt.value() xor -8353).toShort())
                opener.openUrl((invokeGetter(target, type, methodName) as Info).webLinkTermsOfUse)
            }
            is MoreObject.PrivacyPolicy -> {
                val opener = urlOpener
                val target = settings
                val type = Class.forName(LabelDecoder.decode("", (KeySalt.value() xor 0xffffb755.toInt()).toShort()))
                val methodName = TableDecoder.decodeName("", (KeyStep.value() xor 0x6836).toShort())
                opener.openUrl(
                    (invokeGetter(target, type, methodName) as Info).webLinkPrivacyPolicy
                )
            }
            is MoreObject.Accessibility -> {
                val opener = urlOpener
                val target = settings
                val typeKey = (KeyBias.value() xor -15122).toShort().toInt()
                val typeOffset = (KeyBias.value() xor -31938).toShort().toInt()
                val type = Class.forName(decodeString("") { offset, index -> offset - (typeKey + index) - typeOffset })
                val methodKey = (KeyBias.value() xor -29729).toShort().toInt()
                val methodStep = (KeyBias.value() xor 0xffff9765.toInt()).toShort().toInt()
                val methodName = decodeString("") { offset, index -> offset + ((index * methodStep) xor methodKey) }
                opener.openUrl(
                    (invokeGetter(target, type, methodName) as Info).webLinkAccessibilityDisclosure
                )
            }
            is MoreObject.CancelEnrollment -> {
                // Undoes the flag set at the top, because this entry stays on the screen and only
                // shows a dialog.
                dismissed = false
                // enrollmentCancel.cancel runs only from the dialog's callback, not when the entry
                // is tapped.
                EnrollmentCancelDialog(requireActivity()) { enrollmentCancel.cancel() }.create().show()
            }
        }

        val event = screenEvent
        val title = item.title
        val prefixKey = (KeyTwist.value() xor 0x28bb).toShort().toInt()
        // The prefix is rebuilt at each call and joined directly to the entry's title.
        val prefix = decodeString("") { offset, index -> offset - (prefixKey + prefixKey + index) }
        event.shown(prefix + title)
    }

    // Rebuilds a string code point by code point, shifting each one by a value derived from its offset and position.
    private inline fun decodeString(encoded: String, shift: (offset: Int, index: Int) -> Int): String {
        // encoded.length counts UTF-16 units, which is never fewer than the code points, so the
        // array cannot overflow. Because the function is inline, each caller's lambda is compiled
        // into that call site.
        val codes = IntArray(encoded.length)
        val cursor = CodePointCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            // The mapper is chosen per code point; the shift is applied to its offset, and
            // fromOffset converts the result back to a code point.
            val mapper = CharMapper.forCode(code)
            codes[index] = mapper.fromOffset(shift(mapper.toOffset(code), index))
            index++
        }
        // Only the filled part is used: a lone surrogate pair has length 2 but yields one code
        // point, so index ends at 1.
        return String(codes, 0, index)
    }

    // Calls a no-argument method reflectively and rethrows whatever the method itself threw.
    private fun invokeGetter(target: Any, type: Class<*>, methodName: String): Any? {
        // getMethod finds only public methods, inherited ones included, and throws
        // NoSuchMethodException if none matches the name.
        val method = type.getMethod(methodName)
        try {
            method.isAccessible = true
            return method.invoke(target)
        } catch (e: InvocationTargetException) {
            // The getter's own exception is rethrown in place of the reflective wrapper, while
            // other reflection errors pass through unchanged.
            throw e.cause!!
        }
    }
}
