package com.dramevik.mobileid.sdk.features.enrollment.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.dramevik.mobileid.sdk.core.config.Environment;
import com.dramevik.mobileid.sdk.core.config.Settings;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Phone binding: the SMS that the retriever hands on reaches the confirm-phone screen as its token. */
@RunWith(RobolectricTestRunner.class)
public class SmsRetrieverControllerTest {

    @Test
    public void theRetrievedSmsGivesTheScreenItsToken() {
        Environment environment = (Environment) Proxy.newProxyInstance(Environment.class.getClassLoader(),
                new Class<?>[]{Environment.class}, (p, m, a) -> "otp.example.org");
        Settings settings = (Settings) Proxy.newProxyInstance(Settings.class.getClassLoader(),
                new Class<?>[]{Settings.class}, (p, m, a) -> environment);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> tokens = new ArrayList<>();

        new SmsRetrieverController(activity, settings).start(tokens::add);
        activity.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Code: https://otp.example.org/binding?token=abc123"), SmsRetriever.SEND_PERMISSION);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("abc123"), tokens);
    }
}
