/*
 * A final class that declares no fields, methods or constructors.
 */
package com.dramevik.facecapturesdk;

public final class LivenessSwitchMap2 {
}
