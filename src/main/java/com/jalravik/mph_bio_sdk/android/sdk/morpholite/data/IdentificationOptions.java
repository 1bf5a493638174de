/*
 * Serializable options type that adds no fields or methods.
 */
package com.jalravik.mph_bio_sdk.android.sdk.morpholite.data;

import com.dramevik.capturesdk.BaseSerializable;

public class IdentificationOptions extends BaseSerializable implements IIdentificationOptions {
}
