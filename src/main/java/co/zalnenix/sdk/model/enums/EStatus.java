/*
 * Status values for general loading and for SDK start, backup prompt and end.
 */
package co.zalnenix.sdk.model.enums;

public enum EStatus {

  IDLE,
  LOADING,
  RELOAD,
  ERROR,
  FINISH,
  INIT_SDK,
  SHOW_USER_DIALOG_BACKUP_SDK,
  CONTINUE_SDK,
  FINISH_SDK,
  ERROR_SDK

}
