package com.dramevik.mobileid.common.context

/**
 * The name that the profile screen gives the context it hands on: [ContextProvider].
 */
typealias ContextHelper = ContextProvider
