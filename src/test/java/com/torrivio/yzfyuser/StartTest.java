package com.torrivio.yzfyuser;

import android.support.v4.app.Fragment;

import com.torrivio.yzfyuser.view.activity.LoginActivity;
import com.torrivio.yzfyuser.view.activity.MainActivity;
import com.torrivio.yzfyuser.view.activity.WelcomeActivity;
import com.torrivio.yzfyuser.view.fragment.OutPatientFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import appframe.utils.SharedPreferencesUtils;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTest {

    @Test
    public void welcomeCountsDownToLogin() {
        WelcomeActivity welcome = open(WelcomeActivity.class);
        assertNull(shadowOf(welcome).getNextStartedActivity());
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        follow(welcome, LoginActivity.class);
    }

    @Test
    public void savedLoginReachesMainScreen() {
        account("13800000001", "abc123");
        SharedPreferencesUtils prefs = SharedPreferencesUtils.getInstance(RuntimeEnvironment.getApplication());
        prefs.putString("login_name", "13800000001");
        prefs.putString("password", "abc123");
        WelcomeActivity welcome = open(WelcomeActivity.class);
        follow(welcome, MainActivity.class);
    }

    @Test
    public void mainShowsTabsOnceHospitalInfoArrivesAndMineNeedsLogin() {
        MainActivity main = open(MainActivity.class);
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.id_content);
        assertTrue(shown instanceof OutPatientFragment);
        click(main, R.id.rb_mine);
        follow(main, LoginActivity.class);
    }
}
