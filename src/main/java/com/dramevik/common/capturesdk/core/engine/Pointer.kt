package com.dramevik.common.capturesdk.core.engine

data class Pointer(val value: Long)
