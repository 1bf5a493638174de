package com.dramevik.facecapturesdk

/** Result carrying the fetched settings. */
class SettingsResult(val settings: LivenessParameters) : LivenessParametersResult()
