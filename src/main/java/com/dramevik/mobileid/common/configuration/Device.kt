/*
 * Supplies a UUID that identifies the device.
 */
package com.dramevik.mobileid.common.configuration

import java.util.UUID

interface Device {
    fun id(): UUID
}
