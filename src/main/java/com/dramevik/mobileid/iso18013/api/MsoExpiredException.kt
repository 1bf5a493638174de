package com.dramevik.mobileid.iso18013.api

/** Exception raised if Mobile Security Object (MSO) is expired */
class MsoExpiredException : IsoException("MSO is expired", code = MSO_EXPIRED)
