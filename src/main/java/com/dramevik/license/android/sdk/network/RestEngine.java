/*
 * Keeps a process-wide list of logic-request handlers and selects the one that accepts a
 * LogicRequest, mirroring NetworkEngine's module lookup at the business level. Creating the engine
 * also creates or fetches the NetworkEngine singleton, so both keep the context given first.
 * getModule tries handlers in registration order, and cancellation and network settings are
 * forwarded to the network engine.
 */
package com.dramevik.license.android.sdk.network;

import android.content.Context;

import com.dramevik.license.android.sdk.network.logic_operations.ILogicRequest;
import com.dramevik.license.android.sdk.network.logic_operations.LogicRequest;
import com.dramevik.license.android.sdk.network.logic_operations.LogicRequestCreateLicenseMPaaS;
import com.dramevik.license.android.sdk.network.logic_operations.LogicRequestCreateLicenseV3;
import com.dramevik.license.android.sdk.network.logic_operations.LogicRequestRenewLicenseV3;

import java.util.ArrayList;
import java.util.NoSuchElementException;

/**
 * The Class RestEngine that enforce the application of the single responsibility principle for networking jobs.
 * 
 * The engine is working as follow:
 * 
 * - It pre-build the list of possible {@link ILogicRequest} types and put them in a list.
 * 
 * - When a module is needed for a {@link LogicRequest}, it returns the first {@link ILogicRequest} handled by this
 * engine that is able to execute it.
 * 
 * If NO matching module is found, an exception is thrown.
 */
public class RestEngine {

	/** The networkEngine engine used by this engine to perform actual networkEngine requests. */
	public NetworkEngine networkEngine = null;

	/** The modules handled by this engine. */
	public ArrayList<ILogicRequest> logicRequests = null;

	/** The single instance of the rest engine. */
	public static RestEngine instance = null;

	/** The context. */
	public Context context;

	/**
	 * Gets the single instance of RestEngine.
	 * 
	 * @param context
	 *            the context
	 * 
	 * @return single instance of RestEngine
	 */
	public static RestEngine getInstance(Context context) {

		// As in NetworkEngine, the first context wins and contexts passed on later calls are
		// ignored.
		if (instance == null) {
			instance = new RestEngine(context);
		}

		return instance;
	}

	/**
	 * Instantiates a new rest engine that manage the application business logic.
	 * 
	 * @param context
	 *            the context
	 */
	public RestEngine(Context context) {
		this.context = context;
		// If NetworkEngine already exists, this reuses it with the context it was first given,
		// which may differ from this one.
		this.networkEngine = NetworkEngine.getInstance(context);
		this.logicRequests = new ArrayList<ILogicRequest>();
		this.initRequests();
	}

	/**
	 * Gets the networkEngine engine.
	 *
	 * @return the networkEngine engine
	 */
	public NetworkEngine getNetworkEngine() {
		return this.networkEngine;
	}

	/**
	 * Initiate logic requests. This method will pre-load the list of {@link ILogicRequest}
	 */
	public void initRequests() {
		// This order is the lookup order in getModule: when more than one handler accepts a
		// request, the one added earlier here is returned.
		this.logicRequests.add(new LogicRequestCreateLicenseV3());
		this.logicRequests.add(new LogicRequestRenewLicenseV3());
		this.logicRequests.add(new LogicRequestCreateLicenseMPaaS());
	}

	/**
	 * Gets the module.
	 *
	 * @param request
	 *            the request
	 * @return the strategy that is handled by the corresponding logic module
	 * @throws NoSuchElementException
	 *             the no such element exception
	 */
	public ILogicRequest getModule(LogicRequest request) throws NoSuchElementException {

		for (ILogicRequest logicRequest : this.logicRequests) {
			try {
				// return the first module able of executing the request
				logicRequest.canExecuteRequest(request);
				return logicRequest;
			} catch (Exception e) {
				// Do nothing, that means that the module is not able to execute the request.
			}
		}

		// Thrown when none of the three registered handlers accepts the request.
		throw new NoSuchElementException("Not logic request module available for this request: " + request);
	}

	/**
	 * Cancel previous network request.
	 */
	public void cancelPreviousNetworkRequest() {
		// Goes through NetworkEngine.getInstance rather than the networkEngine field; both are the
		// same object unless NetworkEngine.instance was reassigned. The call itself only logs.
		NetworkEngine.getInstance(context).cancelAllRequest();
	}

	/**
	 * Sets the network settings.
	 *
	 * @param settings
	 *            the new network settings
	 */
	public void setNetworkSettings(INetworkSettings settings) {
		// Settings reach the network modules through NetworkEngine, which hands the same object to
		// each module.
		this.networkEngine.setNetworkSettings(settings);
	}
}
