package com.dramevik.license.android.sdk.content_provider;

import android.content.ContentResolver;
import android.net.Uri;

import com.dramevik.license.android.sdk.license.ILicense;
import com.dramevik.license.android.sdk.license.LicenseType;

import java.util.List;
import java.util.NoSuchElementException;

/**
 * Interface between the application interacting with the SDK and the ContentProvider
 * used to get the list of rights. 
 *
 */
public interface IDramevikLicenseStoreDB
{
	/**
	 * Store the license in the DB using the provided content resolver. 
	 * @param resolver Content Resolver used to open the underlying DB.
	 * @param license License to be persisted inside the DB
	 * @return Uri of the inserted license.
	 * @throws IllegalArgumentException
	 */
	 public Uri addLicense(ContentResolver resolver,ILicense license) throws IllegalArgumentException;
	 
	 /**
	  * Update the license in the DB using the provided content resolver (if existing)
	  * @param resolver Content Resolver used to open the underlying DB.
	  * @param license License to be updated inside the DB
	  * @return int Number of row that have been updated.
	  * @throws IllegalArgumentException 
	  */
	 public int updateLicense(ContentResolver resolver,ILicense license) throws IllegalArgumentException;
	 
	 /**
	  * Remove the license from the DB corresponding to the provided UUID and type
	  * @param resolver Content Resolver to be used for the DB operations
	  * @param uuid String UUID of the license
	  * @param type Type of the license
	  * @throws NoSuchElementException Exception thrown if the license corresponding to the UUID has not been found
	  */
	 public void removeLicense(ContentResolver resolver,String uuid,LicenseType type)	throws NoSuchElementException;
	 
	 /**
	  * Get the license from the DB for the provided UUID and type
	  * @param resolver Content Resolver to be used for the DB operations
	  * @param uuid String UUID of the license
	  * @param type Type of the license
	  * @return ILicense associated to the provided UUID.
	  * @throws NoSuchElementException Exception thrown if the license corresponding to the UUID has not been found
	  */
	 public ILicense getLicense(ContentResolver resolver,String uuid,LicenseType type) throws NoSuchElementException;
	 
	 /**
	  * Get the license from the DB using the provided UUID
	  * @param resolver Content Resolver to be used for the DB operations
	  * @param uuid String UUID of the license
	  * @return ILicense associated to the provided UUID.
	  * @throws NoSuchElementException Exception thrown if the license corresponding to the UUID has not been found
	  */
	 public ILicense getLicense(ContentResolver resolver,String uuid) throws NoSuchElementException;
	 
	 
	 /***
	  * Get the URI of the license in DB 
	  * @param resovler Content Resolver to be used for the DB operations
	  * @param uuid  String UUID of the licence
	  * @param type Type of the license
	  * @return Uri of the corresponding license
	  * @throws NoSuchElementException
	  */
	 public Uri getLicenseUri(ContentResolver resovler, String uuid, LicenseType type) throws NoSuchElementException;
		/**
	  * Get the list of license present in the DB
	  * @param resolver Content Resolver to be used for the DB operations
	  * @return List<ILicense> Current list of licenses inside the license store
	  * @throws IllegalArgumentException
	  */
	 public List<ILicense> listLicenses(ContentResolver resolver) throws IllegalArgumentException;
	 
	 /**
	  * This method clear all licenses from DB
	  * @param resolver Content Resolver to be used for the DB operations
	  * @param type All the licenses which matches this type will be cleared up. 
	  * @return boolean true if success
	  */
	 public boolean clearLicenses(ContentResolver resolver,LicenseType type);
}
