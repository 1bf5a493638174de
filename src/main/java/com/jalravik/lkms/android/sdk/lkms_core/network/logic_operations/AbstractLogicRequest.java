/*
 * Base class for logic operations bound to the one LogicRequest type given at construction.
 * canExecuteRequest throws IllegalArgumentException for any other type, and this is how
 * RestEngine's lookup skips handlers that do not match.
 */
package com.jalravik.lkms.android.sdk.lkms_core.network.logic_operations;

import android.content.Context;

public abstract class AbstractLogicRequest<ResultType> implements ILogicRequest{

    public LogicRequest logicRequest;

    public AbstractLogicRequest(final LogicRequest logicRequest) {
        this.logicRequest = logicRequest;
    }

    @Override
    public LogicRequest getRequestType() {
        return logicRequest;
    }

    public void cancelPreviousNetworkRequest(final Context context) {
    }

    @Override
    public void canExecuteRequest(final LogicRequest logicRequest) throws IllegalArgumentException {
        if (this.logicRequest != logicRequest) {
            throw new IllegalArgumentException("Can't handle this request");
        }
    }
}
