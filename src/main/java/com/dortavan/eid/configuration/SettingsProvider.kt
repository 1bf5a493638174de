package com.dortavan.eid.configuration

import com.dramevik.mobileid.common.configuration.Device
import com.dramevik.mobileid.common.configuration.Environment
import com.dramevik.mobileid.common.configuration.Info
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.configuration.User

class SettingsProvider(
    override val appName: String,
    override val environment: Environment,
    override val info: Info,
    override val device: Device,
    override val user: User,
    override val isDeveloperMode: Boolean,
    override val isScreenSharingEnabled: Boolean
) : Settings
