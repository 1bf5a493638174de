package com.dramevik.mobileid.realid.api

/**
 * Body of the application-creation response. The application id is read from its Location header,
 * so no field of the body is read.
 */
class PostIdentityResponse
