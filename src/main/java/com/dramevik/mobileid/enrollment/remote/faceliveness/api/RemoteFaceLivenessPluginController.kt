/*
 * Specialises the generic plugin launcher contract for remote face liveness.
 */
package com.dramevik.mobileid.enrollment.remote.faceliveness.api

interface RemoteFaceLivenessPluginController : PluginController
