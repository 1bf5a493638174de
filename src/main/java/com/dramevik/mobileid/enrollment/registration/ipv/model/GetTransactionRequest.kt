package com.dramevik.mobileid.enrollment.registration.ipv.model

internal class GetTransactionRequest
