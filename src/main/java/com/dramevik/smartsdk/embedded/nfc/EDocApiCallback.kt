/*
 * Receives every eDoc API event and only writes it to the Android log at info level under one tag.
 * Each handler logs the event's string form with a short label and returns 0. No state is kept, so
 * results such as data group reads or authentication outcomes cannot be read back from this
 * object.
 */
package com.dramevik.smartsdk.embedded.nfc

import android.util.Log
import com.dramevik.edocapi.AAStatus
import com.dramevik.edocapi.AdditionalInformation
import com.dramevik.edocapi.BasicAccessStatus
import com.dramevik.edocapi.CAStatus
import com.dramevik.edocapi.CardPresence
import com.dramevik.edocapi.CardRead
import com.dramevik.edocapi.CardReadError
import com.dramevik.edocapi.CommunicationError
import com.dramevik.edocapi.DGRead
import com.dramevik.edocapi.IEDocAPICallback
import com.dramevik.edocapi.Information
import com.dramevik.edocapi.PACEStatus
import com.dramevik.edocapi.PassiveAuthenticationResult
import com.dramevik.edocapi.TAStatus
import com.dramevik.edocapi.TerminalAuthenticationGetCVCert
import com.dramevik.edocapi.TerminalAuthenticationGetSignature

public class EDocApiCallback : IEDocAPICallback {

    companion object {

        /**
         * One shared tag, so every event from this callback can be filtered together in logcat.
         */
        const val TAG: String = "EDocApiCallback"
    }

    /**
     * Logs the data group read event through its toString and returns 0; every handler below
     * follows the same pattern with its own label.
     */
    override fun EdocAPIEvent_DGRead(DGRead: DGRead): Int {
        Log.i(TAG, "DGRead: $DGRead")
        return 0
    }

    override fun EdocAPIEvent_CardPresence(cardPresence: CardPresence): Int {
        Log.i(TAG, "CardPresence: $cardPresence")
        return 0
    }

    override fun EdocAPIEvent_CardRead(CardRead: CardRead): Int {
        Log.i(TAG, "CardRead: $CardRead")
        return 0
    }

    /**
     * Read errors are logged at info level like any other event, not at error level, and 0 is
     * still returned.
     */
    override fun EdocAPIEvent_CardReadError(CardReadError: CardReadError): Int {
        Log.i(TAG, "CardReadError: $CardReadError")
        return 0
    }

    override fun EdocAPIEvent_BasicAccessStatus(BasicAccessStatus: BasicAccessStatus): Int {
        Log.i(TAG, "BasicAccessStatus: $BasicAccessStatus")
        return 0
    }

    override fun EdocAPIEvent_PaceStatus(PACEStatus: PACEStatus): Int {
        Log.i(TAG, "PaceStatus: $PACEStatus")
        return 0
    }

    override fun EdocAPIEvent_AAStatus(AAStatus: AAStatus): Int {
        Log.i(TAG, "AAStatus: $AAStatus")
        return 0
    }

    override fun EdocAPIEvent_ChipAuthStatus(CAStatus: CAStatus): Int {
        Log.i(TAG, "ChipAuthStatus: $CAStatus")
        return 0
    }

    override fun EdocAPIEvent_TerminalAuthStatus(TAStatus: TAStatus): Int {
        Log.i(TAG, "TerminalAuthStatus: $TAStatus")
        return 0
    }

    /**
     * Communication errors are treated the same way: logged at info level with 0 returned.
     */
    override fun EdocAPIEvent_CommunicationError(CommunicationError: CommunicationError): Int {
        Log.i(TAG, "CommunicationError: $CommunicationError")
        return 0
    }

    /**
     * The request for a CV certificate is only logged, and the handler returns 0 without handing
     * anything back.
     */
    override fun EdocAPIEvent_TerminalAuthGetCVCert(TerminalAuthenticationGetCVCert: TerminalAuthenticationGetCVCert): Int {
        Log.i(TAG, "TerminalAuthGetCVCert: $TerminalAuthenticationGetCVCert")
        return 0
    }

    override fun EdocAPIEvent_TerminalAuthGetSignature(TerminalAuthenticationGetSignature: TerminalAuthenticationGetSignature): Int {
        Log.i(TAG, "TerminalAuthGetSignature: $TerminalAuthenticationGetSignature")
        return 0
    }

    override fun EdocAPIEvent_Information(Information: Information): Int {
        Log.i(TAG, "Information: $Information")
        return 0
    }

    override fun EdocAPIEvent_AdditionalInformation(AdditionalInformation: AdditionalInformation): Int {
        Log.i(TAG, "AdditionalInformation: $AdditionalInformation")
        return 0
    }

    /**
     * The passive authentication result is logged but not stored anywhere in this object.
     */
    override fun EdocAPIEvent_PAResult(PassiveAuthenticationResult: PassiveAuthenticationResult): Int {
        Log.i(TAG, "PAResult: $PassiveAuthenticationResult")
        return 0
    }
}
