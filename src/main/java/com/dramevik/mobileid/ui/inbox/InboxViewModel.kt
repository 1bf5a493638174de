package com.dramevik.mobileid.ui.inbox

import android.view.MenuItem
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import codec.ClassKeySource
import app.codec.ClassNameDecoder
import codec.MethodNameDecoder
import codec.SharedKeySource
import codec.SignatureDecoder
import codec.TypeKeySource
import codec.TypeNameDecoder
import com.dramevik.mid.issuancerepository.CredentialsAdapter
import com.dramevik.mid.sdk.MidNotifications
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.sdk.notifications.Notifications
import com.dramevik.mobileid.ui.inbox.type.FilterType
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch

internal class InboxViewModel(
    private val credentialsAdapter: CredentialsAdapter,
    private val midNotifications: MidNotifications
) : ViewModel(),
    Navigator by DefaultNavigator() {

    private val log by LoggerFactory.invoke("Inbox")

    fun onAction(action: Action, filterType: FilterType) =
        when (action) {
            is Action.FilterMenuAction -> {
                openFilterMenu(filterType)
                true
            }
            is Action.SelectCredentialMenuAction -> {
                openSelectCredentialMenu()
                true
            }
            else -> false
        }

    fun openScanFragment() {
        navigate(NavigationCommand.To(InboxFragmentDirections.toScanTabFragment()))
    }

    private fun openFilterMenu(filterType: FilterType) {
        navigate(NavigationCommand.To(InboxFragmentDirections.toFilterMenuDialogFragment(filterType.value)))
    }

    private fun openSelectCredentialMenu() {
        navigate(NavigationCommand.To(InboxFragmentDirections.toSelectCredentialMenuDialogFragment()))
    }

    fun updateSelectCredentialIconVisibility(menuItem: MenuItem) = viewModelScope.launch {
        menuItem.isVisible = false
    }


    suspend fun getNotification(notificationId: String?): Notifications.Notification? {
        if (notificationId == null) return null
        val notifications = midNotifications.notifications()
        // The notification lookup is called reflectively through encoded class and method names
        return suspendCoroutineUninterceptedOrReturn<Notifications.Notification?> { continuation ->
            val classKey = ClassKeySource.key()
            val notificationsClass = Class.forName(
                ClassNameDecoder.decode("", (19614.inv() and classKey or (classKey.inv() and 0x4c9e)).toShort())
            )
            val firstTypeKey = SharedKeySource.key()
            val firstParameterType = Class.forName(
                TypeNameDecoder.decode("", ((-28683).inv() and firstTypeKey or (firstTypeKey.inv() and 0x700a.inv())).toShort())
            )
            val secondTypeKey = TypeKeySource.key()
            val secondParameterType = Class.forName(
                SignatureDecoder.decode("", ((secondTypeKey or 0x1390) and (secondTypeKey.inv() or 5008.inv())).toShort())
            )
            val parameterTypes = arrayOf<Class<*>>(firstParameterType, secondParameterType)
            val arguments = arrayOf<Any?>(notificationId, continuation)
            val nameKey = (SharedKeySource.key() xor 0xffff954a.toInt()).toShort()
            val nameSecondKey = SharedKeySource.key()
            val method = notificationsClass.getMethod(
                MethodNameDecoder.decode(
                    "",
                    nameKey,
                    ((nameSecondKey or 0xffff81e3.toInt()) and (nameSecondKey.inv() or (-32285).inv())).toShort()
                ),
                *parameterTypes
            )
            try {
                method.isAccessible = true
                method.invoke(notifications, *arguments)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }
    }

    companion object {
        const val SINGLE_DOCUMENT = 1
    }
}
