/*
 * Joins flow-controller and keyboard-controller access into one contract for the keypad fragment.
 */
package com.dramevik.mobileid.authentication.pin

interface KeyboardFragmentController : FlowControllerProvider, KeyboardControllerProvider
