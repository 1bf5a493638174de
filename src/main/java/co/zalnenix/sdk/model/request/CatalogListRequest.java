/*
 * Body of a call that CedulaApiService declares; no caller fills it yet, so it carries no fields.
 */
package co.zalnenix.sdk.model.request;

import java.io.Serializable;

public class CatalogListRequest implements Serializable {
}
