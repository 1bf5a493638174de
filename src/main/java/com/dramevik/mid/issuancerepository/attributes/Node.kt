/*
 * Common type shared by Fork, Detached, Attribute and Redacted tree nodes.
 */
package com.dramevik.mid.issuancerepository.attributes

interface Node
