package com.dramevik.mscprovider

abstract class BaseFrameResult : AbstractComponent()
