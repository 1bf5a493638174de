/*
 * Persists licenses through a ContentResolver in a license table whose columns (uuid, status,
 * license, profile_id, type) mirror the fields of ILicense. Writes turn an ILicense into
 * ContentValues and store status and type as enum names. Reads turn each cursor row back into an
 * ILicense through fillLicense, which picks the concrete class from the type column. listLicenses
 * first moves any rows found in the older LKMS table into the license table, so the migration
 * happens on that call. Every content URI is built from the stored context.
 */
package com.dramevik.license.android.sdk.content_provider;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.dramevik.license.android.sdk.exceptions.InvalidLicenseException;
import com.dramevik.license.android.sdk.exceptions.LkmsRequestValidationFailureException;
import com.dramevik.license.android.sdk.exceptions.MPaaSRequestValidationFailureException;
import com.dramevik.license.android.sdk.license.ILicense;
import com.dramevik.license.android.sdk.license.LicenseStatus;
import com.dramevik.license.android.sdk.license.LicenseType;
import com.dramevik.license.android.sdk.license.LkmsLicense;
import com.dramevik.license.android.sdk.license.MPSoftLicense;
import com.dramevik.license.android.sdk.license.MPaaSLicense;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import android.database.SQLException;

/**
 * Implementation of the IDramevikLicenseStoreDB interface offering ways for the SDK to
 * manipulate its License contentProvider. 
 *
 */
public class DramevikLicenseStoreDB implements IDramevikLicenseStoreDB
{
	public static final String TAG ="DramevikLicenseStoreDB";
	/**
	 * Application context
	 */
	public Context context= null;
	/**
	 * Singleton instance
	 */
	public static IDramevikLicenseStoreDB instance=null;
	
	/**
	 * Creates the shared instance on the first call only; the context passed then is used for
	 * every later URI, and contexts passed on later calls are ignored.
	 */
	public static IDramevikLicenseStoreDB getInstance(Context context)
	{
		if(instance==null)
		{
			instance=new DramevikLicenseStoreDB(context);
		}
		return instance;
	}
	
	/**
	 * Constructor
	 * @param context 
	 */
	public DramevikLicenseStoreDB(Context context)
	{
		this.context=context;
	}
	/**
	 * Returns every row of the license table as an ILicense after migrating old LKMS rows. Any
	 * exception other than the migration SQLException is logged and not thrown, so the caller gets
	 * the list built so far, which may be empty.
	 */
	@Override
	public List<ILicense> listLicenses(ContentResolver resolver)
	{
	
		// list of profiles to be returned
		List<ILicense> licenses = new ArrayList<ILicense>();
	    Cursor profileCursor = null;
	    String whereProfile[] = null;

	    try
	    {
		    // A failing query on the old table is an expected case: the inner catch treats the
		    // SQLException as the table being absent, and the method goes on to read the license
		    // table.
		    try
		    {
		    	// migrate licenses from the old LKMS table into the license table
		    	Log.i(TAG,"Query LKMS DB");
				profileCursor = resolver.query(LkmsStoreContract.LkmsContract.getContentUri(context), null, null, null, null);
				while (profileCursor != null && profileCursor.moveToNext())
				{
					Log.i(TAG,"LKMS DB loop");
					ILicense lkmsProfile = this.fillLicenseLkms(profileCursor);
					Log.i(TAG,"addLicense");
					// Each old row is inserted before it is deleted, so a failure between the two
					// steps leaves the row in both tables rather than in neither, and a later call
					// would insert it again.
					addLicense(resolver,lkmsProfile);
					
					whereProfile = new String[] { lkmsProfile.getId() };
					Log.i(TAG,"delete from LKMS DB");
					resolver.delete(LkmsStoreContract.LkmsContract.getContentUri(context), "uuid = ?", whereProfile);
				}
		    }
			catch (SQLException e)
			{
				Log.d(TAG,"old LKMS table not found",e);
			}
			finally 
			{
	            // The first cursor has to be closed here because the variable is reassigned to the
	            // second query just below, after which the first cursor could no longer be
	            // reached.
	            if (profileCursor != null && !profileCursor.isClosed())
	            {
	            	profileCursor.close();
	            }
			}
			
			Log.i(TAG,"query existing DB");
			profileCursor = resolver.query(LicenseStoreContract.LicenseContract.getContentUri(context), null, null, null, null);
			while (profileCursor != null && profileCursor.moveToNext())
			{
				ILicense profile = fillLicense(profileCursor);
				licenses.add(profile);
			}
	    } catch (Exception ex)
	    {
	    	Log.e(TAG,"",ex);
	    } finally
	    {
            if (profileCursor != null && !profileCursor.isClosed())
            {
            	profileCursor.close();
            }
	    }
	    return licenses;
	}
	
	
	/**
	 * Status and type are stored as enum names so that fillLicense can read them back with
	 * valueOf. The Uri returned is whatever the provider's insert gives, and no check is made here
	 * for an existing row with the same id.
	 */
	@Override
	public Uri addLicense(ContentResolver resolver,ILicense license) 
	{
		ContentValues values = new ContentValues();
		values.put("uuid", license.getId());
		values.put("status", license.getStatus().name());
		values.put("license", license.getData());
		values.put("profile_id", license.getProfileId());
		values.put("type", license.getType().name());
		
		Uri uri = resolver.insert(LicenseStoreContract.LicenseContract.getContentUri(context), values);
		return uri;
	}
	/**
	 * Matches the row by both uuid and type, so neither can change through this call; only status,
	 * data and profile id are rewritten. A return of 0 means no row matched, and no exception is
	 * thrown.
	 */
	@Override
	public int updateLicense(ContentResolver resolver,ILicense license)
	{
		int count = 0;
		String whereAt[] = new String[2];
		whereAt[0] = license.getId();
		whereAt[1] = license.getType().name();
		
		ContentValues values = new ContentValues();
		values.put("status", license.getStatus().toString());
		values.put("license", license.getData());
		values.put("profile_id", license.getProfileId());
		count = resolver.update(LicenseStoreContract.LicenseContract.getContentUri(context), values,"uuid = ? AND type = ?", whereAt);
		return count;
	}
	/**
	 * Unlike updateLicense, a delete that touches no row is turned into NoSuchElementException.
	 */
	@Override
	public void removeLicense(ContentResolver resolver,String id,LicenseType type)
	{
		int count = 0;
		String whereAt[] = new String[2];
		whereAt[0] = id;
		whereAt[1] = type.name();
		count=resolver.delete(LicenseStoreContract.LicenseContract.getContentUri(context),"uuid = ? AND type = ?", whereAt);
		if(count==0)
			throw new NoSuchElementException("License not found for this id: " + id);
	}
	
