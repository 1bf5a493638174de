/*
 * Checked exception holding an error code, a source file name, a line number and a message. The
 * name shadows java.lang.Exception inside this package, hence the qualified superclass. The
 * superclass gets no message, so getMessage is overridden to return the stored field.
 */
package morpho.rt;

public class Exception extends java.lang.Exception
{
    public int errorCode;
    public String errorFile;
    public int errorLine;
    public String message;

    public Exception(int code, String file, int line, String message )
    {
        this.errorCode = code;
        this.errorFile = file;
        this.errorLine = line;
        this.message   = message;
    }
    public Exception(Exception other){
        errorCode = other.errorCode;
        errorFile = other.errorFile;
        errorLine = other.errorLine;
        message = other.message;
    }

    public int getErrorCode(){
        return errorCode;
    }
    public String getErrorFile(){
        return errorFile;
    }
    public int getErrorLine(){
        return errorLine;
    }
    @Override
    public String getMessage(){
        return message;
    }
}
