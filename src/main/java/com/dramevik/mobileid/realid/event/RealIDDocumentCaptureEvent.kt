/*
 * Holds the flow and document names reported by capture senders.
 */
package com.dramevik.mobileid.realid.event

class RealIDDocumentCaptureEvent(val flowName: String, val documentName: String)
