package com.dramevik.mobileid.common.http

import java.util.UUID

class CorrelationID : Header("X-Correlation-ID", "Android-${UUID.randomUUID()}")
