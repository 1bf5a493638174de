package com.dramevik.logging.network

enum class Network {
    WIFI,
    DEFAULT
}
