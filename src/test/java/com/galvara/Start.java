/*
 * Runs the launch walk as a plain program. main hands the nested Robolectric test to JUnitCore,
 * and that test starts the server, opens the loading screen and grants its permissions. It then
 * follows each next screen until the login screen, printing every screen's class and texts.
 */
package com.galvara;

import android.app.Activity;

import com.galvara.activity.LoadingActivity;
import com.galvara.activity.LoginActivity;
import com.galvara.server.StandInServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** README's start: the stand-in server, then the launcher under Robolectric, printing each screen up to the login screen. */
public class Start {

    public static void main(String[] args) {
        // runClasses gathers failures instead of throwing, so their traces are printed here, and
        // the exit code (0 on success, 1 otherwise) is the only result a caller sees.
        Result result = JUnitCore.runClasses(Run.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Run {
        @Test
        public void start() {
            StandInServer server = AppDriver.startServer();
            Activity screen = AppDriver.launch(LoadingActivity.class);
            print(screen);
            AppDriver.allowPermissions(screen);
            while (!(screen instanceof LoginActivity)) {
                screen = AppDriver.next(screen);
                print(screen);
            }
            server.stop();
        }

        private static void print(Activity screen) {
            System.out.println("SCREEN " + screen.getClass().getName() + " " + AppDriver.texts(screen));
        }
    }
}
