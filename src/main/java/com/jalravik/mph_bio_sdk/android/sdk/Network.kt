package com.jalravik.mph_bio_sdk.android.sdk

enum class Network {
    WIFI, DEFAULT
}
