/*
 * Contract for a request handler: it reports its LogicRequest type, rejects other types by
 * throwing, and runs with a Context and a Bundle of parameters to produce a typed result.
 */
package com.dramevik.license.android.sdk.network.logic_operations;

import android.content.Context;
import android.os.Bundle;

import com.dramevik.license.android.sdk.exceptions.LicenseException;

public interface ILogicRequest<ResultType> {
    /**
     * Get the assigned LogicRequest
     */
    LogicRequest getRequestType();

    /**
     * Checks if this ILogicRequest should be executed according to the parameter
     */
    void canExecuteRequest(LogicRequest logicRequest) throws IllegalArgumentException;

    /**
     * Method which execute the request
     */
    ResultType execute(Context context, Bundle extras) throws LicenseException;
}
