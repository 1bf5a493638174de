/*
 * Signals that no share ID configuration could be found.
 */
package com.dramevik.mobileid.shareid.attributeconsent.configuration

class NoShareIdConfigurationFoundException :
    RuntimeException("Share Id configuration has been not found.")
