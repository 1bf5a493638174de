/*
 * Names the two screen kinds: notification inbox and notification document.
 */
package co.zalnenix.sdk.model.enums;

public enum ESdkFragmentType {

  NOTIFICATION_INBOX_FRAGMENT,
  NOTIFICATION_DOCUMENT_FRAGMENT

}
