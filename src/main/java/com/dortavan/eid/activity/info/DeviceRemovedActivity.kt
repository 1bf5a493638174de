/*
 * Shows the removed-device info screen with one action button whose label goes through
 * populateTokens; tapping it launches a coroutine that calls the view model's reenroll with this
 * activity.
 */
package com.dortavan.eid.activity.info

import android.os.Bundle
import android.support.v4.media.session.MediaSessionCompat
import com.dortavan.eid.R
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dortavan.eid.app.MobileIdApplication
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import kotlinx.coroutines.launch
import runtime.Keep

@Keep
class DeviceRemovedActivity : ErrorInfoActivity() {

    /**
     * Resolved from Koin only on first use, which happens inside the coroutine of the first button
     * tap, with the result of the same t1 call on this activity passed as its parameter.
     */
    private val viewModel: DeviceRemovedViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(DeviceRemovedViewModel::class, null) {
            parametersOf(MediaSessionCompat.t1(this))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setImage(ErrorInfoActivity.ImageType.MAN.value)

        title = getString(R.string.device_removed_title)

        setHeader(getString(R.string.device_removed_header))

        setMessage(getString(R.string.device_removed_message))

        getDynamicButtonsView().run {
            addActionView(MobileIdApplication.populateTokens(getString(R.string.button_reenroll))) {
                // called when primary button is tapped
                MediaSessionCompat.t1(this@DeviceRemovedActivity).launch {
                    viewModel.reenroll(this@DeviceRemovedActivity)
                }
            }
        }
    }
}
