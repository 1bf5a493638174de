package com.dramevik.logging.attributes;

import com.dramevik.logging.context.DeviceInfo2;

import java.util.Map;

public interface AttributesHolder {

   DeviceInfo2 getContext();
   Map<String, Object>  getAttributes();
   /**
    * Accepts a map with any value type, while getAttributes returns values typed as Object.
    */
   void setAttributes(Map<String, ?>  map);
}
