package com.dramevik.mobileid.sdk

internal class NotValidStateException(methodName: String) : MidSdkException("Method \"$methodName\" called in not valid state")
