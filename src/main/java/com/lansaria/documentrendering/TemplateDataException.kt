/*
 * Thrown when a credential has no usable template or its template has no page list.
 */
package com.lansaria.documentrendering

internal class TemplateDataException : RuntimeException("Template data has not been found for given credential.")
