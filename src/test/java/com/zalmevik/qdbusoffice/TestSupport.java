package com.zalmevik.qdbusoffice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListAdapter;

import com.ab.http.AbHttpUtil;
import com.cyrobex.login.LoginActivity;
import com.cyrobex.main.MainActivity;
import com.cyrobex.main.MenuInfo;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import officeserviceq.OfficeServiceQServer;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;

/** Shared by the tests: the in-process stand-in server, the login, the menus, waiting for background HTTP. */
public final class TestSupport {
    private TestSupport() {
    }

    public static OfficeServiceQServer server() {
        return OfficeServiceQServer.ensureStarted();
    }

    /** Runs the main looper until the condition holds (the HTTP answer arrives on a background thread). */
    public static boolean waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    /** Lets the requests a test sent answer within that test: a late answer would reach the next test's screens. */
    public static TestRule finishRequests() {
        return new ExternalResource() {
            @Override
            protected void after() {
                waitFor(() -> AbHttpUtil.pendingRequests() == 0);
            }
        };
    }

    /** Stops the stand-in server and answers every request on its port with an HTML error page, status 200, until stopped. */
    public static HttpServer serveErrorPage() throws IOException {
        int port = server().port();
        server().stop();
        HttpServer page = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        page.createContext("/", exchange -> {
            byte[] body = "<html><body>Service Unavailable</body></html>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        page.start();
        return page;
    }

    /** Logs in through the login screen with password 123456 and starts the main screen it opens. */
    public static MainActivity login(String cardId) {
        server();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_card)).setText(cardId);
        ((EditText) login.findViewById(R.id.login_password)).setText("123456");
        login.findViewById(R.id.login_button).performClick();
        if (!waitFor(() -> shadowOf(login).peekNextStartedActivity() != null)) {
            throw new AssertionError("login did not open the main screen");
        }
        return (MainActivity) startNext(login);
    }

    /** Starts the activity that the given one started last. */
    public static Activity startNext(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the left menu entry with that title and returns the fragment it shows in the content frame. */
    public static Fragment openLeftMenu(MainActivity main, String title) {
        clickMenu(main, R.id.left_menu, title);
        main.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** Taps the right menu entry with that title and starts the activity it opens. */
    public static Activity openRightMenu(MainActivity main, String title) {
        clickMenu(main, R.id.right_menu, title);
        return startNext(main);
    }

    private static void clickMenu(MainActivity main, int menuId, String title) {
        AbsListView list = (AbsListView) main.getSupportFragmentManager().findFragmentById(menuId)
                .getView().findViewById(R.id.list_menu);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (title.equals(((MenuInfo) adapter.getItem(i)).getName())) {
                list.performItemClick(null, i, adapter.getItemId(i));
                return;
            }
        }
        throw new AssertionError("no menu entry " + title);
    }
}
