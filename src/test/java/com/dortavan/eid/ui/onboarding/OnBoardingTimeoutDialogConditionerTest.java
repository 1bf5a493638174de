package com.dortavan.eid.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.LocalDateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The enrollment timeout reminders: a 60-minute span with the first reminder at minute 10. */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingTimeoutDialogConditionerTest {

  private static final LocalDateTime START = LocalDateTime.of(2024, 1, 1, 12, 0);

  private static OnBoardingDialogType at(int minute) {
    return OnBoardingTimeoutDialogConditioner.INSTANCE.getDialogType(START, START.plusMinutes(minute), 60, 10);
  }

  @Test
  public void reminderDependsOnTimeLeft() {
    assertTrue(at(5) instanceof OnBoardingDialogType.NotNeeded);

    OnBoardingDialogType extend = at(20);
    assertTrue(extend instanceof OnBoardingDialogType.ExtendTime);
    assertEquals(300, ((OnBoardingDialogType.ExtendTime) extend).getExtensionTimeInSeconds());

    OnBoardingDialogType last = at(52);
    assertTrue(last instanceof OnBoardingDialogType.LastExtendTime);
    assertEquals(240, ((OnBoardingDialogType.LastExtendTime) last).getExtensionTimeInSeconds());

    assertTrue(at(58) instanceof OnBoardingDialogType.EndedTime);
    assertTrue(at(61) instanceof OnBoardingDialogType.EndedTime);
  }
}
