package com.dortavan.eid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: the manifest's Application, com.dortavan.eid.app.MobileIdApplication, runs its companion
 * initializer when its class loads, before onCreate. That initializer resolves a class by reflection from a name
 * that the hidden-string helper kk.MethodNameDecoder leaves encoded, so the start stops there. This test loads the
 * class as Android does and shows that stop; it fails if the class is missing from the build or gets past it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

  @Test
  public void applicationStopsInItsCompanionInitializer() {
    try {
      Class.forName("com.dortavan.eid.app.MobileIdApplication", true, getClass().getClassLoader());
      fail("MobileIdApplication loaded past its companion initializer");
    } catch (ExceptionInInitializerError e) {
      Throwable cause = e.getCause();
      System.out.println("Start: MobileIdApplication stops in its companion initializer: " + cause);
      assertEquals(ClassNotFoundException.class, cause.getClass());
    } catch (ClassNotFoundException e) {
      fail("MobileIdApplication is not in the build");
    }
  }
}
