package com.dramevik.capturesdk;

import android.net.Uri;

import com.dramevik.smartsdk.experimental.api.biostore.User;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.UUID;

/**
 * <h1>Users repository</h1>
 * <p>
 * Allows manipulating with users repository.
 */
public interface UserStore
{


  /**
   * <p>
   * Adds user entry into the repository.
   * </p>
   *
   * @param user entry to be added into UserStore
   *
   * @return Uri of the user created
   */
  Uri addUser(User user);


  /**
   * <p>
   * Removes all records in the UserStore
   * </p>
   */
  void clear();


  /**
   * <p>
   * Tries to find a <code>User</code> entry from given userId.
   * </p>
   *
   * @param userId <code>uid</code> of the user to be found
   *
   * @return <code>User</code> entry instance corresponding to the provided <code>uid</code>
   *
   * @throws java.util.NoSuchElementException if the user cannot be found
   */
  User getUser(UUID userId)
      throws NoSuchElementException;


  /**
   * <p>
   * Get a list of all records in the repository.
   * </p>
   *
   * @return list of all records in the repository
   */
  List<User> listUsers();


  /**
   * <p>
   * Deletes user entry from the repository.
   * </p>
   *
   * @param userId uid of the user entry to be deleted
   */
  void removeUser(UUID userId);

  /**
   * <p>
   * updates user information within the repository
   * </p>
   *
   * @param user The updated user information
   * @return result of the update
   */
  int updateUser(User user);
}
