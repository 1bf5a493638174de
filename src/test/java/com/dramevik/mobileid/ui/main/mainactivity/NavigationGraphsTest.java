package com.dramevik.mobileid.ui.main.mainactivity;

import static org.junit.Assert.assertTrue;

import android.content.res.XmlResourceParser;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import com.dortavan.eid.R;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

/**
 * The graphs that the hosts' NavHostFragments load (activity_main, the biometric enrol and settings, unenrol,
 * re-enrol, remote renewal and remote replace layouts): each destination names a fragment or dialog class of the
 * build, and each action and start destination points at a destination of the same graph.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationGraphsTest {
  private static final String ANDROID = "http://schemas.android.com/apk/res/android";
  private static final String APP = "http://schemas.android.com/apk/res-auto";

  @Test
  public void hostedGraphsNameBuiltScreensAndTheirOwnDestinations() throws Exception {
    int[] graphs = {R.navigation.main_navigation, R.navigation.biometric_enroll_navigation,
        R.navigation.biometric_settings_navigation, R.navigation.unenroll_navigation, R.navigation.reenroll_navigation,
        R.navigation.remote_renewal_navigation, R.navigation.remote_replace_navigation};
    for (int graph : graphs) {
      Set<Integer> ids = new HashSet<>();
      Set<Integer> targets = new HashSet<>();
      XmlResourceParser parser = RuntimeEnvironment.getApplication().getResources().getXml(graph);
      for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
        if (event != XmlPullParser.START_TAG) continue;
        ids.add(parser.getAttributeResourceValue(ANDROID, "id", 0));
        targets.add(parser.getAttributeResourceValue(APP, "destination", 0));
        targets.add(parser.getAttributeResourceValue(APP, "startDestination", 0));
        String name = parser.getAttributeValue(ANDROID, "name");
        if (parser.getName().equals("fragment") || parser.getName().equals("dialog")) {
          Class<?> screen = Class.forName(name, false, getClass().getClassLoader());
          Class<?> kind = parser.getName().equals("dialog") ? DialogFragment.class : Fragment.class;
          assertTrue(name + " is no " + kind.getSimpleName(), kind.isAssignableFrom(screen));
        }
      }
      targets.remove(0);
      targets.removeAll(ids);
      assertTrue("destinations outside the graph: " + targets, targets.isEmpty());
    }
  }
}
