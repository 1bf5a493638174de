package com.dramevik.mobileid.onlinedatasharing

/**
 * Marker for view states that hold no real data, so that observers can skip them
 * by checking with [areEmptyViewStates].
 */
interface EmptyViewState
