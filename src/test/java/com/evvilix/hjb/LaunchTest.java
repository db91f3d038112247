/*
 * Drives the app the way a home launcher would. launch resolves the package's MAIN/LAUNCHER
 * activity through the package manager and sets it up, and follow builds whichever activity the
 * previous one started. The first test accepts the agreement dialog and expects LauncherActivity,
 * then a home screen that shows the device model and the CPU entry; it then relaunches to check
 * that the dialog is skipped. The second test refuses and expects the start activity to finish
 * without opening anything.
 */
package com.evvilix.hjb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvilix.hjb.activty.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /** Starts the activity the launcher would, as a launcher would. */
    static Activity launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.evvilix.hjb");
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        // found.get(0) takes the first match, so the test relies on the launcher activity being
        // the first one resolved.
        Class<?> launcher = Class.forName(found.get(0).activityInfo.name);
        return Robolectric.buildActivity(launcher.asSubclass(Activity.class), main).setup().get();
    }

    /** Starts the next activity that this one opened. */
    static Activity follow(Activity from) throws Exception {
        // Idling the main looper first runs any posted work, so an activity started from a posted
        // task is already recorded.
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
    }

    /**
     * Walks the tree depth-first, so texts come in view-tree order; Buttons are TextViews, so
     * their labels are collected too.
     */
    static void texts(View view, List<String> out) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void startsFromLauncherToHome() throws Exception {
        Activity start = launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Activity launcher = follow(start);
        assertTrue(launcher instanceof LauncherActivity);
        Activity home = follow(launcher);
        List<String> texts = new ArrayList<>();
        texts(home.getWindow().getDecorView(), texts);
        System.out.println("Home screen: " + texts);
        assertTrue(texts.contains(Build.MODEL));
        assertTrue(texts.contains("手机CPU"));

        // Clearing the recorded dialog makes the assertNull below see only what the second launch
        // shows. The accepted flag stays in preferences, so that launch goes straight to
        // LauncherActivity.
        ShadowAlertDialog.reset();
        Activity again = launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(LauncherActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusingClosesTheApp() throws Exception {
        Activity start = launch();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(start.isFinishing());
        assertNull(shadowOf(start).getNextStartedActivity());
    }
}
