package com.dramevik.common.capturesdk.core.engine

class StringParameter(key: Int, value: String) : KeyValueParameter(key, value)
