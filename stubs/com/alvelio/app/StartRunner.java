package com.alvelio.app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.RelayServer;

/**
 * The start, doing the host's part: brings up the transfer relay on loopback, launches MainActivity
 * on Robolectric, runs the main looper, prints the texts of the screen and saves a screenshot (PNG:
 * the first argument, else start-screen.png). Robolectric's entry is a JUnit runner, so main runs
 * the host class StartHost through JUnit.
 */
public final class StartRunner {

    public static void main(String[] args) throws Exception {
        // a system property: the host runs in Robolectric's class loader, which has its own statics
        System.setProperty("start.screenshot", args.length > 0 ? args[0] : "start-screen.png");
        Result result = JUnitCore.runClasses(StartHost.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Runs inside Robolectric (called by StartHost). */
    public static void start() throws Exception {
        String relay = RelayServer.start(0);
        RuntimeEnvironment.getApplication().getSharedPreferences("ui", 0).edit().putString("transfer_relay_url", relay).apply();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        print(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String screenshot = System.getProperty("start.screenshot", "start-screen.png");
        try (OutputStream out = new FileOutputStream(screenshot)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + screenshot);
    }

    /** The texts of the shown views, top to bottom. */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
