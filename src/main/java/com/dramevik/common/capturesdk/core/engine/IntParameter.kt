package com.dramevik.common.capturesdk.core.engine

class IntParameter(key: Int, value: Int) : KeyValueParameter(key, value)
