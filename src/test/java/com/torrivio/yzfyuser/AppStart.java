/*
 * Drives the app from its launcher screen through registration on the login screen to each main
 * tab, saving a PNG of every screen reached and printing its shown texts. Each step uses AppTest's
 * helpers: click runs the main looper afterwards, and follow checks and opens the screen that the
 * previous one started. show numbers its pictures with the shots counter, in the order it is
 * called.
 */
package com.torrivio.yzfyuser;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.torrivio.yzfyuser.view.activity.LoginActivity;
import com.torrivio.yzfyuser.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;


/**
 * The start: the server replacement, then the manifest's launcher activity as Android starts it;
 * on through login, a registration made on the app's own screens, the main screen and its tabs.
 * Each screen reached is written to target/screens/ as a picture, and its visible texts to
 * standard output. Run: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTest {

    /**
     * Count of pictures saved so far; show raises it before naming each file, so file names sort
     * in the order the screens were reached.
     */
    private int shots;

    @Test
    public void start() throws Exception {
        // AppTest's setup sends Robolectric's log to standard output; clearing it here leaves only
        // show's lines there.
        ShadowLog.stream = null;
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity welcome = open(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        show(welcome, "welcome");
        // Advances the main looper's clock by four seconds, running tasks posted with a delay, so
        // that a screen the welcome screen starts later has been started before follow looks for
        // it.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        LoginActivity login = follow(welcome, LoginActivity.class);
        show(login, "login");

        String phone = "13912345678";
        click(login, R.id.txt_regist);
        type(login, R.id.mobile, phone);
        type(login, R.id.password, "abc123");
        click(login, R.id.send_verify_code);
        // The code the server issued for this phone after the send-code click, looked up with the
        // same info type "1" that AppTest's account registration uses.
        type(login, R.id.verify_code, server.smsCode(phone, "1"));
        ((CheckBox) login.findViewById(R.id.check_btn)).setChecked(true);
        show(login, "register");
        click(login, R.id.sign_in_button);
        click(login, R.id.sign_in_button);
        MainActivity main = follow(login, MainActivity.class);
        show(main, "main_outpatient");
        for (int tab : new int[]{R.id.rb_discover, R.id.rb_notice, R.id.rb_mine}) {
            click(main, tab);
            show(main, "main_" + main.getResources().getResourceEntryName(tab));
        }
    }

    private void show(Activity a, String name) throws Exception {
        View root = a.getWindow().getDecorView();
        // Relies on the decor view being laid out already: a zero width or height makes
        // createBitmap throw.
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        File dir = new File("target/screens");
        dir.mkdirs();
        // With shots at 0 and name "welcome", the file written is target/screens/01_welcome.png.
        File f = new File(dir, String.format("%02d_%s.png", ++shots, name));
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("== " + a.getClass().getSimpleName() + " (" + f + ")" + texts);
    }

    private static void collect(View v, StringBuilder texts) {
        // A hidden view and everything under it are skipped, and empty texts are left out, so only
        // readable text is printed.
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), texts);
            }
        }
    }
}
