package com.dramevik.mscprovider

sealed class BaseFrameResult : AbstractComponent()
