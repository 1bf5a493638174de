/*
 * Contract for a named capture output with metadata flags and RTBuffer data.
 */
package com.dramevik.facecapturesdk;

import morpho.urt.msc.models.RTBuffer;

public interface CaptureOutput {

   String getName();

   OnOffFlag getMetadata();

   RTBuffer[] getBuffers();

}