	/**
	 * If several rows match, the loop keeps the last one read. Errors from the query or from
	 * building the license are logged and swallowed, so when no row was built, for example because
	 * the status text is not a LicenseStatus name, the caller sees NoSuchElementException.
	 */
	@Override
	public ILicense getLicense(ContentResolver resolver,String id,LicenseType type)throws NoSuchElementException
	{
		ILicense profile = null;

		    Cursor profileCursor = null;
		    try
		    {
		        String sectionsOfProfile[] = new String[2];
		        sectionsOfProfile[0] = id;
		        sectionsOfProfile[1] = type.name();

		        profileCursor =resolver.query(LicenseStoreContract.LicenseContract.getContentUri(context), null, "uuid = ? AND type = ?", sectionsOfProfile, null);
		        while (profileCursor != null && profileCursor.moveToNext())
		        {
		            profile = fillLicense(profileCursor);
		        }
		    } catch (Exception ex)
		    {
		    	Log.e(TAG,"",ex);
		    }
		    finally
		    {
	            if (profileCursor != null && !profileCursor.isClosed())
	            {
	                profileCursor.close();
	            }
		    }
		if(profile == null)
			throw new NoSuchElementException("License not found for this id: " + id);
		return profile;
	}
	/**
	 * Same lookup without the type filter, so a uuid stored under two types matches both rows, and
	 * the row the cursor returns last wins.
	 */
	@Override
	public ILicense getLicense(ContentResolver resolver, String id) throws NoSuchElementException
	{
		ILicense profile = null;
		Cursor profileCursor = null;
		try
	    {
	        String sectionsOfProfile[] = new String[1];
	        sectionsOfProfile[0] = id;

	        profileCursor =resolver.query(LicenseStoreContract.LicenseContract.getContentUri(context), null, "uuid = ?", sectionsOfProfile, null);
	        while (profileCursor != null && profileCursor.moveToNext())
	        {
	            profile = fillLicense(profileCursor);
	        }
	    } catch (Exception ex)
	    {
	    	Log.e(TAG,"",ex);
	    }
	    finally
	    {
            if (profileCursor != null && !profileCursor.isClosed())
            {
                profileCursor.close();
            }
	    }
		if(profile == null)
			throw new NoSuchElementException("License not found for this id: " + id);
		return profile;
	}
	
	
	/**
	 * Builds the item URI by appending the row's _id to the table URI; for example, row 7 gives
	 * the table URI followed by /7. A row without an _id column leaves uri null, which ends in
	 * NoSuchElementException just as a missing row does.
	 */
	@Override
	public Uri getLicenseUri(ContentResolver resolver, String uuid, LicenseType type) throws NoSuchElementException
	{
		Uri uri = null;

		    Cursor profileCursor = null;
		    try
		    {
		        String sectionsOfProfile[] = new String[2];
		        sectionsOfProfile[0] = uuid;
		        sectionsOfProfile[1] = type.name();

		        profileCursor =resolver.query(LicenseStoreContract.LicenseContract.getContentUri(context), null, "uuid = ? AND type = ?", sectionsOfProfile, null);
		        while (profileCursor != null && profileCursor.moveToNext())
		        {
		        	int column_index = profileCursor.getColumnIndex("_id");
		        	if (column_index > -1)
		        	{
		        		int id = profileCursor.getInt(column_index);
		        		uri = Uri.withAppendedPath(LicenseStoreContract.LicenseContract.getContentUri(context), String.valueOf(id));
		        	}
		        }
		    } catch (Exception ex)
		    {
		    	Log.e(TAG,"",ex);
		    }
		    finally
		    {
	            if (profileCursor != null && !profileCursor.isClosed())
	            {
	                profileCursor.close();
	            }
		    }
		if(uri == null)
			throw new NoSuchElementException("License not found for this id: " + uuid);
		return uri;
	}
	
	
	/**
	 * Reads one row of the old LKMS table and always builds an LkmsLicense. A missing status
	 * column leaves the status INVALID, while status text that is not a LicenseStatus name makes
	 * valueOf throw IllegalArgumentException, which listLicenses only logs.
	 */
	public ILicense fillLicenseLkms(Cursor profileCursor) throws LkmsRequestValidationFailureException,
			MPaaSRequestValidationFailureException, InvalidLicenseException
	{
		String uuid = null;
		String profileName = null;
		byte[] licenseBlob = null;
		LicenseStatus status = LicenseStatus.INVALID;
		LicenseType type = LicenseType.LKMS;
		
		int column_index = profileCursor.getColumnIndex("status");
		if (column_index > -1)
		{
			status = LicenseStatus.valueOf(profileCursor.getString(column_index));
		}

		column_index = profileCursor.getColumnIndex("uuid");

		if (column_index > -1)
		{
			uuid = profileCursor.getString(column_index);

		}
		column_index = profileCursor.getColumnIndex("license");
		if (column_index > -1)
		{
			licenseBlob = profileCursor.getBlob(column_index);
			Log.i("FillLicense", "license length " + licenseBlob.length);
		}
		column_index = profileCursor.getColumnIndex("profile_id");
		if (column_index > -1)
		{
			profileName = profileCursor.getString(column_index);

		}
		
		ILicense newProfile = null;
		
		newProfile = new LkmsLicense(uuid, profileName, status, licenseBlob);
		
		return newProfile;
	}
	/**
	 * Reads one license-table row. Each column is optional and a missing one keeps its default, so
	 * a row with no type column is read as LKMS.
	 */
	public ILicense fillLicense(Cursor profileCursor) throws LkmsRequestValidationFailureException,
			MPaaSRequestValidationFailureException, InvalidLicenseException
	{
		String uuid = null;
		String profileName = null;
		byte[] licenseBlob = null;
		LicenseStatus status = LicenseStatus.INVALID;
		LicenseType type = LicenseType.LKMS;
		
		int column_index = profileCursor.getColumnIndex("status");
		if (column_index > -1)
		{
			status = LicenseStatus.valueOf(profileCursor.getString(column_index));
		}

		column_index = profileCursor.getColumnIndex("uuid");

		if (column_index > -1)
		{
			uuid = profileCursor.getString(column_index);

		}
		column_index = profileCursor.getColumnIndex("license");
		if (column_index > -1)
		{
			licenseBlob = profileCursor.getBlob(column_index);
			Log.i("FillLicense", "license length " + licenseBlob.length);
		}
		column_index = profileCursor.getColumnIndex("profile_id");
		if (column_index > -1)
		{
			profileName = profileCursor.getString(column_index);

		}
		column_index = profileCursor.getColumnIndex("type");
		if (column_index > -1)
		{
			type = LicenseType.valueOf(profileCursor.getString(column_index));

		}
		
		ILicense newProfile = null;
		// Only the LkmsLicense branch, which also takes any type other than MPSOFT and MPAAS,
		// receives the profile_id value; the other two classes are built without it.
		if(type == LicenseType.MPSOFT)
			newProfile = new MPSoftLicense(uuid, status, licenseBlob);
		else if(type == LicenseType.MPAAS)
			newProfile = new MPaaSLicense(uuid,status,licenseBlob);
		else
			newProfile = new LkmsLicense(uuid, profileName, status, licenseBlob);
		
		return newProfile;
	}
	
	
	/**
	 * Deletes every row of the given type and returns true whatever the delete count, including
	 * zero, so the result never shows that nothing was cleared.
	 */
	@Override
	public boolean clearLicenses(ContentResolver resolver,LicenseType type)
	{
		String whereAt[] = new String[1];
		whereAt[0] = type.name();
		resolver.delete(LicenseStoreContract.LicenseContract.getContentUri(context),"type = ?", whereAt);
		return true;
	}
	
}
