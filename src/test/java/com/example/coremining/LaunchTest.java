/*
 * Starts the app the way the launcher would and checks its first screen and its settings fetch.
 * StandIn.pointApp() is called before the activity is built, and StandIn.settle() runs before any
 * view or preference is read.
 */
package com.example.coremining;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start: the manifest's launcher entry on Robolectric, against the servers' stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherShowsLoginAndFetchesSettings() throws Exception {
        StandIn.pointApp();
        Context context = RuntimeEnvironment.getApplication();
        // The launcher intent comes from the manifest, so the activity class is loaded by name
        // rather than fixed in the test; a null intent would mean no launcher entry.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull(launch);
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        StandIn.settle();

        // A fresh start shows the login fields with the registration layout hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emailForLogIn).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.passwordForLogIn).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.RegLayout).getVisibility());
        // latestVersion is only present if the settings answer was received and stored during
        // setup and settle.
        String latest = context.getSharedPreferences("UtilsPref", Context.MODE_PRIVATE).getString("latestVersion", null);
        assertNotNull(latest);
        System.out.println("Started " + activity.getClass().getSimpleName() + "; settings from the server: "
                + context.getSharedPreferences("UtilsPref", Context.MODE_PRIVATE).getAll());
    }
}
