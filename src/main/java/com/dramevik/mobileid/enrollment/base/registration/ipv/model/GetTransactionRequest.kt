package com.dramevik.mobileid.enrollment.base.registration.ipv.model

/**
 * Has no fields, so it serializes as an empty JSON object.
 */
class GetTransactionRequest // empty body as request
