package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.sdk.integrations.smartsdk.license.Lkms

internal class LkmsLicenseSession(
    lkms: Lkms
) : InternalStep(0)
