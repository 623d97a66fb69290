/*
 * Covers start-up. The welcome screen moves to login after a timed wait, or to the main screen
 * when credentials are saved. The main screen shows its default tab and sends the mine tab to
 * login when no one is logged in. An update dialog is offered depending on the server's version
 * record.
 */
package com.torrivio.yzfyuser;

import android.Manifest;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;

import com.torrivio.yzfyuser.view.activity.LoginActivity;
import com.torrivio.yzfyuser.view.activity.MainActivity;
import com.torrivio.yzfyuser.view.activity.WelcomeActivity;
import com.torrivio.yzfyuser.view.fragment.OutPatientFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTest {

    @Test
    public void welcomeCountsDownToLogin() {
        WelcomeActivity welcome = open(WelcomeActivity.class);
        assertNull(shadowOf(welcome).getNextStartedActivity());
        // Four seconds of main-looper time are enough for the countdown to start the login screen.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        follow(welcome, LoginActivity.class);

        ActivityController<WelcomeActivity> left = Robolectric.buildActivity(WelcomeActivity.class).setup();
        // A welcome screen destroyed before the countdown ends starts nothing when the same time
        // passes.
        left.pause().stop().destroy();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertNull(shadowOf(left.get()).getNextStartedActivity());
    }

    @Test
    public void savedLoginReachesMainScreen() {
        account("13800000001", "abc123");
        // Credentials saved under these keys, matching an account on the server, make the welcome
        // screen go to the main screen instead of login.
        prefs().putString("login_name", "13800000001");
        prefs().putString("password", "abc123");
        WelcomeActivity welcome = open(WelcomeActivity.class);
        follow(welcome, MainActivity.class);
    }

    @Test
    public void mainShowsTabsOnceHospitalInfoArrivesAndMineNeedsLogin() {
        MainActivity main = open(MainActivity.class);
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.id_content);
        assertTrue(shown instanceof OutPatientFragment);
        // With no logged-in user, the mine tab sends the user to login.
        click(main, R.id.rb_mine);
        follow(main, LoginActivity.class);
    }

    @Test
    public void updateIsOfferedOnlyForANewerVersion() {
        // Storage permissions are granted first, so the two runs differ only in the server's
        // update record.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        server.setUpdate(1, "1.0", "当前版本", "");
        open(MainActivity.class);
        assertFalse(updateOffered());
        // Only this second record, with the higher version code, brings up the dialog.
        server.setUpdate(2, "1.1", "修复问题", "");
        open(MainActivity.class);
        assertTrue(updateOffered());
    }

    private static boolean updateOffered() {
        // ShadowDialog keeps every dialog shown so far, so only a dialog that is still showing
        // counts as an offer.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing()) {
                return true;
            }
        }
        return false;
    }
}
