/*
 * Declares an abstract base class with no members that implements Serializable.
 */
package com.dramevik.capturesdk;

import java.io.Serializable;

public abstract class BaseSerializable implements Serializable {
}
