/*
 * Names three states of a select message: none, prepared and sent.
 */
package com.dramevik.android.iso18013.presentment;

public enum SelectState {
  NONE,
  PREPARE_SELECT_MESSAGE,
  SENT_SELECT_MESSAGE,
}
