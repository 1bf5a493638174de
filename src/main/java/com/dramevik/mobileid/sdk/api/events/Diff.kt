package com.dramevik.mobileid.sdk.api.events

/**
 * Changes between previous and current package an attribute belongs to.
 * @property key key of the attribute
 */
sealed class Diff(val key: String) {
  /**
   * If attribute was added to a package
   * @property value value
   */ 
  class Added(key: String, val value: String = "") : Diff(key)
  /**
   * If attribute was updated
   * @property oldValue previous value
   * @property newValue current value
   */ 
  class Updated(key: String, val oldValue: String = "", val newValue: String = "") : Diff(key)
  /**
   * If attribute was removed from package
   */ 
  class Removed(key: String) : Diff(key)
}
