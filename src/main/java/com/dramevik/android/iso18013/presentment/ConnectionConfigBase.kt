package com.dramevik.android.iso18013.presentment

import com.dramevik.android.iso18013.datatransfer.conf.ConnectionConfigs

abstract class ConnectionConfigBase : BasePresentmentHandler() {
    var connectionConfigs: ConnectionConfigs? = null
}
