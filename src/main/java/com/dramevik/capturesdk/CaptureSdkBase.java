/*
 * An abstract class that declares no fields or methods of its own.
 */
package com.dramevik.capturesdk;

public abstract class CaptureSdkBase
{
}
