package com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates;

import com.dramevik.capturesdk.StringBuilders;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.BiometricInfo;

import java.util.UUID;

/**
 * Base template: a buffer, its source, a template UUID and the owning user's UUID. All of these
 * are public and mutable.
 */
public class MorphoTemplate extends BiometricInfo implements IMorphoTemplate {

  public byte[] buffer;
  public TemplateSource templateSource;
  public UUID uuid = null;
  public UUID uuidUser = null;


  /**
   * Constructor
   *
   * @param location   the biometric location
   * @param modality   the biometric modality
   * @param templateCapture the template's buffer
   */
  public MorphoTemplate(final BiometricLocation location, final BiometricModality modality, final byte[] templateCapture) {
    super(location, modality);
    // The array is kept by reference and may be null, as unknown() shows.
    this.setBuffer(templateCapture);
    // Each new template gets a fresh random UUID. uuidUser stays null until it is set.
    uuid = UUID.randomUUID();
    templateSource = TemplateSource.UNKNOWN;
  }

  /**
   * Return an empty MorphoTemplate Object
   *
   * @return an empty MorphoTemplate Object
   */
  public static MorphoTemplate unknown() {
    // Built with UNKNOWN location and modality and a null buffer. Such a template cannot go into a
    // BiometricSet with the UNKNOWN modality, since BiometricSet rejects that modality.
    return new MorphoTemplate(BiometricLocation.UNKNOWN, BiometricModality.UNKNOWN, null);
  }

  /**
   * Return the source of the template
   *
   * @return the source of the template.
   */
  @Override
  public TemplateSource getSource() {
    return templateSource;
  }

  /**
   * Return the UUID of the template.
   *
   * @return the UUID of the template.
   */
  @Override
  public UUID getUuid() {
    return uuid;
  }

  /**
   * Return the UUID of the user who holds this template.
   *
   * @return the UUID of the user who holds this template.
   */
  @Override
  public UUID getUuidUser() {
    return this.uuidUser;
  }

  /**
   * return the buffer of the template.
   *
   * @return the buffer of the template.
   */
  @Override
  public byte[] getBuffer() {
    return buffer;
  }

  /**
   * set the buffer of the template
   *
   * @param templateCapture the buffer of the template
   */
  @Override
  public void setBuffer(final byte[] templateCapture) {
    this.buffer = templateCapture;
  }

  /**
   * Set the source of the template
   *
   * @param templateSource the source of the template
   */
  @Override
  public void setSource(final TemplateSource templateSource) {
    this.templateSource = templateSource;
  }

  /**
   * Set the UUID of the template
   *
   * @param uuid the UUID of the template
   */
  @Override
  public void setUuid(final UUID uuid) {
    this.uuid = uuid;
  }

  /**
   * Set the UUID of the user who holds this template
   *
   * @param uuidUser the UUID of the user who holds this template
   */
  @Override
  public void setUuidUser(final UUID uuidUser) {
    this.uuidUser = uuidUser;
  }

  /**
   * Gives the modality and location names, for example "FACE, UNKNOWN". It never includes buffer
   * contents.
   */
  @Override
  public String toString() {
    final StringBuilder builder = StringBuilders.createBuilder("");
    builder.append(getBiometricModality().name());
    builder.append(", ").append(getBiometricLocation().name());
    return builder.toString();
  }


}
