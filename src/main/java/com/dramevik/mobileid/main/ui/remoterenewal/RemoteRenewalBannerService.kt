/*
 * Decides which remote-renewal banner, if any, the main screen shows, based on the feature switch,
 * the expiration status and two flags kept in the cache. Each read of bannerItems fetches a fresh
 * status, checks the when branches in order and returns at most one BannerItem. Expired and
 * third-reminder banners come back on every read. The first- and second-reminder banners set a
 * cache flag when shown, so later reads skip them.
 */
package com.dramevik.mobileid.main.ui.remoterenewal

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.configuration.AppFeatureObject
import com.dramevik.mobileid.common.configuration.AppFeaturesObjects
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.remoterenewal.expiration.Expiration
import com.dramevik.mobileid.remoterenewal.expiration.ExpirationStatus
import com.dramevik.mobileid.remoterenewal.expiration.ExpirationType
import com.dramevik.mobileid.ui.main.mainactivity.banner.BannerAction
import com.dramevik.mobileid.ui.main.mainactivity.banner.BannerItem
import com.dramevik.mobileid.ui.main.mainactivity.banner.BannerService
import com.dramevik.mobileid.ui.main.mainactivity.banner.BannerType
import com.dortavan.eid.R

class RemoteRenewalBannerService(
    private val cache: Cache,
    private val resourcesProvider: ResourcesProvider,
    private val appFeaturesObjects: AppFeaturesObjects,
    private val expiration: Expiration
) : BannerService {

    /**
     * Cache keys and the value stored under them; a key counts as unset while cache.get returns
     * null or an empty string.
     */
    companion object {
        internal const val SECOND_REMINDER_FLAG = "SECOND_REMINDER"
        internal const val THIRD_REMINDER_FLAG = "THIRD_REMINDER"
        internal const val DISPLAYED = "DISPLAYED"
    }

    /**
     * Reading this getter can write to the cache, so two reads in a row may return a banner and
     * then an empty list. Branch order matters: a disabled feature hides everything, and an
     * expired status wins over any reminder.
     */
    override val bannerItems: List<BannerItem> get() = with(expiration.getStatus(emptyMap())) {
        when {
            isRemoteRenewalDisabled() -> emptyList()
            expired(this) -> expiredBanner()
            thirdReminder(this) -> expirationBanner(days)
            secondReminder(this) -> {
                cache.set(SECOND_REMINDER_FLAG, DISPLAYED)

                expirationBanner(days)
            }

            firstReminder(this) -> {
                // The first reminder is recorded under THIRD_REMINDER_FLAG, the key that
                // firstReminder checks, so it shows once while that key stays set.
                cache.set(THIRD_REMINDER_FLAG, DISPLAYED)

                expirationBanner(days)
            }

            else -> emptyList()
        }
    }

    private fun isRemoteRenewalDisabled(): Boolean {
        return !appFeaturesObjects.hasFeature(AppFeatureObject.RemoteRenewal)
    }

    /**
     * A single-line banner with only the renew action; its secondary action is Empty rather than
     * Dismiss.
     */
    private fun expiredBanner(): List<BannerItem> {

        val action =
            BannerAction.Navigate(
                NavigationCommand.ToAction(
                    RemoteRenewalDestination.REMOTE_RENEWAL
                )
            )

        return listOf(
            BannerItem(
                text = resourcesProvider.getString(R.string.mid_wl_remote_renewal_expired),
                primaryAction = action,
                primaryActionText =
                resourcesProvider.getString(R.string.mid_wl_remote_renewal_banner_renew_now),
                secondaryAction = BannerAction.Empty,
                type = BannerType.SINGLE_LINE
            )
        )
    }

    /**
     * An extended banner with the remaining days filled into the resource text, for example 14 for
     * days = 14. Its Dismiss action is labelled as remind me later.
     */
    private fun expirationBanner(days: Long) =
        listOf(
            BannerItem(
                text = String.format(
                    resourcesProvider.getString(R.string.mid_wl_remote_renewal_due_to_expire, days)
                ),

                primaryAction = BannerAction.Navigate(
                    NavigationCommand.ToAction(
                        RemoteRenewalDestination.REMOTE_RENEWAL
                    )
                ),
                primaryActionText =
                resourcesProvider.getString(R.string.mid_wl_remote_renewal_banner_renew_now),

                secondaryAction = BannerAction.Dismiss,
                secondaryActionText =
                resourcesProvider.getString(R.string.mid_wl_remote_renewal_banner_remind_me_later),
                type = BannerType.EXTENDED
            )
        )

    private fun expired(expirationStatus: ExpirationStatus) =
        expirationStatus.expirationType == ExpirationType.EXPIRED

    private fun firstReminder(expirationStatus: ExpirationStatus) =
        expirationStatus.expirationType == ExpirationType.FIRST_REMINDER &&
                cache.get(THIRD_REMINDER_FLAG).isNullOrEmpty()

    private fun secondReminder(expirationStatus: ExpirationStatus) =
        expirationStatus.expirationType == ExpirationType.SECOND_REMINDER &&
                cache.get(SECOND_REMINDER_FLAG).isNullOrEmpty()

    /**
     * No cache flag gates the third reminder, so it shows on every read while in that state.
     */
    private fun thirdReminder(expirationStatus: ExpirationStatus) =
        expirationStatus.expirationType == ExpirationType.THIRD_REMINDER
}
