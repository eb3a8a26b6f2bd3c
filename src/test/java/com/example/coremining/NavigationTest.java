/*
 * Checks MainActivity's bottom navigation and its update prompt. The first test walks every tab,
 * matching each menu id to the fragment class navFragment reports, then uses the wallet's stake
 * shortcut. The second test changes the stored latestVersion and looks for the "Update Available"
 * dialog with updatePrompt among the dialogs Robolectric recorded. mainActivity builds and settles
 * a MainActivity for both tests.
 */
package com.example.coremining;

import static com.example.coremining.Ui.navFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.example.coremining.Activity.MainActivity;
import com.example.coremining.Fragment.ContractFragment;
import com.example.coremining.Fragment.MiningFragment;
import com.example.coremining.Fragment.NodeFragment;
import com.example.coremining.Fragment.StakeFragment;
import com.example.coremining.Fragment.WalletFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The bottom navigation, the wallet's stake shortcut and MainActivity's update prompt. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @Test
    public void tabsShowTheirFragmentsAndWalletShortcutSelectsStake() throws Exception {
        StandIn.loggedInUser(RuntimeEnvironment.getApplication(), "nav1", "");
        MainActivity main = mainActivity();
        BottomNavigationView navView = main.findViewById(R.id.nav_view);
        // The mining tab is the start destination.
        assertTrue(navFragment(main) instanceof MiningFragment);

        // tabs[i] pairs with fragments[i]; navigation_minig comes last, so the loop also checks
        // the first tab again after leaving it.
        int[] tabs = {R.id.navigation_contract, R.id.navigation_node, R.id.navigation_stake,
                R.id.navigation_wallet, R.id.navigation_minig};
        Class<?>[] fragments = {ContractFragment.class, NodeFragment.class, StakeFragment.class,
                WalletFragment.class, MiningFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            navView.setSelectedItemId(tabs[i]);
            StandIn.settle();
            assertEquals(fragments[i], navFragment(main).getClass());
            // A non-null view shows each fragment was actually created, not just selected.
            assertNotNull(navFragment(main).getView());
        }

        navView.setSelectedItemId(R.id.navigation_wallet);
        StandIn.settle();
        // The stake shortcut must switch the bottom bar's selection as well as the fragment, so
        // both are checked.
        navFragment(main).getView().findViewById(R.id.stakeLayout).performClick();
        StandIn.settle();
        assertEquals(R.id.navigation_stake, navView.getSelectedItemId());
        assertTrue(navFragment(main) instanceof StakeFragment);
    }

    @Test
    public void updatePromptShowsForNewerVersionAndOpensDownloadLink() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        StandIn.loggedInUser(context, "nav2", "");
        // The stand-in names version 1, the app's own: no prompt.
        mainActivity();
        assertNull(updatePrompt());

        // latestVersion is raised above the app's version before a new MainActivity is built, and
        // that build must show the prompt.
        context.getSharedPreferences("UtilsPref", Context.MODE_PRIVATE).edit().putString("latestVersion", "2").commit();
        MainActivity main = mainActivity();
        AlertDialog prompt = updatePrompt();
        assertNotNull(prompt);
        // The positive button opens the download address from the settings with ACTION_VIEW.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.settle();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://x.example/download", opened.getDataString());
    }

    private static MainActivity mainActivity() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.settle();
        return main;
    }

    private static AlertDialog updatePrompt() {
        // getShownDialogs keeps every dialog shown in the test, including ones from earlier
        // activities, so only a dialog still showing with the update title counts; null means none
        // is on screen.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
            if (dialog.isShowing() && title != null && "Update Available".contentEquals(title.getText())) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }
}
