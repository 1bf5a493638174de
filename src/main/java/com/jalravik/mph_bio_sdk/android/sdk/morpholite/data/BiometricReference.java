package com.jalravik.mph_bio_sdk.android.sdk.morpholite.data;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality;

import java.util.UUID;

/**
 * A biometric set tied to one user. The constructor rejects a null UUID, but setUserUUID does not.
 */
public class BiometricReference extends BiometricSet implements IBiometricReference {

  public UUID userUUID = null;

  public BiometricReference(final UUID userUUID, final BiometricModality modality) throws IllegalArgumentException {

    // The modality is checked first, so a null or UNKNOWN modality throws before the UUID is
    // looked at.
    super(modality);
    if( userUUID == null) {
      throw new IllegalArgumentException("User UUID can't be null");
    }
    this.userUUID = userUUID;
  }

  /**
   * Return the user UUID.
   * @return the user UUID
   */
  @Override
  public UUID getUserUUID() {
    return userUUID;
  }

  /**
   * Set the user UUID
   * @param userUUID the user UUID
   */
  public void setUserUUID(final UUID userUUID) {
    this.userUUID = userUUID;
  }

}
