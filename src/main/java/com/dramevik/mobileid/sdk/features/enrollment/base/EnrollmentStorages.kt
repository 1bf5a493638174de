/*
 * Groups the stores an enrollment flow uses (biometrics, face, document images, MRZ and NFC) plus
 * an internal cache holder; only code inside this module can construct it.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.sdk.features.enrollment.mrz.api.storage.MrzEnrollmentStorage
import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.storage.NfcEnrollmentStorage
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.FaceStorage

class EnrollmentStorages internal constructor(
    val biometrics: EnrollmentBiometricsStore,
    val face: FaceStorage,
    val documentImagesStore: DocumentImagesStore,
    internal val otp: EnrollmentCacheHolder,
    val mrzEnrollmentStorage: MrzEnrollmentStorage,
    val nfcEnrollmentStorage: NfcEnrollmentStorage
)
