package com.dramevik.smartsdk.capture.msc.data.finger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The fingers a user is missing; a finger capture expects and labels only the others.
 */
public final class AmputeeFingers {
  private final List<Finger> missingFingers;

  public AmputeeFingers(Finger... missingFingers) {
    this.missingFingers = new ArrayList<>(Arrays.asList(missingFingers));
  }

  public List<Finger> getMissingFingers() {
    return missingFingers;
  }
}
