package com.example.coremining;

import static com.example.coremining.StandIn.serverBalance;
import static com.example.coremining.StandIn.userWith;
import static com.example.coremining.Ui.field;
import static com.example.coremining.Ui.openTab;
import static com.example.coremining.Ui.row;
import static com.example.coremining.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.InternetUtils.HttpClient;
import com.example.coremining.Activity.MainActivity;
import com.example.coremining.Model.LogRegModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/** Nodes and staking: the node and stake tabs of MainActivity against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NodeStakeJobsTest {

    @Test
    public void nodeIsBoughtAndItsSupportOpens() throws Exception {
        String userId = userWith("node1", 50);
        MainActivity activity = openTab(R.id.navigation_node);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Starter Node", text(row(list, 0), R.id.node_title));
        assertEquals("10 CORE", text(row(list, 0), R.id.noOfCore));
        assertEquals("Sold Out", text(row(list, 2), R.id.buyNode));
        assertFalse(row(list, 2).findViewById(R.id.buyNode).isEnabled());

        row(list, 0).findViewById(R.id.buyNode).performClick();
        // The latest dialog is the purchase dialog the row's button just opened; it repeats the
        // node's name and price and adds its duration and redeem amount.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Starter Node", text(dialog, R.id.node_nameTv));
        assertEquals("10 CORE", text(dialog, R.id.noOfCore));
        assertEquals("7 Days", text(dialog, R.id.durationTimeTv));
        assertEquals("10.5 CORE", text(dialog, R.id.redeemNodeAmountTv));
        // Confirming sends the purchase; settle waits for that answer and for the list reload that
        // later shows the node as Active.
        dialog.findViewById(R.id.buyNode).performClick();
        StandIn.settle();

        assertEquals("40", serverBalance(userId));
        // Looked up again after settling, so that the rows read here are the ones on screen now.
        list = activity.findViewById(R.id.recyclerView);
        assertEquals("Active", text(row(list, 0), R.id.buyNode));
        View support = row(list, 0).findViewById(R.id.support);
        assertEquals(View.VISIBLE, support.getVisibility());
        support.performClick();
        // Robolectric records the activities started from the shadowed activity instead of
        // launching them, so the support click must show up here as an ACTION_VIEW intent on the
        // link.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://x.example/node-support", opened.getDataString());
    }

    @Test
    public void nodeBuyIsRefusedWithoutBalance() throws Exception {
        String userId = userWith("node2", 50);
        MainActivity activity = openTab(R.id.navigation_node);
        RecyclerView list = activity.findViewById(R.id.recyclerView);

        // Local check: the cached balance (50) is below the Pro Node's price (100).
        row(list, 1).findViewById(R.id.buyNode).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog still opens with its redeem amount; the balance is only checked when the
        // purchase is confirmed.
        assertEquals("112.0 CORE", text(dialog, R.id.redeemNodeAmountTv));
        dialog.findViewById(R.id.buyNode).performClick();
        StandIn.settle();
        assertEquals("Insufficent CORE", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertEquals("50", serverBalance(userId));

        // Server check: the balance was spent elsewhere after the screen cached it.
        HttpClient.getInstance().getApi().withdrawRequest(new LogRegModel().getServer_Key(), userId, 45, "0xelsewhere").execute();
        row(list, 0).findViewById(R.id.buyNode).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.buyNode).performClick();
        StandIn.settle();
        // The balance stays 5, the row goes back to Buy Now, and the test expects the node icon's
        // parent at full alpha once the failure has been handled.
        assertEquals("Failed purchase Node, Due to Insufficient Balance", ShadowToast.getTextOfLatestToast());
        assertEquals("5", serverBalance(userId));
        assertEquals("Buy Now", text(row(list, 0), R.id.buyNode));
        assertEquals(1f, ((View) activity.findViewById(R.id.nodeIcon).getParent()).getAlpha(), 0f);
    }

    @Test
    public void stakeIsPlacedAndTotalGrows() throws Exception {
        String userId = userWith("stake1", 20);
        MainActivity activity = openTab(R.id.navigation_stake);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        TextView total = activity.findViewById(R.id.totalCoreStakedTv);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Core Foundation", text(row(list, 0), R.id.titleStakedTv));
        assertEquals("Unavailable", text(row(list, 2), R.id.stakedButton));
        assertEquals("0.00000", total.getText().toString());

        row(list, 0).findViewById(R.id.stakedButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Core Foundation", text(dialog, R.id.delegatorNameTv));
        ((TextView) dialog.findViewById(R.id.stake_amountEdt)).setText("5");
        dialog.findViewById(R.id.sevenDaysBt).performClick();
        dialog.findViewById(R.id.confirmBt_stake).performClick();
        StandIn.settle();

        assertFalse(dialog.isShowing());
        assertEquals("15", serverBalance(userId));
        assertEquals("5.00000", ((TextView) activity.findViewById(R.id.totalCoreStakedTv)).getText().toString());
    }

    @Test
    public void stakeIsRefusedForSmallAmountNoDurationOrLowBalance() throws Exception {
        String userId = userWith("stake2", 20);
        MainActivity activity = openTab(R.id.navigation_stake);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Row 1 is an active pool; its dialog stays open across the three attempts below.
        row(list, 1).findViewById(R.id.stakedButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView amount = dialog.findViewById(R.id.stake_amountEdt);
        View confirm = dialog.findViewById(R.id.confirmBt_stake);

        // Amount 3 with no duration chosen, so the dialog shows its duration prompt.
        amount.setText("3");
        confirm.performClick();
        TextView duration = dialog.findViewById(R.id.durationTv);
        assertEquals(View.VISIBLE, duration.getVisibility());
        assertEquals("Please select the staking duration", duration.getText().toString());

        // Still no duration, but 0.5 is below the 1 CORE minimum, so the amount field carries that
        // error.
        amount.setText("0.5");
        confirm.performClick();
        assertEquals("Minimum amount is 1 CORE", amount.getError().toString());

        amount.setText("25");
        dialog.findViewById(R.id.thirtyDaysBt).performClick();
        confirm.performClick();
        StandIn.settle();
        assertEquals("Insufficient CORE", ShadowToast.getTextOfLatestToast());
        assertEquals("20", serverBalance(userId));
    }

    @Test
    public void leavingTheNodeOrStakeTabBeforeItsListFailsOnlyTellsTheFailure() throws Exception {
        // With 0 CORE, userWith makes no deposit.
        userWith("leave1", 0);
        MainActivity activity = openTab(R.id.navigation_minig);
        BottomNavigationView nav = activity.findViewById(R.id.nav_view);
        // The node list request is cancelled after its tab is left; the screen must then do
        // nothing beyond toasting the failure message.
        leaveWhileLoading(nav, R.id.navigation_node, "Node.php", R.id.navigation_wallet);
        assertEquals(activity.getString(R.string.onFailureMessage), ShadowToast.getTextOfLatestToast());
        // Reset so that the next assertion sees only the stake tab's toast.
        ShadowToast.reset();
        leaveWhileLoading(nav, R.id.navigation_stake, "Stake.php", R.id.navigation_contract);
        assertEquals(activity.getString(R.string.onFailureMessage), ShadowToast.getTextOfLatestToast());
    }

    /** Opens tab and leaves it for next while its list call waits at the stand-in; then that call fails. */
    private static void leaveWhileLoading(BottomNavigationView nav, int tab, String call, int next) throws Exception {
        synchronized (StandIn.server()) {
            nav.setSelectedItemId(tab);
            // Idling lets the tab send its request; switching to next and idling again removes the
            // tab before any answer can arrive.
            shadowOf(Looper.getMainLooper()).idle();
            nav.setSelectedItemId(next);
            shadowOf(Looper.getMainLooper()).idle();
            // Reaches the OkHttp client behind HttpClient's Retrofit to find the app's in-flight
            // calls by path, such as one ending in Node.php.
            OkHttpClient client = (OkHttpClient) ((Retrofit) field(HttpClient.getInstance(), "retrofit")).callFactory();
            for (okhttp3.Call pending : client.dispatcher().runningCalls()) {
                if (pending.request().url().encodedPath().endsWith(call)) {
                    // Cancelling makes the call fail on the client side, so the app's failure
                    // callback runs for a tab that has already been left.
                    pending.cancel();
                }
            }
        }
        StandIn.settle();
    }
}
