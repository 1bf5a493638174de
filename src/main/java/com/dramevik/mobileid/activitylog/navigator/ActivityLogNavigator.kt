package com.dramevik.mobileid.activitylog.navigator

import androidx.navigation.NavController

interface ActivityLogNavigator {

    fun toScanQr()

    fun toSettings(activityLogNavController: NavController)
}
