/*
 * Robolectric smoke test. It starts the in-process server, launches WelcomeActivity, waits until
 * that activity starts another one, starts it and checks that it is LoginActivity.
 */
package com.zalmevik.qdbusoffice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.cyrobex.login.LoginActivity;
import com.cyrobex.login.WelcomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's start in its host (README: mvn -B test -Dtest=StartApp): the stand-in server, then the launcher. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /**
     * After the test, waits until no HTTP request is pending.
     */
    @Rule
    public final TestRule requests = TestSupport.finishRequests();

    @Test
    public void start() {
        // Started first so that any request from the welcome screen finds it.
        TestSupport.server();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The next activity is started asynchronously; waitFor idles the main looper until an
        // intent is queued, for up to ten seconds.
        TestSupport.waitFor(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        // The cast fails with ClassCastException if another activity was started, before the
        // assert is reached.
        LoginActivity login = (LoginActivity) TestSupport.startNext(welcome);
        System.out.println("started: " + login.getClass().getName());
        assertEquals(LoginActivity.class, login.getClass());
    }
}
