/*
 * Opens MainActivity on the contract or wallet tab with a user seeded by userWith, then checks the
 * figures, lists, dialogs and toasts the screens show, and the balances the StandIn server ends up
 * with. Withdrawals go through the withdraw dialog and are checked with serverBalance, which shows
 * that 0.5 is taken on top of each amount the screen sends. One test empties the server's contract
 * list by reflection under the server's lock and restores it afterwards. Screen and server helpers
 * come from Ui and StandIn.
 */
package com.example.coremining;

import static com.example.coremining.StandIn.serverBalance;
import static com.example.coremining.StandIn.userWith;
import static com.example.coremining.Ui.field;
import static com.example.coremining.Ui.navFragment;
import static com.example.coremining.Ui.openTab;
import static com.example.coremining.Ui.row;
import static com.example.coremining.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.InternetUtils.GatewayClient;
import com.example.InternetUtils.HttpClient;
import com.example.coremining.Activity.MainActivity;
import com.example.coremining.Dialogue.DepositeDialogue;
import com.example.coremining.Model.LogRegModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.time.Duration;
import java.util.ArrayList;

/** Contracts and wallet: the contract and wallet tabs of MainActivity against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ContractWalletJobsTest {
    /**
     * A 0x-prefixed address of 40 hex digits that the withdraw form accepts; the address test
     * breaks its prefix or its length.
     */
    private static final String ADDRESS = "0x1234567890abcdef1234567890abcdef12345678";

    @Test
    public void contractsShowStakingFiguresAndOpenTheirLinks() throws Exception {
        userWith("contract1", 0);
        MainActivity activity = openTab(R.id.navigation_contract);
        // The looper is moved two seconds before the staking figures are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        String coreStaked = activity.getSharedPreferences("UtilsPref", Context.MODE_PRIVATE).getString("coreStaked", "");
        // The shown figure is UtilsPref's coreStaked with thousands separators, for example
        // 1234567 shown as 1,234,567.
        assertEquals(new DecimalFormat("#,###").format(Double.parseDouble(coreStaked)), text(activity, R.id.coreStakedTv));
        assertEquals("12", text(activity, R.id.bitcoinStakedTv));
        assertEquals("27", text(activity, R.id.validatorTv));

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The server's data has two contracts; the second row's button opens that contract's link.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Core Validator One", text(row(list, 0), R.id.contract_title));
        assertEquals("8.5%", text(row(list, 0), R.id.contractRewardTv));
        row(list, 1).findViewById(R.id.actionButton).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://x.example/contracts/2", opened.getDataString());
    }

    @Test
    public void noContractsShowsNoItemFound() throws Exception {
        userWith("contract2", 0);
        // The stand-in serves the data file's contracts; for this test its list is empty.
        Object data = field(StandIn.server(), "data");
        Field contracts = data.getClass().getDeclaredField("contracts");
        contracts.setAccessible(true);
        Object kept;
        // Both the swap and the restore lock the server object, so they don't interleave with
        // other code that synchronizes on it.
        synchronized (StandIn.server()) {
            kept = contracts.get(data);
            contracts.set(data, new ArrayList<>());
        }
        try {
            MainActivity activity = openTab(R.id.navigation_contract);
            assertEquals("No Item found!", text(activity, R.id.errorTextTv));
            assertEquals(View.INVISIBLE, activity.findViewById(R.id.progressbar).getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.recyclerView).getVisibility());
        } finally {
            synchronized (StandIn.server()) {
                contracts.set(data, kept);
            }
        }
    }

    @Test
    public void walletDepositsAddressWithdrawsAndListsCoins() throws Exception {
        String userId = userWith("wallet1", 20);
        MainActivity activity = openTab(R.id.navigation_wallet);
        // The balance is shown with five decimals: 20 as 20.00000.
        assertEquals("20.00000", text(activity, R.id.balanceTv));
        RecyclerView coins = activity.findViewById(R.id.recyclerView);
        assertEquals(10, coins.getAdapter().getItemCount());
        assertEquals("Bitcoin", text(row(coins, 0), R.id.coinNameTv));

        activity.findViewById(R.id.depositLayout).performClick();
        StandIn.settle();
        // Fetches the address straight from the gateway to compare it with the dialog's.
        String address = GatewayClient.getInstance().getApi().getWalletAddress(userId).execute().body().get(0).getAddress();
        Dialog deposit = ShadowDialog.getLatestDialog();
        assertEquals(address, ((TextView) deposit.findViewById(R.id.walletAddressTv_two)).getText().toString());
        deposit.findViewById(R.id.copyWalletAddressIb_two).performClick();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals(address, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The deposit dialog is closed before the withdraw one is opened.
        deposit.findViewById(R.id.dismissBt_two).performClick();

        activity.findViewById(R.id.withdrawLayout).performClick();
        Dialog withdraw = ShadowDialog.getLatestDialog();
        ((TextView) withdraw.findViewById(R.id.walletAddressEdt)).setText(ADDRESS);
        ((TextView) withdraw.findViewById(R.id.withdraw_amountEdt)).setText("10");
        withdraw.findViewById(R.id.withdrawBt).performClick();
        StandIn.settle();
        assertEquals("We have Received your Withdrawal Request!", ShadowToast.getTextOfLatestToast());
        // Withdrawing 10 of 20 leaves 9.5 on screen and server: 20 - 10 - 0.5 = 9.5.
        assertEquals("9.50000", text(activity, R.id.balanceTv));
        assertEquals("9.5", serverBalance(userId));
    }

    @Test
    public void withdrawChecksAddressAmountAndBalance() throws Exception {
        String userId = userWith("wallet2", 20);
        MainActivity activity = openTab(R.id.navigation_wallet);
        activity.findViewById(R.id.withdrawLayout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView address = dialog.findViewById(R.id.walletAddressEdt);
        TextView amount = dialog.findViewById(R.id.withdraw_amountEdt);
        View withdraw = dialog.findViewById(R.id.withdrawBt);

        amount.setText("10");
        // The address is checked first: an empty one, a wrong prefix and a too-short one each get
        // an error.
        withdraw.performClick();
        assertEquals("Please enter wallet Address.", address.getError().toString());
        address.setText("1x" + ADDRESS.substring(2));
        withdraw.performClick();
        assertEquals("Please enter a valid wallet address.", address.getError().toString());
        address.setText("0x1234");
        withdraw.performClick();
        assertEquals("Please enter a valid wallet address.", address.getError().toString());

        address.setText(ADDRESS);
        amount.setText("4.9");
        withdraw.performClick();
        // A valid address clears its error before the amount is checked, and anything below 5 is
        // refused.
        assertEquals(null, address.getError());
        assertEquals("Minimum amount is 5 CORE.", amount.getError().toString());

        // The balance (20) must cover the amount plus 0.5.
        amount.setText("19.6");
        // 19.6 + 0.5 = 20.1 exceeds the cached 20, so the screen refuses without changing the
        // server balance and the dialog stays open.
        withdraw.performClick();
        StandIn.settle();
        assertEquals("Insufficient CORE!", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals("20", serverBalance(userId));

        // The balance was spent elsewhere after the screen cached it: the server refuses.
        HttpClient.getInstance().getApi().withdrawRequest(new LogRegModel().getServer_Key(), userId, 15, ADDRESS).execute();
        // The direct request took exactly 15 on the server (20 to 5) while the screen still shows
        // 20; its request for 10 plus 0.5 is refused by the server, the dialog closes and the
        // balance stays 5.
        amount.setText("10");
        withdraw.performClick();
        StandIn.settle();
        assertFalse(dialog.isShowing());
        assertEquals("Failed to Received Withdrawal Request, Due to Insufficient CORE", ShadowToast.getTextOfLatestToast());
        assertEquals("5", serverBalance(userId));
    }

    @Test
    public void withdrawOfTheMaxAmountIsAccepted() throws Exception {
        String userId = userWith("wallet3", 20);
        MainActivity activity = openTab(R.id.navigation_wallet);
        activity.findViewById(R.id.withdrawLayout).performClick();
        Dialog withdraw = ShadowDialog.getLatestDialog();
        ((TextView) withdraw.findViewById(R.id.walletAddressEdt)).setText(ADDRESS);
        // The max button fills an amount that uses the whole 20 once the 0.5 is added, so the
        // server ends at 0.
        withdraw.findViewById(R.id.max_amountBt_withdraw).performClick();
        withdraw.findViewById(R.id.withdrawBt).performClick();
        StandIn.settle();
        assertEquals("We have Received your Withdrawal Request!", ShadowToast.getTextOfLatestToast());
        assertEquals("0", serverBalance(userId));
    }

    @Test
    public void depositAddressFailureUndimsTheWallet() throws Exception {
        userWith("wallet4", 0);
        // The gateway knows no user with the stored id: it answers "Failed".
        RuntimeEnvironment.getApplication().getSharedPreferences("UserCredPref", Context.MODE_PRIVATE)
                .edit().putString("userId", "unknown-id").commit();
        MainActivity activity = openTab(R.id.navigation_wallet);
        activity.findViewById(R.id.depositLayout).performClick();
        StandIn.settle();
        assertEquals("Failed to get wallet address", ShadowToast.getTextOfLatestToast());
        // The wallet fragment's view must be back at full alpha after the failed address load.
        assertEquals(1.0f, navFragment(activity).getView().getAlpha(), 0f);
    }

    @Test
    public void depositeDialogueClosesAndDepositsWithNoListener() throws Exception {
        String userId = userWith("deposit1", 0);
        MainActivity activity = openTab(R.id.navigation_wallet);
        // The dialog offers no way to assign its listener.
        new DepositeDialogue(activity, activity).show();
        Dialog form = ShadowDialog.getLatestDialog();
        // The dismiss button closes the dialog on its own.
        form.findViewById(R.id.dismissBt).performClick();
        assertFalse(form.isShowing());

        new DepositeDialogue(activity, activity).show();
        form = ShadowDialog.getLatestDialog();
        ((TextView) form.findViewById(R.id.deposite_amountEdt)).setText("3");
        ((TextView) form.findViewById(R.id.transactionEdt)).setText("deposit-tx");
        form.findViewById(R.id.depsositeBt).performClick();
        // The latest dialog right after the deposit tap is the loading one; it closes once the
        // server answers.
        Dialog loading = ShadowDialog.getLatestDialog();
        StandIn.settle();
        assertFalse(loading.isShowing());
        // The deposit of 3 is credited, taking the balance from 0 to 3.
        assertEquals("3", serverBalance(userId));
    }
}
