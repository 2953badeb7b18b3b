/*
 * Checks the launch path under Robolectric: once permissions are granted, AppDriver.next takes the
 * loading screen to the welcome screen and that one to login, with a server started before each
 * test and stopped after it.
 */
package com.galvara;

import android.app.Activity;

import com.galvara.activity.LoadingActivity;
import com.galvara.activity.LoginActivity;
import com.galvara.activity.WelcomeActivity;
import com.galvara.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = AppDriver.startServer();
    }

    @After
    public void tearDown() {
        AppDriver.stop(server);
    }

    @Test
    public void launchedWithPermissionsGrantedComesToLogin() {
        Activity loading = AppDriver.launch(LoadingActivity.class);
        // Permissions are granted before the first step, so the asserted path starts from a
        // loading screen that already holds them.
        AppDriver.allowPermissions(loading);
        Activity welcome = AppDriver.next(loading);
        assertTrue(welcome instanceof WelcomeActivity);
        assertTrue(AppDriver.next(welcome) instanceof LoginActivity);
    }
}
