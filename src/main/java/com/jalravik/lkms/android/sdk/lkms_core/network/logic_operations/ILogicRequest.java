package com.jalravik.lkms.android.sdk.lkms_core.network.logic_operations;

import android.content.Context;
import android.os.Bundle;

import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsException;

/**
 * One licence operation that the RestEngine can run, chosen by its request type.
 */
public interface ILogicRequest {

    LogicRequest getRequestType();

    void canExecuteRequest(LogicRequest logicRequest) throws IllegalArgumentException;

    Object execute(Context context, Bundle parameters) throws LkmsException;
}
