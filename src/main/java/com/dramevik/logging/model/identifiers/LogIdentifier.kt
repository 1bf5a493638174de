package com.dramevik.logging.model.identifiers

/**
 * Names the event store of one logging client; id is also the name of its storage file.
 */
interface LogIdentifier {
    val id: String
    val version: String
}
