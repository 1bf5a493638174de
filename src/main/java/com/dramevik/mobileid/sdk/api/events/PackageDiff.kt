package com.dramevik.mobileid.sdk.api.events

/**
 * Changes between previous and current package.
 * @property attributes changes in attributes
 * @property media changes in media
 */
class PackageDiff(val attributes: List<Diff>, val media: List<Diff>)
