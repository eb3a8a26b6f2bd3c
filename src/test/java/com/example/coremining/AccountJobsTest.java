/*
 * Drives the app's account screens with Robolectric against the StandIn server. Each test builds
 * activities, types into fields and taps views through small helpers, then checks the next started
 * intent, field errors, toasts and the SharedPreferences files the app writes. tap and launch call
 * StandIn.settle after each action, so queued network answers and their callbacks finish before
 * any assertion reads results. Users are seeded straight through the HttpClient API with signUp,
 * each test uses its own user names, and a test that changes StandIn settings restores them in a
 * finally block.
 */
package com.example.coremining;

import static com.example.coremining.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.example.InternetUtils.HttpClient;
import com.example.coremining.Activity.CompleteProfileActivity;
import com.example.coremining.Activity.LogRegActivity;
import com.example.coremining.Activity.MainActivity;
import com.example.coremining.Activity.OTPActivity;
import com.example.coremining.Activity.ProfileActivity;
import com.example.coremining.Activity.ResetPassActivity;
import com.example.coremining.Model.LogRegModel;
import com.example.coremining.Utils.UtilClass;
import com.example.standin.ApiStandIn;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.zbn;
import com.google.android.gms.common.api.Status;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashSet;
import java.util.Map;

/** The account jobs (start, sign-up, profile, log-in, Google, password reset, log-out) against the servers' stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Taken from a fresh LogRegModel, so the helpers' direct API calls carry the same server key
     * that model provides.
     */
    private static final String KEY = new LogRegModel().getServer_Key();

    @Before
    public void setUp() throws Exception {
        StandIn.pointApp();
        zbn.zbc(app()).zbd(); // no Google account left signed in by an earlier test
    }

    // ---- one test a job ----

    @Test
    public void startFetchesSettingsAndGoesOnToMainForAStoredUser() throws Exception {
        StandIn.loggedInUser(app(), "start", "");
        ActivityController<LogRegActivity> start = launch();
        // launch has already settled, so the settings fetched when the start screen opens are
        // written to UtilsPref by now.
        assertEquals("1", pref("UtilsPref", "latestVersion"));
        assertEquals("https://x.example/download", pref("UtilsPref", "downloadLink"));
        // The settings arrive on launch, but MainActivity is only started after this pause and
        // resume, and the start screen then finishes itself.
        start.pause().resume();
        next(start.get(), MainActivity.class);
        assertTrue(start.get().isFinishing());
    }

    @Test
    public void signUpByEmailSendsOtpAndTheRightCodeOpensCompleteProfile() throws Exception {
        LogRegActivity logReg = launch().get();
        // Tapping the register link reveals RegLayout; its fields can only be tapped once shown,
        // because tap asserts isShown.
        tap(logReg, R.id.register_tv_id);
        assertEquals(View.VISIBLE, logReg.findViewById(R.id.RegLayout).getVisibility());
        type(logReg, R.id.email_EdForRegistration, "signup@gmail.com");
        type(logReg, R.id.password_EdForRegistration, "secret12");
        type(logReg, R.id.confirmPassForRegistration, "secret12");
        tap(logReg, R.id.reg_bt_id);
        Intent toOtp = next(logReg, OTPActivity.class);
        assertEquals("signup@gmail.com", toOtp.getStringExtra("Email"));
        assertEquals("secret12", toOtp.getStringExtra("Password"));
        // The code travels in the intent extras and must equal the last OTP StandIn recorded for
        // that email; OTPActivity later compares the typed code against this extra.
        assertEquals(StandIn.server().lastOtp("signup@gmail.com"), toOtp.getStringExtra("OTP"));

        // Built from the very intent LogRegActivity started, so OTPActivity receives the same
        // extras.
        OTPActivity otp = Robolectric.buildActivity(OTPActivity.class, toOtp).setup().get();
        type(otp, R.id.otpEditText, toOtp.getStringExtra("OTP"));
        tap(otp, R.id.verifyBt);
        Intent toProfile = next(otp, CompleteProfileActivity.class);
        // EmailPass marks the email route; the Google route sends GoogleOAuth instead.
        assertEquals("EmailPass", toProfile.getStringExtra("regThrough"));
        assertEquals("signup@gmail.com", toProfile.getStringExtra("Email"));
        assertEquals("secret12", toProfile.getStringExtra("Password"));
    }

    @Test
    public void completeProfileCreatesTheUserWithReferralAndStoresIt() throws Exception {
        // Seeds the referrer account directly on the server so its user name can be typed as a
        // referral.
        signUp("referrer", "secret1", "EmailPass", "");
        CompleteProfileActivity profile = emailProfile("profile@gmail.com");
        type(profile, R.id.profileName, "Pat Profile");
        type(profile, R.id.userName, "profile");
        // pause lets the delayed user-name check fire and answer; before that the availability
        // text stays hidden.
        pause();
        assertEquals("Username Available!", text(profile, R.id.userNameAvailableStatusTV));
        type(profile, R.id.referralEdt, "referrer");
        tap(profile, R.id.submitBt);
        next(profile, MainActivity.class);
        assertEquals("Pat Profile", pref("UserCredPref", "profileName"));
        assertEquals("profile", pref("UserCredPref", "userName"));
        assertEquals("profile@gmail.com", pref("UserCredPref", "gmail"));
        // The stored userId must equal the one the server returns for a log-in with the password
        // emailProfile passes, secret12.
        assertEquals(login("profile@gmail.com", "secret12").getUserId(), pref("UserCredPref", "userId"));
        // Reads the referrer's count straight from the API: exactly one unbanned referral, the
        // user just created.
        assertEquals("1", HttpClient.getInstance().getApi().getTotalReferral(KEY, "referrer").execute().body().get(0).getTotalUnbanned());
    }

    @Test
    public void logInByEmailStoresTheUserAndOpensMain() throws Exception {
        String email = signUp("login", "secret1", "EmailPass", "");
        LogRegActivity logReg = logIn(email, "secret1");
        next(logReg, MainActivity.class);
        assertEquals(login(email, "secret1").getUserId(), pref("UserCredPref", "userId"));
        assertEquals("login", pref("UserCredPref", "userName"));
        assertEquals(email, pref("UserCredPref", "gmail"));
    }

    @Test
    public void googleSignInOfANewUserCompletesProfileWithTheGoogleId() throws Exception {
        // googleSignIn delivers the result Google's sign-in activity would; for an account the
        // server does not know, the app goes on to CompleteProfileActivity.
        LogRegActivity logReg = googleSignIn("google@gmail.com", "google-id-1");
        Intent toProfile = next(logReg, CompleteProfileActivity.class);
        assertEquals("GoogleOAuth", toProfile.getStringExtra("regThrough"));
        // The Google id travels as PersonId and ends up stored under googleId.
        assertEquals("google-id-1", toProfile.getStringExtra("PersonId"));

        CompleteProfileActivity profile = completeProfile(toProfile);
        // The profile name is prefilled from the Google account's display name.
        assertEquals("Gus Googler", text(profile, R.id.profileName));
        type(profile, R.id.userName, "google");
        tap(profile, R.id.submitBt);
        next(profile, MainActivity.class);
        assertEquals("google-id-1", pref("UserCredPref", "googleId"));
        // Looks the user up by email on the server to prove the Google id was saved there and not
        // only in preferences.
        LogRegModel user = HttpClient.getInstance().getApi().getUserInfo(KEY, "google@gmail.com").execute().body().get(0);
        assertEquals("google-id-1", user.getGoogleID());
        assertEquals(user.getUserId(), pref("UserCredPref", "userId"));
    }

    @Test
    public void forgotPasswordResetsItByOtpAndTheNewOneLogsIn() throws Exception {
        String email = signUp("forgot", "oldpass1", "EmailPass", "");
        // The forgot-password link works on whatever is typed in the log-in email field.
        LogRegActivity logReg = launch().get();
        type(logReg, R.id.emailForLogIn, email);
        tap(logReg, R.id.forgot_passWord_TV);
        // The OTP sheet is a dialog, so it is found through ShadowDialog instead of the activity's
        // views.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        ((EditText) sheet.findViewById(R.id.etOtp)).setText(StandIn.server().lastOtp(email));
        // tap(View) is used because the sheet's button is not among the activity's views.
        tap(sheet.findViewById(R.id.btnVerifyOtp));
        Intent toReset = next(logReg, ResetPassActivity.class);
        assertEquals(email, toReset.getStringExtra("Email"));

        ResetPassActivity reset = Robolectric.buildActivity(ResetPassActivity.class, toReset).setup().get();
        type(reset, R.id.password_one, "newpass1");
        type(reset, R.id.password_two, "newpass1");
        tap(reset, R.id.resetPassBt);
        // A successful reset sends the user back to LogRegActivity with a toast.
        next(reset, LogRegActivity.class);
        assertEquals("Password Reset Successfully", ShadowToast.getTextOfLatestToast());

        next(logIn(email, "newpass1"), MainActivity.class);
        // The old password now gives InvalidPassword, proving the reset replaced it on the server.
        assertEquals("InvalidPassword", login(email, "oldpass1").getRequest());
    }

    @Test
    public void profileShowsTheUserSharesTheReferralAndLogsOut() throws Exception {
        StandIn.loggedInUser(app(), "profileout", "");
        // Fetches the settings the profile's link buttons read; settle lets the answers land in
        // preferences.
        new UtilClass(app()).getAndUpdateAll();
        StandIn.settle();
        // Balance and end time are written only so the log-out check below can see those files
        // emptied.
        app().getSharedPreferences("BalancePreference", Context.MODE_PRIVATE).edit().putString("balance", "3").commit();
        app().getSharedPreferences("TimePreference", Context.MODE_PRIVATE).edit().putString("endTime", "x").commit();
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        assertEquals("Name profileout", text(profile, R.id.profileNameTv));
        assertEquals("profileout", text(profile, R.id.userNameTv));
        assertEquals("profileout@gmail.com", text(profile, R.id.emailTv));

        tap(profile, R.id.xProfileBt);
        // null skips the component check, since link intents are addressed by action and URL, not
        // by class.
        assertEquals("https://x.example/coremining", next(profile, null).getDataString());
        tap(profile, R.id.shareReferral);
        // Sharing starts a chooser, and the actual ACTION_SEND intent is wrapped in its
        // EXTRA_INTENT.
        Intent share = next(profile, null).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("referId=profileout"));

        tap(profile, R.id.logOutButton);
        // Log-out asks for confirmation in an AlertDialog, and only its positive button goes on.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        next(profile, LogRegActivity.class);
        // All three preference files must be empty afterwards, not just the user credentials.
        for (String name : new String[] {"UserCredPref", "BalancePreference", "TimePreference"}) {
            assertTrue(name, app().getSharedPreferences(name, Context.MODE_PRIVATE).getAll().isEmpty());
        }
    }

    // ---- rules and error paths ----

    @Test
    public void newerServerVersionAsksForTheUpdateAndOpensTheDownloadLink() throws Exception {
        // Edits the live StandIn settings map; the finally block puts latestVersion back to 1 so
        // later tests see no update.
        Map<String, String> settings = standInSettings();
        settings.put("latestVersion", "2");
        try {
            StandIn.loggedInUser(app(), "update", "");
            ActivityController<LogRegActivity> start = launch();
            start.pause().resume();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertFalse(start.get().isFinishing()); // no way past the prompt to MainActivity
            tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
            // The positive button opens the settings' download link with ACTION_VIEW.
            Intent open = next(start.get(), null);
            assertEquals(Intent.ACTION_VIEW, open.getAction());
            assertEquals("https://x.example/download", open.getDataString());
        } finally {
            settings.put("latestVersion", "1");
        }
    }

    @Test
    public void registerFormRefusesBadInputAndKnownEmails() throws Exception {
        LogRegActivity logReg = launch().get();
        tap(logReg, R.id.register_tv_id);
        // Each refused attempt stays on the form with a field error; an email outside the
        // supported domains is refused first, even with valid passwords.
        register(logReg, "reg@example.com", "secret12", "secret12");
        assertEquals("Only Google/Yahoo/iCloud/Outlook/Proton Mail are Supported", error(logReg, R.id.email_EdForRegistration));
        // Passwords must be 6 to 12 characters: 5 characters and 13 characters are refused with
        // different messages.
        register(logReg, "reg@yahoo.com", "short", "short");
        assertEquals("Please enter password between 6-12 digit", error(logReg, R.id.password_EdForRegistration));
        register(logReg, "reg@yahoo.com", "thirteenchars", "thirteenchars");
        assertEquals("Password can't be over 12 digit", error(logReg, R.id.password_EdForRegistration));
        register(logReg, "reg@yahoo.com", "secret12", "secret13");
        assertEquals("Both passwords should be matched", error(logReg, R.id.confirmPassForRegistration));
        // A mismatch also clears the confirmation field.
        assertEquals("", text(logReg, R.id.confirmPassForRegistration));
        // None of the invalid attempts reached the server, since no OTP was recorded.
        assertNull(StandIn.server().lastOtp("reg@yahoo.com"));

        // An already registered email is refused before any OTP is sent, and no activity starts.
        String known = signUp("known", "secret1", "EmailPass", "");
        register(logReg, known, "secret12", "secret12");
        assertEquals("This account is already registered!", error(logReg, R.id.email_EdForRegistration));
        assertNull(shadowOf(logReg).getNextStartedActivity());
        assertNull(StandIn.server().lastOtp(known));
    }

    @Test
    public void wrongCodesAreRefused() throws Exception {
        // Built directly with a known OTP extra, so the wrong code can be chosen without asking
        // the server.
        OTPActivity otp = Robolectric.buildActivity(OTPActivity.class, new Intent().putExtra("Email", "otp@gmail.com")
                .putExtra("Password", "secret12").putExtra("OTP", "123456")).setup().get();
        type(otp, R.id.otpEditText, "654321");
        tap(otp, R.id.verifyBt);
        assertEquals("Incorrect OTP", error(otp, R.id.otpEditText));
        assertNull(shadowOf(otp).getNextStartedActivity());

        String email = signUp("otpsheet", "secret1", "EmailPass", "");
        LogRegActivity logReg = launch().get();
        type(logReg, R.id.emailForLogIn, email);
        tap(logReg, R.id.forgot_passWord_TV);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Picks a six-digit code that is sure to differ from the real one.
        String wrong = StandIn.server().lastOtp(email).equals("000000") ? "111111" : "000000";
        ((EditText) sheet.findViewById(R.id.etOtp)).setText(wrong);
        tap(sheet.findViewById(R.id.btnVerifyOtp));
        // The error lands on the sheet's field, and no ResetPassActivity is started.
        assertEquals("Incorrect OTP", ((EditText) sheet.findViewById(R.id.etOtp)).getError().toString());
        assertNull(shadowOf(logReg).getNextStartedActivity());
    }

    @Test
    public void completeProfileChecksTheUserNameAfterThePauseAndOnSubmit() throws Exception {
        signUp("taken", "secret1", "EmailPass", "");
        CompleteProfileActivity profile = emailProfile("taker@gmail.com");
        // Submit starts out disabled.
        assertFalse(profile.findViewById(R.id.submitBt).isEnabled());
        type(profile, R.id.profileName, "Tia Taker");
        type(profile, R.id.userName, "taken");
        // settle runs queued calls but does not advance the clock, so the delayed user-name check
        // has not fired yet.
        StandIn.settle();
        assertEquals(View.GONE, profile.findViewById(R.id.userNameAvailableStatusTV).getVisibility()); // not before the pause
        pause();
        assertEquals("This username is already taken", text(profile, R.id.userNameAvailableStatusTV));

        // On submit the checks come in this order, each seen once the earlier one passes: name
        // length (two characters is too short), referral equal to the own user name, then a fresh
        // availability check.
        type(profile, R.id.profileName, "Al");
        tap(profile, R.id.submitBt);
        assertEquals("The name should be at least 3 characters", error(profile, R.id.profileName));
        type(profile, R.id.profileName, "Tia Taker");
        type(profile, R.id.referralEdt, "taken");
        tap(profile, R.id.submitBt);
        assertEquals("Referral number can't be your username", error(profile, R.id.referralEdt));
        type(profile, R.id.referralEdt, "");
        tap(profile, R.id.submitBt);
        // The submit-time message ends with an exclamation mark, unlike the one shown after the
        // pause.
        assertEquals("This username is already taken!", text(profile, R.id.userNameAvailableStatusTV));
        // After the refusal submit is enabled again, nothing starts, and the server still has no
        // user for this email.
        assertTrue(profile.findViewById(R.id.submitBt).isEnabled());
        assertNull(shadowOf(profile).getNextStartedActivity());
        assertEquals("UserNotFound", login("taker@gmail.com", "secret12").getRequest());
    }

    @Test
    public void logInRefusesWrongPasswordAndUnknownEmail() throws Exception {
        String email = signUp("wrongpw", "secret1", "EmailPass", "");
        LogRegActivity logReg = logIn(email, "secret2");
        // A wrong password marks the email field and leaves the log-in button enabled for another
        // try.
        assertEquals("Email and Password Doesn't Match!", error(logReg, R.id.emailForLogIn));
        assertTrue(logReg.findViewById(R.id.login_bt_id).isEnabled());
        type(logReg, R.id.emailForLogIn, "nobody@gmail.com");
        tap(logReg, R.id.login_bt_id);
        assertEquals("Couldn't Found Any User!", error(logReg, R.id.emailForLogIn));
        assertNull(shadowOf(logReg).getNextStartedActivity());
        // No userId is stored after either failure.
        assertFalse(app().getSharedPreferences("UserCredPref", Context.MODE_PRIVATE).contains("userId"));
    }

    @Test
    public void googleSignInLogsInReturningGoogleUsersAndRefusesEmailAccounts() throws Exception {
        // Seeds a Google-registered user with an empty password and the Google id the sign-in
        // below returns.
        signUp("gback", "", "GoogleOAuth", "google-id-2");
        LogRegActivity logReg = googleSignIn("gback@gmail.com", "google-id-2");
        next(logReg, MainActivity.class);
        assertEquals("gback", pref("UserCredPref", "userName"));
        assertEquals("google-id-2", pref("UserCredPref", "googleId"));

        // Clears the stored user and, as in setUp, the Google sign-in, so the second half starts
        // logged out.
        app().getSharedPreferences("UserCredPref", Context.MODE_PRIVATE).edit().clear().commit();
        zbn.zbc(app()).zbd();
        String email = signUp("gmailpw", "secret1", "EmailPass", "");
        logReg = googleSignIn(email, "google-id-3");
        // An email/password account cannot be entered through Google; the app answers with this
        // toast instead.
        assertEquals("This user is already registered, please log in with Email/Pass.", ShadowToast.getTextOfLatestToast());
        assertNull(GoogleSignIn.getLastSignedInAccount(app())); // signed out of Google again
        assertNull(shadowOf(logReg).getNextStartedActivity());
        assertFalse(app().getSharedPreferences("UserCredPref", Context.MODE_PRIVATE).contains("userId"));
    }

    @Test
    public void bannedAccountsAreRefusedAndTheLogInScreenIsFreedAgain() throws Exception {
        String email = signUp("banned", "secret1", "EmailPass", "");
        // Marks the account banned on the server after creating it.
        StandIn.server().setBanned(email, true);
        LogRegActivity logReg = logIn(email, "secret1");
        assertEquals("This account is temporarily banned!", ShadowToast.getTextOfLatestToast());
        // After the refusal the loading dialog is closed and the log-in button is enabled again.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(logReg.findViewById(R.id.login_bt_id).isEnabled());
        assertNull(shadowOf(logReg).getNextStartedActivity());

        signUp("gbanned", "", "GoogleOAuth", "google-id");
        StandIn.server().setBanned("gbanned@gmail.com", true);
        // A banned Google account is refused the same way.
        logReg = googleSignIn("gbanned@gmail.com", "google-id");
        assertEquals("This account is temporarily banned!", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(logReg).getNextStartedActivity());
    }

    @Test
    public void completeProfileOfflineAsksForTheInternetAndCanBeSentAgain() throws Exception {
        CompleteProfileActivity profile = emailProfile("offline@gmail.com");
        type(profile, R.id.profileName, "Otto Offline");
        type(profile, R.id.userName, "offline");
        pause();
        // The current network info is kept to be restored later; with null set as the active
        // network, NetworkUtils reports offline.
        ShadowConnectivityManager network = shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE));
        NetworkInfo online = ((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        network.setActiveNetworkInfo(null);
        tap(profile, R.id.submitBt);
        assertEquals(app().getString(R.string.turnOnInterNet), ShadowToast.getTextOfLatestToast());
        // No loading dialog is left showing after the offline refusal.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // With the network back, the same form is submitted again without retyping anything.
        network.setActiveNetworkInfo(online);
        tap(profile, R.id.submitBt);
        next(profile, MainActivity.class);
        assertEquals("offline", pref("UserCredPref", "userName"));
    }

    @Test
    public void failedSignUpCallsFreeTheScreenForAnotherTry() throws Exception {
        LogRegActivity logReg = launch().get();
        tap(logReg, R.id.register_tv_id);
        // The registration runs inside StandIn.withAnswer for the named endpoint with a null
        // answer; the app then shows its failure toast, closes the loading dialog and re-enables
        // the button.
        StandIn.withAnswer("UserAuthenticationTwo.php", null, () -> register(logReg, "nocode@gmail.com", "secret12", "secret12"));
        assertEquals(app().getString(R.string.onFailureMessage), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(logReg.findViewById(R.id.reg_bt_id).isEnabled());

        CompleteProfileActivity profile = emailProfile("noinfo@gmail.com");
        type(profile, R.id.profileName, "Nia No Info");
        type(profile, R.id.userName, "noinfo");
        pause();
        StandIn.withAnswer("Lf5cYq44xA3Gs", null, () -> tap(profile, R.id.submitBt)); // the user info call after the insert
        // The failed follow-up call leaves the screen ready for another submit, even though the
        // insert came first.
        assertEquals(app().getString(R.string.onFailureMessage), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(profile.findViewById(R.id.submitBt).isEnabled());
    }

    @Test
    public void forgotPasswordOfAnUnknownEmailAndResetChecks() throws Exception {
        LogRegActivity logReg = launch().get();
        // An unknown email gets a field error and no OTP is recorded for it.
        type(logReg, R.id.emailForLogIn, "unknown@gmail.com");
        tap(logReg, R.id.forgot_passWord_TV);
        assertEquals("Failed to forgot password to this email.", error(logReg, R.id.emailForLogIn));
        assertNull(StandIn.server().lastOtp("unknown@gmail.com"));

        String email = signUp("resetchk", "oldpass1", "EmailPass", "");
        // Opened directly with only the Email extra, which is what the forgot-password path
        // passes.
        ResetPassActivity reset = Robolectric.buildActivity(ResetPassActivity.class,
                new Intent().putExtra("Email", email)).setup().get();
        type(reset, R.id.password_one, "short");
        type(reset, R.id.password_two, "short");
        tap(reset, R.id.resetPassBt);
        // Length is checked on the first password field, the match on the second.
        assertEquals("Please enter password between 6-12 digit", error(reset, R.id.password_one));
        type(reset, R.id.password_one, "newpass1");
        type(reset, R.id.password_two, "newpass2");
        tap(reset, R.id.resetPassBt);
        assertEquals("Both passwords should be matched", error(reset, R.id.password_two));
        assertNull(shadowOf(reset).getNextStartedActivity());
        // After both refusals the old password still validates.
        assertEquals("ValidateUser", login(email, "oldpass1").getRequest());
    }

    @Test
    public void profileLinksOpenTheSettingsLinksOrSayTheyAreMissing() throws Exception {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // The buttons, the missing-link messages and the links below are parallel arrays in the
        // same order.
        int[] buttons = {R.id.xProfileBt, R.id.telProfile, R.id.fbProfile, R.id.discordProfile};
        String[] missing = {"Couldn't found X Profile", "Couldn't found Telegram Channel", "Couldn't found Facebook Page", "Couldn't found Discord Page"};
        // Before the settings are fetched, each link button only shows its missing-link toast.
        for (int i = 0; i < buttons.length; i++) {
            tap(profile, buttons[i]);
            assertEquals(missing[i], ShadowToast.getTextOfLatestToast());
        }
        // Fetching the settings fills in the links, after which each button opens its URL.
        new UtilClass(app()).getAndUpdateAll();
        StandIn.settle();
        String[] links = {"https://x.example/coremining", "https://x.example/telegram", "https://x.example/facebook", "https://x.example/discord"};
        for (int i = 0; i < buttons.length; i++) {
            tap(profile, buttons[i]);
            Intent open = next(profile, null);
            assertEquals(Intent.ACTION_VIEW, open.getAction());
            assertEquals(links[i], open.getDataString());
        }
    }

    // ---- helpers ----

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static ActivityController<LogRegActivity> launch() throws Exception {
        // setup runs create, start and resume; settle then lets the start screen's network calls
        // finish.
        ActivityController<LogRegActivity> controller = Robolectric.buildActivity(LogRegActivity.class).setup();
        StandIn.settle();
        return controller;
    }

    private static LogRegActivity logIn(String email, String password) throws Exception {
        LogRegActivity logReg = launch().get();
        type(logReg, R.id.emailForLogIn, email);
        type(logReg, R.id.passwordForLogIn, password);
        tap(logReg, R.id.login_bt_id);
        return logReg;
    }

    private static void register(LogRegActivity logReg, String email, String password, String again) throws Exception {
        type(logReg, R.id.email_EdForRegistration, email);
        type(logReg, R.id.password_EdForRegistration, password);
        type(logReg, R.id.confirmPassForRegistration, again);
        tap(logReg, R.id.reg_bt_id);
    }

    private static CompleteProfileActivity completeProfile(Intent intent) {
        return Robolectric.buildActivity(CompleteProfileActivity.class,
                intent.setClass(app(), CompleteProfileActivity.class)).setup().get();
    }

    /** CompleteProfileActivity as OTPActivity opens it for an email sign-up with the password "secret12". */
    private static CompleteProfileActivity emailProfile(String email) {
        return completeProfile(new Intent().putExtra("Email", email)
                .putExtra("Password", "secret12").putExtra("PersonPhoto", "Not Found").putExtra("regThrough", "EmailPass"));
    }

    /** Taps Google's button, then returns what Google's sign-in activity would: the account stored and the result. */
    private static LogRegActivity googleSignIn(String email, String googleId) throws Exception {
        LogRegActivity logReg = launch().get();
        tap(logReg, R.id.google_Ib_id);
        // The Google button launches a sign-in activity for a result; the same intent is also the
        // next started activity, and taking it here keeps later next() calls from seeing it.
        ShadowActivity.IntentForResult request = shadowOf(logReg).getNextStartedActivityForResult();
        assertSame(request.intent, shadowOf(logReg).getNextStartedActivity());
        GoogleSignInAccount account = GoogleSignInAccount.zaa(googleId, null, email, "Gus Googler", null, null, null,
                4102444800L, googleId, new HashSet<>());
        zbn.zbc(app()).zbe(new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build(), account);
        // receiveResult matches the original request intent, so the activity's result handler gets
        // RESULT_OK with the account and a success status; settle then runs the server calls that
        // follow.
        shadowOf(logReg).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
        StandIn.settle();
        return logReg;
    }

    /** The one-second pause after typing a user name, then the check it sends. */
    private static void pause() throws Exception {
        // idleFor moves the main looper clock one second, firing the delayed check; settle then
        // lets its network answer arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        StandIn.settle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void tap(Activity activity, int id) throws Exception {
        tap(activity.findViewById(id));
    }

    private static void tap(View view) throws Exception {
        // Refusing disabled or hidden views keeps taps to what a user could do; a failure shows as
        // the message enabled or shown.
        assertTrue("enabled", view.isEnabled());
        assertTrue("shown", view.isShown());
        view.performClick();
        // Settling after every click lets any network call and its callbacks finish before the
        // test reads results.
        StandIn.settle();
    }

    private static String error(Activity activity, int id) {
        CharSequence error = ((TextView) activity.findViewById(id)).getError();
        // Null when the field shows no error.
        return error == null ? null : error.toString();
    }

    private static Intent next(Activity activity, Class<?> expected) {
        // getNextStartedActivity removes the intent from the queue, so each call sees the next
        // one; there must be one.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        if (expected != null) {
            // A null class skips this check, for intents addressed by action and data.
            assertEquals(expected.getName(), intent.getComponent().getClassName());
        }
        return intent;
    }

    private static String pref(String file, String key) {
        // Null when the file lacks the key.
        return app().getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, null);
    }

    /** Creates a user on the stand-in with the values CompleteProfileActivity sends; returns the email. */
    private static String signUp(String userName, String password, String regThrough, String googleId) throws Exception {
        // Every seeded user's email is the user name plus @gmail.com, a domain the app's
        // registration form accepts.
        String email = userName + "@gmail.com";
        // The insert must answer Success, so a seeding problem fails here and not in a later
        // assertion.
        assertEquals("Success", HttpClient.getInstance().getApi().insertUser(KEY, "Name " + userName, userName, email,
                password, regThrough, googleId, "", "Not Found", "Robolectric").execute().body().get(0).getRequest());
        return email;
    }

    private static LogRegModel login(String email, String password) throws Exception {
        // Checks the credentials straight on the server; the tests compare getRequest with
        // ValidateUser, InvalidPassword or UserNotFound.
        return HttpClient.getInstance().getApi().checkEmailUserIsVerification(KEY, email, password).execute().body().get(0);
    }

    /** The stand-in's settings (its data file's, in memory); a test that changes one puts it back. */
    @SuppressWarnings("unchecked")
    private static Map<String, String> standInSettings() throws Exception {
        // Reaches the server's private data field by reflection and returns its live settings map,
        // so a put changes what the app receives next.
        Field data = ApiStandIn.class.getDeclaredField("data");
        data.setAccessible(true);
        Object seed = data.get(StandIn.server());
        Field settings = seed.getClass().getDeclaredField("settings");
        settings.setAccessible(true);
        return (Map<String, String>) settings.get(seed);
    }
}
