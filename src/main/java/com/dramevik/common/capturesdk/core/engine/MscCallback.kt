package com.dramevik.common.capturesdk.core.engine

class MscCallback(val code: Int, val callback: () -> Unit) : Engine.Callback
