/*
 * Another argument-free NFCException subclass; its inherited code stays null.
 */
package com.dramevik.smartsdk.nfc.reader.data.entities

class BinderException : NFCException()
