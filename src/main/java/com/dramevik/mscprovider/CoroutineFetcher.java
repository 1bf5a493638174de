package com.dramevik.mscprovider;

import kotlin.coroutines.Continuation;

/**
 * Suspending fetch in the form called from Java: the caller passes the continuation that will
 * receive the SettingsResult.
 */
public interface CoroutineFetcher {
    Object fetch(Continuation<? super SettingsResult> continuation);
}
