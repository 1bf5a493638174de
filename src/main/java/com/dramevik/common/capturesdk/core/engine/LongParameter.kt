package com.dramevik.common.capturesdk.core.engine

class LongParameter(key: Int, value: Long) : KeyValueParameter(key, value)
