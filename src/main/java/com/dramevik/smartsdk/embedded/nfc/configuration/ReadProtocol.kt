/*
 * Lists the chip protocols a configuration can name, each wrapping the matching
 * EDocSession.ChipProtocol in value. EDocumentAPIConfiguration.disabledProtocols holds these
 * entries. The wrapper maps them with mapToArrayChipProtocols and passes the result to the
 * session's disableProtocols, so an entry listed there is switched off for that session.
 */
package com.dramevik.smartsdk.embedded.nfc.configuration

import com.dramevik.edocapi.EDocSession

enum class ReadProtocol(val value: EDocSession.ChipProtocol) {
    /**
     * Active authentication is a security mechanism which protects the data on the contactless chip from copying and manipulation.
     */
    ACTIVE_AUTHENTICATION(EDocSession.ChipProtocol.ActiveAuthentication),

    /**
     * Chip authentication is a security feature for Machine Readable Travel Documents to ensure that the integrity of data groups 1-16 can be verified and that the chip can be authenticated.
     */
    CHIP_AUTHENTICATION(EDocSession.ChipProtocol.ChipAuthentication),

    /**
     * Terminal authentication is a security feature to restrict access to additional biometrical data groups such as iris or fingerprints.
     */
    TERMINAL_AUTHENTICATION(EDocSession.ChipProtocol.TerminalAuthentication),

    /**
     * PACE is the replacement of BAC Basic Access Control.
     * It is a protocol to avoid skimming-attacks when reading the contactless chip of the electronic travel document.
     */
    PACE(EDocSession.ChipProtocol.PACE),

    /**
     *  Passive authentication involves verification of the content of the electronic document using PKI technology.
     */
    PASSIVE_AUTHENTICATION(EDocSession.ChipProtocol.PassiveAuthentication)
}
