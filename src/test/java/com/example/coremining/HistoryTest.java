/*
 * Drives the transaction history screen through the UI and checks the rows it lists. The first
 * test builds a history on the server with direct API calls. It then opens MainActivity, switches
 * to the wallet tab and taps its history button; openHistory captures the intent that tap starts
 * and launches HistoryActivity with it. rows flattens each visible list item into one string for
 * comparison. The second test follows the same path for a user with no transactions and checks the
 * empty state.
 */
package com.example.coremining;

import static com.example.coremining.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.InternetUtils.ApiInterface;
import com.example.InternetUtils.HttpClient;
import com.example.coremining.Activity.HistoryActivity;
import com.example.coremining.Activity.MainActivity;
import com.example.coremining.Model.LogRegModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The transaction history, opened from the wallet tab, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The h1200dp qualifier gives a tall screen so the RecyclerView attaches all five rows; rows()
     * reads only attached children, so a short screen could leave some out.
     */
    @Test
    @Config(qualifiers = "h1200dp")
    public void historyListsEveryBalanceChangeWithItsSign() throws Exception {
        String userId = StandIn.loggedInUser(context, "hist1", "");
        String key = new LogRegModel().getServer_Key();
        ApiInterface api = HttpClient.getInstance().getApi();
        // The values the app's dialogs send: deposit, node 1, stake pool 1 for 7 days, withdraw 5 + 0.5 fee.
        api.depositCore(key, userId, 20, "hist1-deposit").execute();
        api.startMining(key, userId).execute();
        // Twelve server hours end the mining session begun above, which produces the "Mining
        // Reward +3" row; startMining adds no row of its own, so the five calls that move the
        // balance give five rows.
        StandIn.server().advanceClock(Duration.ofHours(12));
        api.purchaseNode(key, userId, "1", "5", "10", "7").execute();
        api.purchaseStake(key, userId, "1", 2, 5, 7).execute();
        api.withdrawRequest(key, userId, 5.5, "0x00000000000000000000000000000000000000aa").execute();

        List<String> rows = rows(openHistory());
        // Passing the list as the message prints every row when the count differs.
        assertEquals(rows.toString(), 5, rows.size());
        assertTrue(rows.contains("#hist1-deposit Deposit +20"));
        assertTrue(rows.contains("Mining Reward +3"));
        assertTrue(rows.contains("Node Purchase: Starter Node -10"));
        assertTrue(rows.contains("Stake: Core Foundation -5"));
        assertTrue(rows.contains("Withdraw to 0x00000000000000000000000000000000000000aa -5.5"));
    }

    @Test
    public void userWithoutTransactionsSeesTheNoTransactionsText() throws Exception {
        StandIn.loggedInUser(context, "hist2", "");
        Activity history = openHistory();
        // Empty state: the no-transactions text is visible, the progress bar is gone once loading
        // ends, and the list has no children.
        assertEquals(View.VISIBLE, history.findViewById(R.id.noTrTv).getVisibility());
        assertEquals(View.GONE, history.findViewById(R.id.progressbBr).getVisibility());
        assertEquals(0, rows(history).size());
    }

    /** Opens the history as a user does: the wallet tab's history button. */
    private static Activity openHistory() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.settle();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_wallet);
        StandIn.settle();
        main.findViewById(R.id.historyBt).performClick();
        // Under Robolectric the click only records the started intent; the test checks its target
        // and builds HistoryActivity from that same intent, so whatever the wallet put in it
        // reaches the screen.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(HistoryActivity.class.getName(), intent.getComponent().getClassName());
        Activity history = Robolectric.buildActivity(HistoryActivity.class, intent).setup().get();
        StandIn.settle();
        return history;
    }

    /** Each shown row as "[#id ]title amount", the amount with its sign. */
    private static List<String> rows(Activity history) {
        RecyclerView list = history.findViewById(R.id.recyclerView);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Only the deposit's id, chosen by this test, begins with "#hist"; every other row
            // contributes title and amount only, so the expected strings need no other row's id.
            String id = text(row, R.id.transactionIdTv);
            rows.add((id.startsWith("#hist") ? id + " " : "") + text(row, R.id.transactionTitleTv) + " "
                    + text(row, R.id.transactionAmountTv));
        }
        return rows;
    }
}
