package com.example.coremining;

import static com.example.coremining.Ui.navFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.coremining.Activity.CompleteProfileActivity;
import com.example.coremining.Activity.HistoryActivity;
import com.example.coremining.Activity.LogRegActivity;
import com.example.coremining.Activity.MainActivity;
import com.example.coremining.Activity.OTPActivity;
import com.example.coremining.Activity.ProfileActivity;
import com.example.coremining.Activity.ResetPassActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Every activity starts with its callers' extras, and every dialog opens through the app's own paths. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void activitiesStartWithTheirCallersExtras() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        StandIn.loggedInUser(context, "screens1", "");

        Intent otp = new Intent(context, OTPActivity.class).putExtra("Email", "new@gmail.com")
                .putExtra("Password", "secret1").putExtra("OTP", "123456");
        Intent complete = new Intent(context, CompleteProfileActivity.class).putExtra("Password", "secret1")
                .putExtra("Email", "new@gmail.com").putExtra("PersonPhoto", "Not Found").putExtra("regThrough", "EmailPass");
        Intent reset = new Intent(context, ResetPassActivity.class).putExtra("Email", "screens1@gmail.com");
        Activity[] started = {
                start(LogRegActivity.class, new Intent(context, LogRegActivity.class)),
                start(MainActivity.class, new Intent(context, MainActivity.class)),
                start(OTPActivity.class, otp),
                start(CompleteProfileActivity.class, complete),
                start(ResetPassActivity.class, reset),
                start(ProfileActivity.class, new Intent(context, ProfileActivity.class)),
                start(HistoryActivity.class, new Intent(context, HistoryActivity.class))};
        // One settle answers the requests of all seven activities at once.
        StandIn.settle();

        // A found content frame shows that each activity got through setup to a built window.
        for (Activity activity : started) {
            assertNotNull(activity.getWindow().getDecorView().findViewById(android.R.id.content));
        }
        // started[2] is OTPActivity, whose message must name the email from its Intent. started[5]
        // is ProfileActivity, showing the stored userName. The submit and reset buttons of
        // started[3] and started[4] are expected to be disabled before any input.
        assertTrue(((TextView) started[2].findViewById(R.id.message)).getText().toString().contains("new@gmail.com"));
        assertEquals("screens1", ((TextView) started[5].findViewById(R.id.userNameTv)).getText().toString());
        assertFalse(started[3].findViewById(R.id.submitBt).isEnabled());
        assertFalse(started[4].findViewById(R.id.resetPassBt).isEnabled());
    }

    @Test
    public void dialogsOpenThroughTheirCallers() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        StandIn.loggedInUser(context, "screens2", "");

        // The OTP bottom sheet: LogRegActivity's forgot-password flow for a registered email.
        LogRegActivity logReg = start(LogRegActivity.class, new Intent(context, LogRegActivity.class));
        StandIn.settle();
        ((EditText) logReg.findViewById(R.id.emailForLogIn)).setText("screens2@gmail.com");
        logReg.findViewById(R.id.forgot_passWord_TV).performClick();
        // Before settling, the latest dialog is the loading one shown while the request is out.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.progressBar_tv_id)); // LoadingProgressbar
        StandIn.settle();
        // Once the answer arrives, the OTP bottom sheet is showing, with its verify button
        // disabled as it opens.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
        assertFalse(sheet.findViewById(R.id.btnVerifyOtp).isEnabled());

        MainActivity main = start(MainActivity.class, new Intent(context, MainActivity.class));
        StandIn.settle();
        BottomNavigationView navView = main.findViewById(R.id.nav_view);

        navView.setSelectedItemId(R.id.navigation_wallet);
        StandIn.settle();
        View wallet = navFragment(main).getView();
        wallet.findViewById(R.id.depositLayout).performClick();
        StandIn.settle();
        Dialog deposit = ShadowDialog.getLatestDialog();
        assertTrue(deposit.isShowing());
        assertTrue(((TextView) deposit.findViewById(R.id.walletAddressTv_two)).getText().toString().startsWith("0x"));
        deposit.findViewById(R.id.dismissBt_two).performClick();
        wallet.findViewById(R.id.withdrawLayout).performClick();
        Dialog withdraw = ShadowDialog.getLatestDialog();
        assertTrue(withdraw.isShowing());
        assertNotNull(withdraw.findViewById(R.id.walletAddressEdt));
        withdraw.findViewById(R.id.dismissBt).performClick();

        navView.setSelectedItemId(R.id.navigation_node);
        StandIn.settle();
        // firstRow lays the list out by hand so that position 0 has a holder to click.
        firstRow(main).findViewById(R.id.buyNode).performClick();
        Dialog node = ShadowDialog.getLatestDialog();
        assertTrue(node.isShowing());
        assertEquals("Starter Node", ((TextView) node.findViewById(R.id.node_nameTv)).getText().toString());
        node.findViewById(R.id.dismissBt).performClick();

        navView.setSelectedItemId(R.id.navigation_stake);
        StandIn.settle();
        firstRow(main).findViewById(R.id.stakedButton).performClick();
        Dialog stake = ShadowDialog.getLatestDialog();
        assertTrue(stake.isShowing());
        assertNotNull(stake.findViewById(R.id.stake_amountEdt));
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup drives the activity through create, start and resume until it is visible, with the
        // given Intent as its launch Intent.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static View firstRow(MainActivity main) throws Exception {
        // Measures and lays out the current tab's list at 1080 by 1920, so that a holder exists
        // for position 0. findViewHolderForAdapterPosition gives null for a position that is not
        // laid out, and the call below would then throw.
        RecyclerView list = navFragment(main).getView().findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }
}
