package com.dramevik.mobileid.sdk.api

import androidx.fragment.app.FragmentActivity
import com.dramevik.mobileid.authentication.pin.PinViewController

/**
 * This PIN manager allows to set up, reset, change and verify the PIN for the mID App sdk.
 * User need to correctly verify current PIN before changing the PIN.
 */
interface PinManager {
    /**
     * Checks if PIN is already defined.
     *
     * @return [Boolean] true if PIN is set, otherwise false
     */
    @Deprecated("Method will be removed in upcoming release. This will be internal functionality of midSDK.")
    suspend fun isPinSet(): Boolean

    /**
     * Verifies if provided PIN matches currently stored in service.
     * @param pin [String] to verify
     *
     * @return [Boolean] true if PIN matches, otherwise false.
     *
     * @throws [IsPinNotSetException] middleware is not set PIN
     */
    @Deprecated(
        "Method will be removed in upcoming release. For verify PIN " +
            "PinManager#.verifyPinController should be used."
    )
    /**
     * Unlike the controller-based flows, this suspends and returns a plain result, with no UI
     * involved.
     */
    suspend fun verifyPin(pin: String): Boolean

    /**
     * Creates pin view controller for setting up PIN to service.
     * @return [PinViewController] instance to drive the user interface
     */
    fun createPinController(): PinViewController

    /**
     * Creates pin view controller for verifying PIN.
     * @return [PinViewController] instance to drive the user interface
     */
    fun verifyPinController(): PinViewController

    /**
     * Creates pin view controller for changing PIN.
     * @return [PinViewController] instance to drive the user interface
     */
    fun changePinController(): PinViewController

    /**
     * Set up pin process in case when PIN has not been configured yet.
     * @param activity until fragment is attached.
     * @param pinViewFragment initial pinViewFragment for setting pin of type [PinViewFragment]
     *
     * @throws [PinAlreadyExistsException] if PIN has already set up
     * @throws [PinProcessException] PIN flow complete exceptionally
     */
    @Throws(
        PinProcessException::class,
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class
    )
    /**
     * The declared reflection exceptions are listed so Java callers must handle them, even though
     * the KDoc names only the PIN exceptions.
     */
    suspend fun setPinProcess(activity: FragmentActivity, pinViewFragment: PinViewFragment)

    /**
     * Set up pin process to verify existing PIN.
     * @param activity until fragment is attached.
     * @param pinViewFragment initial pinViewFragment for setting pin of type [PinViewFragment]
     * @throws [IsPinNotSetException] middleware is not set PIN
     * @throws [PinProcessException] PIN flow complete exceptionally
     */
    @Throws(PinProcessException::class)
    suspend fun verifyPinProcess(activity: FragmentActivity, pinViewFragment: PinViewFragment)

    /**
     * Set up pin process to change existing PIN, requires user to verify current PIN and enter new PIN.
     * @param activity until fragment is attached.
     * @param pinViewFragment initial pinViewFragment for setting pin of type [PinViewFragment]
     * @throws [IsPinNotSetException] middleware is not set PIN
     * @throws [PinProcessException] PIN flow complete exceptionally
     */
    @Throws(PinProcessException::class)
    suspend fun changePinProcess(activity: FragmentActivity, pinViewFragment: PinViewFragment)
}
