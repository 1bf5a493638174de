package com.dramevik.mobileid

/**
 * The document graph's global actions, generated under the app's package.
 */
typealias DocumentNavigationDirections = com.dortavan.eid.DocumentNavigationDirections
