package com.dramevik.common.capturesdk.core.engine

enum class ImprovedDetection(val value: Int) {
    ENABLED(0),
    NOT_ENABLED(1)
}
