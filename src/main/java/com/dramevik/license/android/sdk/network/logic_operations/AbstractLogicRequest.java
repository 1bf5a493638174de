/*
 * Base for request handlers that are bound to one LogicRequest at construction; subclasses supply
 * execute.
 */
package com.dramevik.license.android.sdk.network.logic_operations;

import android.content.Context;

public abstract class AbstractLogicRequest<ResultType> implements ILogicRequest {
    public LogicRequest logicRequest;

    public AbstractLogicRequest(LogicRequest logicRequest) {
        this.logicRequest = logicRequest;
    }

    public LogicRequest getRequestType(){
        return logicRequest;
    }

	public void cancelPreviousNetworkRequest(Context context){

	}

    public void canExecuteRequest(LogicRequest logicRequestType) throws IllegalArgumentException {
        // Throws rather than returning false, so a caller probing handlers must catch
        // IllegalArgumentException on a mismatch.
        if (logicRequest != logicRequestType) {
            throw new IllegalArgumentException("Can't handle this request");
        }
    }
}
