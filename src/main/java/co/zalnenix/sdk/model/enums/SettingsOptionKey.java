/*
 * Keys identifying the backup and data-use entries among the settings options.
 */
package co.zalnenix.sdk.model.enums;

public enum SettingsOptionKey {

  BACK_UP_OPTION,
  DATA_USE_OPTION

}
