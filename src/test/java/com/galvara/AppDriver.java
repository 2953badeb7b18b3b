package com.galvara;

import android.app.Activity;
import android.app.Dialog;
import android.app.Application;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.galvara.server.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Drives the app under Robolectric as a person would, against the stand-in server in this JVM. */
public class AppDriver {

    public static StandInServer startServer() {
        StandInServer server = StandInServer.start(0);
        HKApplication.setNET_PATH("http://127.0.0.1:" + server.port() + "/");
        enableTaps();
        // As the device does at the app's start: the manifest's providers (Picasso.get() needs its own).
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        return server;
    }

    /** Lets the app's requests in flight end and their replies land, then stops the server, so none reaches the next test. */
    public static void stop(StandInServer server) {
        try {
            java.lang.reflect.Field f = com.base.util.ThreadPoolProxy.class.getDeclaredField("executor");
            f.setAccessible(true);
            java.util.concurrent.ThreadPoolExecutor pool = (java.util.concurrent.ThreadPoolExecutor) f.get(com.base.util.ThreadPoolProxy.Instance());
            int[] idle = {0};
            waitFor(() -> (idle[0] = pool.getActiveCount() == 0 ? idle[0] + 1 : 0) > 2);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        } finally {
            server.stop();
        }
        // Picture loads still under way now fail at once; their replies land here too.
        waitMillis(500);
        // Closes the test's windows, so that nothing arriving later lays them out in the next test.
        for (View root : new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews())) {
            WindowManagerGlobal.getInstance().removeView(root, true);
        }
    }

    /** Butterknife ignores taps until the main looper runs its re-enable post; a test before may have left it off. */
    public static void enableTaps() {
        try {
            java.lang.reflect.Field f = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            f.setAccessible(true);
            f.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main thread's queued work (and time-outs due within the step) until cond holds. */
    public static void waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (cond.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main thread's work for that many real milliseconds. */
    public static void waitMillis(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Real milliseconds until a code countdown label shows 56 seconds or fewer: three ticks of one timer take three seconds. */
    public static long threeTicks(TextView label) {
        long start = System.currentTimeMillis();
        waitFor(() -> label.getText().toString().matches("5[0-6]S.*"));
        return System.currentTimeMillis() - start;
    }

    public static <T extends Activity> T launch(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    public static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Answers every permission request of the activity with Allow, as a person tapping it would. */
    public static void allowPermissions(Activity activity) {
        ShadowActivity shadow = Shadows.shadowOf(activity);
        ShadowActivity.PermissionsRequest last = null;
        while (shadow.getLastRequestedPermission() != null && shadow.getLastRequestedPermission() != last) {
            last = shadow.getLastRequestedPermission();
            Shadows.shadowOf((Application) activity.getApplicationContext()).grantPermissions(last.requestedPermissions);
            int[] results = new int[last.requestedPermissions.length];
            activity.onRequestPermissionsResult(last.requestCode, last.requestedPermissions, results);
        }
    }

    /** The screen the activity opened last (waiting for it), started in its turn. */
    public static Activity next(Activity from) {
        Intent[] found = new Intent[1];
        waitFor(() -> (found[0] = Shadows.shadowOf(from).getNextStartedActivity()) != null);
        try {
            Class<? extends Activity> cls = Class.forName(found[0].getComponent().getClassName()).asSubclass(Activity.class);
            return launch(cls, found[0]);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts the screen shows, in order. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts shown in the view and its children, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** The first list in the view and its children. */
    public static RecyclerView list(View root) {
        if (root instanceof RecyclerView) return (RecyclerView) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) root).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** A tap as a person makes it: butterknife takes the next one once the main looper has run. */
    public static void tap(View view) {
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the home screen's tab and returns its page once the page has its view. */
    public static Fragment tab(FragmentActivity home, int index) {
        tap(((ViewGroup) home.findViewById(R.id.linear_tab_HomeActivity)).getChildAt(index));
        Fragment[] found = new Fragment[1];
        waitFor(() -> (found[0] = home.getSupportFragmentManager().findFragmentByTag("tab" + index)) != null
                && found[0].getView() != null);
        return found[0];
    }

    /** The message of the newest dialog while it shows, else null. */
    public static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** Waits for a message dialog newer than before and returns its text. */
    public static String refusal(Dialog before) {
        waitFor(() -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }
}
