package com.dramevik.mobileid.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.Fragment;

import com.dortavan.eid.ui.onboarding.ItsTheFeatureImageStep;
import com.dortavan.eid.ui.onboarding.ItsYouAndOnlyYouImageStep;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The onboarding tutorial pages through its steps: the first page replaces the screen, later ones stack. */
@RunWith(RobolectricTestRunner.class)
public class StepPerformerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> shown = new ArrayList<>();
    private final List<String> actionBar = new ArrayList<>();

    private final StepView view = new StepView() {
        @Override public <F extends Fragment> void changeFragment(F fragment, boolean add) {
            shown.add((add ? "add " : "replace ") + fragment.getArguments().getInt("image"));
        }
        @Override public void popBackStack() { }
        @Override public void updateActionBar(String stepTitle, String hint) { actionBar.add(hint); }
        @Override public void additionalActionTutorial(TutorialStep step) { }
    };

    @Test
    public void stepsAdvanceAndGoBackWithinBounds() {
        TutorialStep feature = new ItsTheFeatureImageStep(app);
        TutorialStep people = new ItsYouAndOnlyYouImageStep(app);
        StepPerformer performer = new StepPerformer(Arrays.asList(feature, people), view);
        assertThrows(IllegalStateException.class, performer::getHeader);

        performer.start(Collections.emptyList());
        assertEquals(feature.getHeader(), performer.getHeader());
        assertFalse(performer.hasBackStep());

        assertTrue(performer.moveStep(StepPerformer.MOVE_DIRECTION_NEXT));
        assertEquals(people.getHeader(), performer.getHeader());
        assertFalse(performer.moveStep(StepPerformer.MOVE_DIRECTION_NEXT));

        assertTrue(performer.moveStep(StepPerformer.MOVE_DIRECTION_BACK));
        assertFalse(performer.moveStep(StepPerformer.MOVE_DIRECTION_BACK));
        assertEquals(Arrays.asList("replace " + ((ImageTutorialStep) feature).getImage(),
                "add " + ((ImageTutorialStep) people).getImage()), shown);
        assertEquals(Arrays.asList(feature.getTitleHint(), people.getTitleHint(), feature.getTitleHint()), actionBar);

        assertThrows(IllegalArgumentException.class, () -> new StepPerformer(Collections.emptyList(), view));
    }
}
