/*
 * Builds one eDoc API library with its document, security store, device and session from a
 * configuration, and then relays the APDU exchange through a DeviceCallback. init must run first,
 * because the other methods read lateinit fields and Kotlin throws on an unset one. start hands
 * out the Flow of APDUs from the device callback, and push returns chip responses to the session.
 * cancel stops a read, and destroy frees every native object the wrapper owns.
 */
package com.dramevik.smartsdk.embedded.nfc

import com.dramevik.edocapi.EDocAPILibrary
import com.dramevik.edocapi.EDocDevice
import com.dramevik.edocapi.EDocDocument
import com.dramevik.edocapi.EDocSecurity
import com.dramevik.edocapi.EDocSession
import com.dramevik.edocapi.IRandomCallback
import com.dramevik.smartsdk.embedded.nfc.configuration.EDocumentAPIConfiguration
import com.dramevik.smartsdk.embedded.nfc.extension.load
import com.dramevik.smartsdk.embedded.nfc.extension.loadLDif
import com.dramevik.smartsdk.embedded.nfc.extension.mapToArrayChipProtocols
import com.dramevik.smartsdk.embedded.nfc.extension.setMRZ
import com.dramevik.smartsdk.embedded.nfc.random.RandomCallback
import kotlinx.coroutines.flow.Flow

internal class EDocumentApiWrapper {
    var deviceCallback = DeviceCallback()
    private var edocApiCallback = EDocApiCallback()

    lateinit var eDocSession: EDocSession
    lateinit var eDocument: EDocDocument
    lateinit var eDocumentAPILibrary: EDocAPILibrary
    lateinit var eDocSecurity: EDocSecurity
    lateinit var eDocDevice: EDocDevice
    lateinit var randomCallbackIml: IRandomCallback

    /**
     * Order is required: the session constructor takes the document and device, attachSecurity
     * needs eDocSecurity, and randomCallbackIml must be set before createEDocSession registers it.
     */
    fun init(
        configuration: EDocumentAPIConfiguration,
        randomCallback: RandomCallback
    ) {
        eDocumentAPILibrary = EDocAPILibrary()
        randomCallbackIml = randomCallback
        createEDocDocument(eDocumentAPILibrary, configuration)
        createEDocSecurity(eDocumentAPILibrary, configuration)
        createEDocDevice(eDocumentAPILibrary, configuration)
        createEDocSession(eDocumentAPILibrary, configuration)
    }

    /**
     * Throws if init has not set eDocSession and eDocDevice.
     */
    fun start(): Flow<APDU> = deviceCallback.start(
        eDocSession, eDocDevice
    )

    /**
     * The session gets the responses only once it exists, but the callback is signalled whether or
     * not it does.
     */
    fun push(rapdu: List<ByteArray>) {
        if (::eDocSession.isInitialized) {
            eDocSession.sendRAPDU(rapdu)
        }
        deviceCallback.pushRapdu()
    }

    /**
     * The device callback is released before the session is told to stop reading.
     */
    fun cancel() {
        deviceCallback.release()
        if (::eDocSession.isInitialized) {
            eDocSession.stopRead()
        }
    }

    fun destroy() {
        // Each object is released only if init() got far enough to create it
        if (::eDocSession.isInitialized) {
            eDocSession.also {
                it.unregisterRandomCallback(randomCallbackIml)
                it.unregisterAPICallback(edocApiCallback)
                it.delete()
            }
        }

        // Releases the objects in reverse order of creation, so the library they were
        // built from goes last.
        if (::eDocDevice.isInitialized) eDocDevice.delete()
        if (::eDocSecurity.isInitialized) eDocSecurity.delete()
        if (::eDocument.isInitialized) eDocument.delete()
        if (::eDocumentAPILibrary.isInitialized) eDocumentAPILibrary.delete()
    }

    private fun createEDocDocument(library: EDocAPILibrary, configuration: EDocumentAPIConfiguration) {
        // The match is an exact string comparison. On no match, init throws before any other field
        // is set, so destroy then releases only the library.
        val document = library.listDocument().firstOrNull { it == configuration.documentName } ?: throw Exception("Standard not found")
        eDocument = EDocDocument(library, document)
    }

    private fun createEDocSecurity(
        library: EDocAPILibrary,
        configuration: EDocumentAPIConfiguration
    ) {
        eDocSecurity = EDocSecurity(library).also {
            it.load(configuration.certificates)
            it.loadLDif(configuration.ldifCertificates)
        }
    }

    private fun createEDocDevice(library: EDocAPILibrary, configuration: EDocumentAPIConfiguration) {
        eDocDevice = EDocDevice(library, configuration.deviceIdentifier)
    }

    private fun createEDocSession(
        library: EDocAPILibrary,
        configuration: EDocumentAPIConfiguration
    ) {
        eDocSession = EDocSession(library, eDocument, eDocDevice).also {
            it.registerAPICallback(edocApiCallback)
            it.setMRZ(configuration.mrz)
            it.setDGToRead(configuration.dataGroups)
            // Translates the configured ReadProtocol list into the array form that
            // disableProtocols takes.
            it.disableProtocols(configuration.disabledProtocols.mapToArrayChipProtocols())
            it.attachSecurity(eDocSecurity)
            // Each pair is (enum ordinal, value). For example, (2, 10) sets
            // IntParameterEnum.values()[2] to 10, and an ordinal outside the enum's range throws.
            configuration.intParameters.forEach { param -> it.setParameter(EDocSession.IntParameterEnum.values()[param.first], param.second) }
            it.registerRandomCallback(randomCallbackIml)
        }
    }
}
