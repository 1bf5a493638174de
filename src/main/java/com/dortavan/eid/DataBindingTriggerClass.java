/*
 * Declares an empty class with no fields, methods or state.
 */
package com.dortavan.eid;

public class DataBindingTriggerClass {
}
