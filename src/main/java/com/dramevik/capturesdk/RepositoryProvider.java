package com.dramevik.capturesdk;

import com.jalravik.mph_bio_sdk.android.sdk.content_provider.BiometricsDataRepository;
import com.jalravik.mph_bio_sdk.android.sdk.content_provider.UsersRepository;

/**
 * <p>Provides access to the users and biometric data repositories.</p>
 */
public interface RepositoryProvider
{
  /**
   * Repository to users storage.
   *
   * @return the users repository
   */
  UsersRepository getUsersRepository();

  /**
   * Repository to biometric data storage.
   *
   * @return the biometric data repository
   */
  BiometricsDataRepository getBiometricsRepository();
}
