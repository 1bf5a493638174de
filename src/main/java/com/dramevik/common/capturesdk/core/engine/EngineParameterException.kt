package com.dramevik.common.capturesdk.core.engine

class EngineParameterException(val code: Int, message: String) : Exception(message)
