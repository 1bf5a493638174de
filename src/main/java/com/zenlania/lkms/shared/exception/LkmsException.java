/*
 * Checked exception that carries an ErrorCode next to its message, so handlers can read the code's
 * status and default text.
 */
package com.zenlania.lkms.shared.exception;

import com.zenlania.lkms.shared.dto.ErrorCode;

public class LkmsException extends Exception
{
    public static final long serialVersionUID = -4878216047308160876L;

    public final ErrorCode errorCode;

    public LkmsException(ErrorCode errorCode, String errorMessage)
    {
        super(errorMessage);
        this.errorCode = errorCode;
    }

    /**
     * The message defaults to the constant's text, e.g. LkmsException(PROFILE_NOT_FOUND) has the
     * message "The specified profile is not available".
     */
    public LkmsException(ErrorCode errorCode)
    {
        this(errorCode, errorCode.getMessage());
    }

    public ErrorCode getErrorCode()
    {
        return errorCode;
    }

}
