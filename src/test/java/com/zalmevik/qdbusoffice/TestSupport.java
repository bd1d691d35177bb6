package com.zalmevik.qdbusoffice;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import officeserviceq.OfficeServiceQServer;

/** Shared by the tests: the in-process stand-in server, and waiting for the app's background HTTP. */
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
}
