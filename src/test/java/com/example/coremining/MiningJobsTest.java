/*
 * Exercises the mining tab of MainActivity: the mining session and its countdown label, referral
 * sharing, the settings-driven link buttons, the interstitial ad, refused starts and how cached
 * balance figures survive server answers. Each test signs a user in through StandIn and often
 * seeds the SharedPreferences the app reads (BalancePreference, TimePreference, UtilsPref) or the
 * server state through the API. It then builds MainActivity and calls StandIn.settle() before
 * reading views. countdown and shown turn the "HH : MM : SS" label into seconds and cross-check it
 * against the stored session end.
 */
package com.example.coremining;

import static com.example.coremining.Ui.field;
import static com.example.coremining.Ui.navFragment;
import static com.example.coremining.Ui.openTab;
import static com.example.coremining.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.example.InternetUtils.ApiInterface;
import com.example.InternetUtils.HttpClient;
import com.example.coremining.Activity.MainActivity;
import com.example.coremining.Model.LogRegModel;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneOffset;


/** Mining, referral and links on the mining tab, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MiningJobsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void miningSessionCountsDownResumesAndPaysTheReward() throws Exception {
        String userId = StandIn.loggedInUser(context, "mine1", "");
        // The server balance of 10 differs from the cached 1.5, so the balanceTv check shows the
        // server figure replaced the cache; mining points, refer points and hash rate below still
        // come from the cache, the points with five decimals.
        api().depositCore(key(), userId, 10, "mine1-deposit").execute();
        context.getSharedPreferences("BalancePreference", Context.MODE_PRIVATE).edit().putFloat("Balance", 1.5F)
                .putFloat("MiningPoints", 0.75F).putFloat("ReferPoints", 0.25F).putString("HashRate", "0.2").commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        StandIn.settle();
        Activity activity = controller.get();
        assertEquals("10.00000", text(activity, R.id.balanceTv));
        assertEquals("0.75000", text(activity, R.id.earnByMiningTv));
        assertEquals("0.25000", text(activity, R.id.earnedByReferTv));
        assertEquals("0.2", text(activity, R.id.hashRateTv));
        assertEquals("Start\nMining", text(activity, R.id.miningStatusTv));

        activity.findViewById(R.id.miningStatusTv).performClick();
        StandIn.settle();
        long left = countdown(activity);
        long shown = shown(activity);
        // Idling the main looper 3 seconds must lower the label by exactly 3, so the countdown
        // ticks once per second on the main thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(shown - 3, shown(activity));

        // After recreation the new view must again show a countdown that matches the stored end
        // time.
        controller.recreate();
        StandIn.settle();
        activity = controller.get();
        countdown(activity);
        assertEquals("0.25", text(activity, R.id.hashRateTv));

        // The stand-in's clock ends the session; the app's timer runs on Robolectric's clock.
        StandIn.server().advanceClock(Duration.ofHours(12));
        // Moving Robolectric's clock past the remaining seconds, plus 5 to spare, lets the app's
        // timer finish; the balance then reads 13, the 10 deposited plus the reward of 3 paid at
        // the session end.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(left + 5));
        StandIn.settle();
        assertEquals("13.00000", text(activity, R.id.balanceTv));
        assertEquals("Start\nMining", text(activity, R.id.miningStatusTv));
    }

    @Test
    public void referralCodeCopyShareAndTotals() throws Exception {
        StandIn.loggedInUser(context, "ref0", "");
        // ref1 to ref3 register with ref0 as referrer and ref1 is then banned; ref0 signs in again
        // last so MainActivity is built for ref0.
        StandIn.loggedInUser(context, "ref1", "ref0");
        StandIn.loggedInUser(context, "ref2", "ref0");
        StandIn.loggedInUser(context, "ref3", "ref0");
        StandIn.server().setBanned("ref1@gmail.com", true);
        StandIn.loggedInUser(context, "ref0", "");
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.settle();
        assertEquals("ref0", text(activity, R.id.referralTv));
        assertEquals("https://coinvault.example/register.php?referId=ref0", text(activity, R.id.referralTvTwo));
        assertEquals("1/2", text(activity, R.id.totalReferralTv));

        activity.findViewById(R.id.copyReferCode).performClick();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying puts the bare code on the clipboard and confirms with a toast.
        assertEquals("ref0", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Refer Code Copied!", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.shareReferral).performClick();
        // Sharing wraps an ACTION_SEND intent in a chooser; its text must hold the registration
        // address ending in ref0 followed by a newline.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("register.php?referId=ref0\n"));
    }

    @Test
    public void linkButtonsOpenTheSettingsLinks() throws Exception {
        StandIn.loggedInUser(context, "link1", "");
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.settle();
        // buttons[i] must open links[i], so the two arrays stay in the same order; each
        // getNextStartedActivity call also consumes its intent, which leaves the queue empty for
        // the final null check.
        int[] buttons = {R.id.xProfileBt, R.id.telProfile, R.id.fbProfile, R.id.discordProfile, R.id.privacyPolicyTv,
                R.id.termsConditions, R.id.chatIb};
        String[] links = {"https://x.example/coremining", "https://x.example/telegram", "https://x.example/facebook",
                "https://x.example/discord", "https://x.example/privacy", "https://x.example/terms", "https://x.example/chat"};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            Intent view = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(links[i], view.getDataString());
        }

        // A removed key and an empty value are both treated as no link: each tap only shows a
        // toast and starts no activity.
        context.getSharedPreferences("UtilsPref", Context.MODE_PRIVATE).edit().remove("xLink").putString("ChatLink", "").commit();
        activity.findViewById(R.id.xProfileBt).performClick();
        assertEquals("Couldn't found X Profile", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.chatIb).performClick();
        assertEquals("Couldn't Found the Chat.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void interstitialIsLoadedAndShownBeforeTheRequestWhenAdsRun() throws Exception {
        StandIn.loggedInUser(context, "ads1", "");
        // Ads are switched on and given a unit id in UtilsPref before the screen is built.
        context.getSharedPreferences("UtilsPref", Context.MODE_PRIVATE).edit().putString("isAdsRunning", "True")
                .putString("interestAdsId", "ad-unit").commit();
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.settle();
        // The loaded ad is read from the fragment's private mInterstitialAd field, and its unit id
        // must be the one from the preferences.
        InterstitialAd ad = (InterstitialAd) field(navFragment(activity), "mInterstitialAd");
        assertEquals("ad-unit", ad.getAdUnitId());
        activity.findViewById(R.id.miningStatusTv).performClick();
        // This is checked before settle, so the ad is shown on the tap itself, ahead of the start
        // request's answer.
        assertEquals(1, ad.getTimesShown());
        StandIn.settle();
        // The start still goes through after the ad.
        countdown(activity);

        // The settings now say "False" (the stand-in's), so a new view loads no ad.
        StandIn.loggedInUser(context, "ads2", "");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.settle();
        // With ads off the field stays null.
        assertNull(field(navFragment(activity), "mInterstitialAd"));
    }

    @Test
    public void startRefusedWhileRunningBannedOrOfflineAndZeroBalanceKeepsCache() throws Exception {
        String userId = StandIn.loggedInUser(context, "run1", "");
        // Starting through the API first leaves a session running on the server, so the app's tap
        // is refused with a toast and the label keeps the start text.
        api().startMining(key(), userId).execute();
        context.getSharedPreferences("BalancePreference", Context.MODE_PRIVATE).edit().putFloat("Balance", 1.5F).commit();
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.settle();
        // run1 has made no deposit, yet the cached 1.5 is shown: a zero balance from the server
        // does not replace the cache.
        assertEquals("1.50000", text(activity, R.id.balanceTv));
        activity.findViewById(R.id.miningStatusTv).performClick();
        StandIn.settle();
        assertEquals("A mining is already started", ShadowToast.getTextOfLatestToast());
        assertEquals("Start\nMining", text(activity, R.id.miningStatusTv));

        StandIn.loggedInUser(context, "ban1", "");
        StandIn.server().setBanned("ban1@gmail.com", true);
        // An end time already past shows the start label instead of a countdown.
        context.getSharedPreferences("TimePreference", Context.MODE_PRIVATE).edit().putString("endTime", "2020-01-01 00:00:00").commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.settle();
        assertEquals("Start\nMining", text(activity, R.id.miningStatusTv));
        // A banned user's start is answered with a failure toast, and the label stays at the start
        // text.
        activity.findViewById(R.id.miningStatusTv).performClick();
        StandIn.settle();
        assertEquals("Failed to Start Mining", ShadowToast.getTextOfLatestToast());
        assertEquals("Start\nMining", text(activity, R.id.miningStatusTv));

        // Offline: the tap asks for the internet and sends nothing.
        String offline = StandIn.loggedInUser(context, "off1", "");
        // A null active network makes the device look offline to the app.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.settle();
        activity.findViewById(R.id.miningStatusTv).performClick();
        StandIn.settle();
        assertEquals(context.getString(R.string.turnOnInterNet), ShadowToast.getTextOfLatestToast());
        // The server's mining status for off1 still has an empty time left, which shows no start
        // request reached it.
        assertEquals("", api().getMiningStatus(key(), offline).execute().body().get(0).getTime_left());
    }

    @Test
    public void countdownStopsWithItsViewWhenTheScreenIsRecreated() throws Exception {
        StandIn.loggedInUser(context, "timer1", "");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        StandIn.settle();
        controller.get().findViewById(R.id.miningStatusTv).performClick();
        StandIn.settle();
        // First the countdown the start answer began, then the one the recreated view resumed.
        for (int i = 0; i < 2; i++) {
            // The old label is kept so its text can be read after the activity it belonged to is
            // gone.
            TextView old = controller.get().findViewById(R.id.miningStatusTv);
            controller.recreate();
            StandIn.settle();
            String left = old.getText().toString();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // If the old timer still ran, the detached label would have moved by 3 seconds during
            // the idle above.
            assertEquals(left, old.getText().toString());
            // The recreated activity must show its own countdown that matches the stored end.
            countdown(controller.get());
        }
    }

    @Test
    public void startAnswerWithoutAKnownStatusClosesTheLoadingDialog() throws Exception {
        StandIn.loggedInUser(context, "empty1", "");
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.settle();
        // These are two answers without a known status: an empty list and an unrecognised status
        // value.
        for (String answer : new String[]{"[]", "[{\"Status\":\"Paused\"}]"}) {
            StandIn.withAnswer("MiningTwo.php", answer, () -> {
                activity.findViewById(R.id.miningStatusTv).performClick();
                // The loading dialog is captured right after the tap, before settle delivers the
                // answer, so it is the one the tap opened.
                Dialog loading = ShadowDialog.getLatestDialog();
                StandIn.settle();
                // Either answer must close that dialog and leave the label at the start text.
                assertFalse(loading.isShowing());
                assertEquals("Start\nMining", text(activity, R.id.miningStatusTv));
            });
        }
    }

    @Test
    public void balanceAnswerWithoutPointsKeepsTheCachedFigures() throws Exception {
        StandIn.userWith("bal1", 20);
        context.getSharedPreferences("BalancePreference", Context.MODE_PRIVATE).edit().putFloat("Balance", 20F)
                .putFloat("MiningPoints", 0.75F).commit();
        // Inside the lambda every Balance.php answer carries a balance and refer points but no
        // mining points.
        StandIn.withAnswer("Balance.php", "[{\"isSuccess\":\"True\",\"currentBalance\":\"20\",\"totalReferPoints\":\"0\"}]", () -> {
            // The mining tab, then the wallet tab, refresh with a callback; the withdraw without one.
            Activity activity = openTab(R.id.navigation_wallet);
            assertEquals("20.00000", text(activity, R.id.balanceTv));
            activity.findViewById(R.id.withdrawLayout).performClick();
            Dialog withdraw = ShadowDialog.getLatestDialog();
            ((TextView) withdraw.findViewById(R.id.walletAddressEdt)).setText("0x1234567890abcdef1234567890abcdef12345678");
            ((TextView) withdraw.findViewById(R.id.withdraw_amountEdt)).setText("10");
            withdraw.findViewById(R.id.withdrawBt).performClick();
            StandIn.settle();
            assertEquals("We have Received your Withdrawal Request!", ShadowToast.getTextOfLatestToast());
        });
        // None of the Balance.php answers carried mining points, so the cached 0.75 must survive
        // all of them.
        assertEquals(0.75F, context.getSharedPreferences("BalancePreference", Context.MODE_PRIVATE).getFloat("MiningPoints", 0F), 0F);
    }

    /**
     * The label's countdown in seconds, checked against the session end the server sent (UTC) and
     * the device clock, as the app computes it (hours shown modulo a day).
     */
    private long countdown(Activity activity) {
        long shown = shown(activity);
        String end = context.getSharedPreferences("TimePreference", Context.MODE_PRIVATE).getString("endTime", null);
        // endTime is stored as "yyyy-MM-dd HH:mm:ss"; replacing the space with 'T' makes it
        // parseable by LocalDateTime.parse. It is read as UTC and the current time is subtracted,
        // giving whole seconds left.
        long left = (LocalDateTime.parse(end.replace(' ', 'T')).toInstant(ZoneOffset.UTC).toEpochMilli()
                - System.currentTimeMillis()) / 1000;
        // The label shows hours modulo a day, so left is reduced mod 86400 before comparing: 90000
        // seconds left (25 hours) shows as 01 : 00 : 00, which is 3600, the same as 90000 % 86400.
        // Five seconds of slack allow for time passing between the two readings.
        assertTrue(shown + " vs " + left, Math.abs(left % 86400 - shown) <= 5);
        // The full remainder is returned so a caller can advance the clock past the session end.
        return left;
    }

    private static long shown(Activity activity) {
        // The label must be three numbers joined by " : "; the start text has no such separator
        // and fails the length check.
        String[] parts = text(activity, R.id.miningStatusTv).split(" : ");
        assertEquals(3, parts.length);
        // For example, "11 : 59 : 57" gives 11*3600 + 59*60 + 57 = 43197 seconds.
        return Long.parseLong(parts[0]) * 3600 + Long.parseLong(parts[1]) * 60 + Long.parseLong(parts[2]);
    }

    private static ApiInterface api() {
        return HttpClient.getInstance().getApi();
    }

    private static String key() {
        // A fresh LogRegModel supplies the server key sent with every direct API call in these
        // tests.
        return new LogRegModel().getServer_Key();
    }
}
