/*
 * Commands for registration start, success and failure; failure carries a boxed Integer code and
 * an error string.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

public interface RegistrationCommands {
    public void registrationFailureCommand(Integer registrationErrorInt, String registrationErrorString);

    public void registrationSuccessCommand();

    public void registrationStart();
}
