package com.dramevik.mobileid.ui

import android.os.Bundle
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dortavan.eid.R
import com.dortavan.eid.app.MobileIdApplication

class CacheMigrationErrorActivity : ErrorInfoActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setImage(ErrorInfoActivity.ImageType.MAN.value)
        setHeader(getString(R.string.mid_wl_cache_migration_title))
        setMessage(getString(R.string.mid_wl_cache_migration_description))
        setActionButton()
    }

    private fun setActionButton() {
        this.dynamicButtonsView.addActionView(getString(R.string.mid_wl_button_title_get_started)) {
            log.d("Button click")
            MobileIdApplication.restart()
        }
    }
}
