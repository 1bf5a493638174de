package com.dramevik.mobileid.enrollment.base.registration.ipv.model

/**
 * The "user" object of a transaction. Gson maps it; the app reads none of its fields.
 */
class ChannelIdentifier
