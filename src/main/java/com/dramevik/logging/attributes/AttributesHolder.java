/*
 * Contract exposing device context plus an attribute map that can be read and replaced.
 */
package com.dramevik.logging.attributes;

import com.dramevik.logging.context.DeviceInfo;

import java.util.Map;

public interface AttributesHolder {

   DeviceInfo getContext();
   Map<String, Object>  getAttributes();
   void setAttributes(Map<String, ?>  map);
}
