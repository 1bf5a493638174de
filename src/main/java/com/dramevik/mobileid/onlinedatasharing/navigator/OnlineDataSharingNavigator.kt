package com.dramevik.mobileid.onlinedatasharing.navigator

interface OnlineDataSharingNavigator {
    fun toEnrollment()
}
