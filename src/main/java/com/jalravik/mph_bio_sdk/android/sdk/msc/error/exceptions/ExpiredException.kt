package com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions

class ExpiredException(date: String) : RuntimeException("SDK was usable until $date")
