package com.dramevik.mobileid.sdk.features.enrollment.base

internal class UnsupportedDataException(expectedData: List<String>): Exception("Any of expected data ($expectedData) are not supported!")
