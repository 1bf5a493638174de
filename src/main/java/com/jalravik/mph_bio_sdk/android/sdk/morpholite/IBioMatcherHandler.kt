package com.jalravik.mph_bio_sdk.android.sdk.morpholite

import com.jalravik.mph_bio_sdk.android.sdk.morpholite.async.BioMatcherAsyncCallbacks
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.DetectBiometricsOptions
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.IAuthenticationOptions
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.IBiometricCandidate
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.IBiometricReference
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.IIdentificationOptions
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.IMorphoTemplate
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.results.IAuthenticationResult
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.results.IIdentificationResult
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.IImage

/**
 * The matcher: finds templates in images and matches candidates against references, either
 * directly or with callbacks.
 */
interface IBioMatcherHandler {
    fun destroy()

    fun detectBiometric(options2: DetectBiometricsOptions, image: IImage?): List<IMorphoTemplate>

    fun detectBiometric(options: DetectBiometricsOptions, image: IImage?, callbacks: BioMatcherAsyncCallbacks<List<IMorphoTemplate>>?)

    fun authenticate(iAuthenticationOptions: IAuthenticationOptions, biometricCandidate: IBiometricCandidate?, biometricReference: IBiometricReference?): IAuthenticationResult

    fun authenticate(options: IAuthenticationOptions, candidate: IBiometricCandidate?, reference: IBiometricReference?, callbacks: BioMatcherAsyncCallbacks<IAuthenticationResult>?)

    fun identify(options: IIdentificationOptions, biometricCandidate: IBiometricCandidate?, iBiometricReferenceList: List<IBiometricReference>?): IIdentificationResult

    fun identify(options: IIdentificationOptions, candidate: IBiometricCandidate?, references: List<IBiometricReference>?, callbacks: BioMatcherAsyncCallbacks<IIdentificationResult>?)
}
