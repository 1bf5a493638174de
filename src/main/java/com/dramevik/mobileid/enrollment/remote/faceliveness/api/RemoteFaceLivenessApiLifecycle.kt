/*
 * Specialises the plugin lifecycle callbacks for remote face liveness.
 */
package com.dramevik.mobileid.enrollment.remote.faceliveness.api

interface RemoteFaceLivenessApiLifecycle : PluginApiLifecycle
