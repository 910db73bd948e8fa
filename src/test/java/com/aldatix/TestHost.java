package com.aldatix;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * What the app's host gives it before it starts: the stand-in server on localhost, and the setting
 * (system property api.baseUrl, read in EdafApplication.onCreate) that points ApiClient at it.
 * Surefire runs {@link Server} before the first test, so the setting is there before Robolectric
 * creates the application.
 */
public final class TestHost {
    private TestHost() {
    }

    /** Starts the server once per JVM and sets api.baseUrl; returns the base URL. */
    public static synchronized String start() {
        if (System.getProperty("api.baseUrl") == null) {
            try {
                System.setProperty("api.baseUrl", StubServer.start(0).baseUrl());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return System.getProperty("api.baseUrl");
    }

    /** Surefire listener (pom.xml): starts the server before any test creates the app. */
    public static class Server extends RunListener {
        @Override
        public void testRunStarted(Description description) {
            start();
        }
    }

    /** Runs the main looper until the condition holds (Volley answers on background threads). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
