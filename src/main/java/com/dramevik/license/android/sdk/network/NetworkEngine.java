/*
 * Keeps a process-wide registry of network modules and picks the one that accepts a given
 * NetworkRequest. getInstance creates the engine lazily, and the constructor fills the module list
 * once. getModule asks each module in list order and returns the first that does not refuse, while
 * setNetworkSettings pushes one settings object to every registered module. Only InitLicenseModule
 * is registered, so every request is either handled by it or rejected.
 */
package com.dramevik.license.android.sdk.network;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.dramevik.license.android.sdk.network.modules.IGenericNetworkModule;
import com.dramevik.license.android.sdk.network.modules.InitLicenseModule;
import com.dramevik.license.android.sdk.network.modules.NetworkRequest;

import java.util.ArrayList;

/**
 * The Class NetworkEngine that enforce the application of the single responsability principle for networking jobs.
 * 
 * The engine is usually obtained through the {@link NetworkEngine#getInstance(Context)} factory.
 * 
 * The engine is working as follow:
 * 
 * - It pre-build the list of network modules and put them in a list.
 * 
 * - When a module is needed for a {@link NetworkRequest}, it returns the first module able to execute it.
 * 
 * If NO matching network module is found, an exception is thrown.
 */
public class NetworkEngine {

	/** The Constant TAG. */
	public static final String TAG = NetworkEngine.class.getSimpleName();

	/** The single instance of the network engine. */
	public static NetworkEngine instance = null;

	/** The context. */
	public Context context;

	/** The modules handled by this engine. */
	public ArrayList<IGenericNetworkModule> modules;

	/**
	 * Gets the single instance of NetworkEngine.
	 * 
	 * @param context
	 *            the context
	 * 
	 * @return single instance of NetworkEngine
	 */
	public static NetworkEngine getInstance(Context context) {
		// The context passed on the first call is kept for the life of the instance; contexts
		// passed on later calls are ignored.
		if (instance == null) {
			instance = new NetworkEngine(context);
		}

		return instance;
	}

	/**
	 * Instantiates a new network engine that manage the network requests.
	 * 
	 * @param context
	 *            the context
	 */
	public NetworkEngine(Context context) {
		this.context = context;
		modules = new ArrayList<IGenericNetworkModule>();
		// Modules are registered during construction, so the list is complete before getModule or
		// setNetworkSettings can run on this instance.
		this.initiateNetworkModules();
	}

	/**
	 * Initiate network modules. This method will pre-build the list of {@link IGenericNetworkModule} handled by this
	 * engine.
	 */
	public void initiateNetworkModules() {
		modules.add(new InitLicenseModule());
	}

	/**
	 * Returns the {@link IGenericNetworkModule} able to perform the request given as an argument.
	 *
	 * @param request
	 *            the request
	 * @return the module able to perform the execution of request
	 * @throws Resources.NotFoundException
	 *             the not found exception
	 */
	public IGenericNetworkModule getModule(NetworkRequest request) throws Resources.NotFoundException {

		for (IGenericNetworkModule module : modules) {
			try {
				// return the first module able of executing the request
				module.canExecuteNetworkRequest(request);
				return module;
			} catch (Exception e) {
				// Do nothing, that means that the module is not able to execute the request.
			}
		}

		// Reached when the list is empty or every module threw.
		throw new Resources.NotFoundException("Not network module available for this request: " + request);
	}

	/**
	 * Cancel all request. Only logs the cancellation.
	 */
	public void cancelAllRequest() {

		// No request is interrupted here; only a debug log line is written.
		Log.d(TAG, "canceling all network request");
	}

	/**
	 * Sets the network settings.
	 *
	 * @param settings
	 *            the new network settings for all the modules handled by the current engine.
	 */
	public void setNetworkSettings(INetworkSettings settings) {
		// Propagate the network settings to all modules.
		for (IGenericNetworkModule module : this.modules) {
			// Every module receives the same settings object; a module added to the list after
			// this call would not get it.
			module.setNetworkSettings(settings);
		}
	}
}
