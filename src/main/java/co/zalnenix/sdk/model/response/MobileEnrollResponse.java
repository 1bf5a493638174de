/*
 * Response of a call that CedulaApiService declares; no caller reads it yet, so it carries no fields.
 */
package co.zalnenix.sdk.model.response;

import java.io.Serializable;

public class MobileEnrollResponse implements Serializable {
}
