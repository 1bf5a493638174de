package com.dramevik.mobileid.mso.api

/** Thrown when date string cannot be parsed correctly. */
class MsoDateException : Exception("Unable to parse MSO date")
