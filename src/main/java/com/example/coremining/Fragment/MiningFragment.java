/*
 * Drives the mining home screen. It first fills the balance, earnings, hash rate and referral
 * fields from SharedPreferences, then refreshes them over the network. It also wires buttons that
 * open stored links, copy or share the referral code, and start a mining session. Starting a
 * session calls the server through Retrofit, saves the returned UTC end time under TimePreference,
 * and runs a CountDownTimer that updates a clock label and a 12-hour progress ring. When the
 * countdown ends, updateAndIncreaseBalance refreshes the balance and restores the start label. The
 * context saved in onAttach, the view binding and the UtilsPref and totalReferrer preferences are
 * shared by every handler, so onAttach must run before onViewCreated.
 */
package com.example.coremining.Fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.icu.text.SimpleDateFormat;
import android.icu.util.TimeZone;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.InternetUtils.HttpClient;
import com.example.coremining.Activity.ProfileActivity;
import com.example.coremining.Dialogue.LoadingProgressbar;
import com.example.coremining.Model.LogRegModel;
import com.example.coremining.Model.MiningModel;
import com.example.coremining.R;
import com.example.coremining.Utils.CurrentBalance;
import com.example.coremining.Utils.GetMiningTime;
import com.example.coremining.Utils.LogInCredentials;
import com.example.coremining.Utils.NetworkUtils;
import com.example.coremining.Utils.UtilClass;
import com.example.coremining.databinding.FragmentMiningBinding;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.text.ParseException;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers itself with UtilClass as the onMessage listener, so homeMsg can mark the one-time data
 * fetch as done.
 */
public class MiningFragment extends Fragment implements UtilClass.onMessage {

    /**
     * Set in onCreateView and read by every click listener, network callback and timer tick in
     * this class.
     */
    FragmentMiningBinding binding;
    /**
     * Assigned in onAttach; every preference read, toast, asset load and intent in this class goes
     * through it.
     */
    Context context;
    SharedPreferences utilPreference;
    /**
     * Becomes true once homeMsg receives a non-empty message. It lives on the fragment instance,
     * so a recreated view of the same fragment skips the UtilClass refresh and the referral count
     * request.
     */
    boolean isDataGet = false;
    /**
     * Holds the saved "banned/unbanned" count string. It is assigned in onViewCreated before
     * getTotalReferral is called, because that request's callback writes through it.
     */
    SharedPreferences totalReferrer;
    /**
     * Null until the load callback delivers an ad, and set back to null when loading fails;
     * showAds does nothing while it is null.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Both are read from UtilsPref in initializingAds: the ad switch, compared case-insensitively
     * to "True", and the ad unit id.
     */
    String isAdsRunning, interstitialAdsId;
    /**
     * The running countdown, kept so onDestroyView can cancel it; each new session or resumed view
     * replaces it.
     */
    CountDownTimer miningTimer;


    public MiningFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment framework adds the
        // returned root view itself.
        binding = FragmentMiningBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @SuppressLint("ShowToast")
    @SuppressWarnings("deprecation")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // Cached values from BalancePreference are shown first, so the screen is filled without
        // waiting for the network. A missing balance shows "0.0" and a missing hash rate shows an
        // empty string. Stored floats get five decimals in the device locale, so 12.5 shows as
        // 12.50000 or 12,50000.
        if (binding != null) {
            // Retrieve SharedPreferences
            SharedPreferences sp = context.getSharedPreferences("BalancePreference", Context.MODE_PRIVATE);

            // Check if balance is saved and update the UI
            binding.balanceTv.setText(sp.contains("Balance") ? String.format(Locale.getDefault(), "%.5f", sp.getFloat("Balance", 0.0F)) : String.valueOf(0F));

            // Update mining points
            binding.earnByMiningTv.setText(sp.contains("MiningPoints") ? String.format(Locale.getDefault(), "%.5f", sp.getFloat("MiningPoints", 0.0F)) : String.valueOf(0F));


            // Update refer earnings
            binding.earnedByReferTv.setText(sp.contains("ReferPoints") ? String.format(Locale.getDefault(), "%.5f", sp.getFloat("ReferPoints", 0.0F)) : String.valueOf(0F));


            // Update hash rate
            binding.hashRateTv.setText(sp.contains("HashRate") ? sp.getString("HashRate", "") : "");


            // Online only: refresh the mining status, then ask for the current balance of the
            // stored user id. Offline, the cached values stay on screen.
            if (NetworkUtils.isInternetConnected(context)) {
                GetMiningTime getMiningTime = new GetMiningTime(context);
                getMiningTime.updateMiningStatus();

                CurrentBalance currentBalance = new CurrentBalance(context);
                LogInCredentials logInCredentials = new LogInCredentials(context);
                String userId = logInCredentials.getUserId();

                // "notFound" is the marker LogInCredentials returns for a missing login, and it is
                // treated like null.
                if (userId != null && !userId.equals("notFound")) {
                    currentBalance.getCurrentBalance(userId, new CurrentBalance.OnBalanceResultCallback() {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void onResult(float balance) {
                            // A zero result leaves the cached balance on screen instead of
                            // overwriting it with 0.
                            if (balance != 0F) {
                                String formattedBalance = String.format(Locale.getDefault(), "%.5f", balance);
                                binding.balanceTv.setText(formattedBalance);
                            }
                        }
                    });
                } else {
                    Toast.makeText(context, "Couldn't found any user!", Toast.LENGTH_SHORT).show();
                }
            }

            LogInCredentials logInCredentials = new LogInCredentials(context);
            String userName = logInCredentials.getUserName();
            // The referral code is the stored user name, or "Invalid User" when none is stored.
            // The same value feeds both referral labels and the share text.
            String referralCode = userName != null && !userName.equals("notFound") ? userName : "Invalid User";
            binding.referralTv.setText(referralCode);
            binding.referralTvTwo.setText("https://coinvault.example/register.php?referId=" + referralCode);


            // UtilsPref holds the social, policy, chat and ad settings. The click handlers read
            // them at click time, so values written later by UtilClass are picked up without
            // rebuilding the view.
            utilPreference = context.getSharedPreferences("UtilsPref", Context.MODE_PRIVATE);

            binding.linkToOpenSite.setOnClickListener(v -> openLink("https://www.coinvault.example/"));


            totalReferrer = context.getSharedPreferences("totalReferrer", Context.MODE_PRIVATE);
            // Shows the last saved referral count until getTotalReferral returns a fresher one; an
            // absent key shows an empty label.
            binding.totalReferralTv.setText(totalReferrer.contains("totalReferral") ? totalReferrer.getString("totalReferral", "0") : "");


            // The fetch runs on each view creation until homeMsg reports a non-empty message.
            // totalReferrer must already be assigned at this point, because getTotalReferral's
            // callback writes to it.
            if (!isDataGet) {
                UtilClass utilClass = new UtilClass(context);
                utilClass.setMessage(this);
                utilClass.getAndUpdateAll();
                getTotalReferral();
            }

            // Each link button follows the same rule. It opens the stored URL when the key exists
            // and the value is non-empty; otherwise it shows a not-found toast naming the target.
            binding.xProfileBt.setOnClickListener(v -> {
                if (utilPreference.contains("xLink")) {
                    String xLink = utilPreference.getString("xLink", null);
                    if (xLink != null && !xLink.isEmpty()) {
                        openLink(xLink);
                    } else {
                        Toast.makeText(context, "Couldn't found X Profile", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, "Couldn't found X Profile", Toast.LENGTH_SHORT).show();
                }
            });

            binding.telProfile.setOnClickListener(v -> {
                if (utilPreference.contains("telLink")) {
                    String telLink = utilPreference.getString("telLink", null);
                    if (telLink != null && !telLink.isEmpty()) {
                        openLink(telLink);
                    } else {
                        Toast.makeText(context, "Couldn't found Telegram Channel", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, "Couldn't found Telegram Channel", Toast.LENGTH_SHORT).show();
                }
            });

            binding.fbProfile.setOnClickListener(v -> {
                if (utilPreference.contains("fbLink")) {
                    String fbLink = utilPreference.getString("fbLink", null);
                    if (fbLink != null && !fbLink.isEmpty()) {
                        openLink(fbLink);
                    } else {
                        Toast.makeText(context, "Couldn't found Facebook Page", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, "Couldn't found Facebook Page", Toast.LENGTH_SHORT).show();
                }
            });

            binding.discordProfile.setOnClickListener(v -> {
                if (utilPreference.contains("disLink")) {
                    String disLink = utilPreference.getString("disLink", null);
                    if (disLink != null && !disLink.isEmpty()) {
                        openLink(disLink);
                    } else {
                        Toast.makeText(context, "Couldn't found Discord Page", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, "Couldn't found Discord Page", Toast.LENGTH_SHORT).show();
                }
            });

            // The policy and terms links use the same key-and-value check as the social buttons.
            binding.privacyPolicyTv.setOnClickListener(v -> {
                if (utilPreference.contains("privacyPolicy")) {
                    String privacyPolicy = utilPreference.getString("privacyPolicy", null);
                    if (privacyPolicy != null && !privacyPolicy.isEmpty()) {
                        openLink(privacyPolicy);
                    } else {
                        Toast.makeText(context, "Couldn't found Privacy Policy", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, "Couldn't found Privacy Policy", Toast.LENGTH_SHORT).show();
                }
            });

            binding.termsConditions.setOnClickListener(v -> {
                if (utilPreference.contains("termsAndCondition")) {
                    String termsAndCondition = utilPreference.getString("termsAndCondition", null);
                    if (termsAndCondition != null && !termsAndCondition.isEmpty()) {
                        openLink(termsAndCondition);
                    } else {
                        Toast.makeText(context, "Couldn't found Terms and Condition", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, "Couldn't found Terms and Condition ", Toast.LENGTH_SHORT).show();
                }
            });

            // Retrieve mining end time from SharedPreferences
            SharedPreferences timePreference = context.getSharedPreferences("TimePreference", Context.MODE_PRIVATE);
            // The end time is a UTC string in yyyy-MM-dd HH:mm:ss form, saved when a session
            // starts. Resuming from it lets the countdown continue after the screen is left and
            // reopened.
            String endTimeUtc = timePreference.getString("endTime", null);

            if (endTimeUtc != null && !endTimeUtc.isEmpty()) {
                // If endTime exists, calculate the remaining time
                try {
                    // Parsing pins UTC and Locale.US, so the stored server time converts to epoch
                    // millis regardless of the device time zone and locale.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                    sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                    Date endDate = sdf.parse(endTimeUtc);

                    long currentTime = System.currentTimeMillis();
                    long endTime = endDate.getTime();
                    long remainingTime = endTime - currentTime;

                    // An end time already in the past means the session is over, so the start
                    // label is shown and no timer is created.
                    if (remainingTime <= 0) {
                        binding.miningStatusTv.setText(R.string.start_mining);
                    } else {
                        // Start countdown timer
                        miningTimer = new CountDownTimer(remainingTime, 1000) {
                            @SuppressLint({"DefaultLocale", "SetTextI18n"})
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Hours, minutes and seconds come from modulo and division. For
                                // 5,400,000 ms left it shows 1 : 30 : 00. The hour part wraps at
                                // 24 hours because of the 86400000 modulo.
                                String timerInDigit = String.format(Locale.US, "%d : %02d : %02d",
                                        (millisUntilFinished % 86400000) / 3600000,
                                        (millisUntilFinished % 3600000) / 60000,
                                        (millisUntilFinished % 60000) / 1000);

                                // The font is loaded from assets on every one-second tick and
                                // applied together with the new text.
                                Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/quicksand_bold.ttf");
                                binding.miningStatusTv.setTypeface(typeface);
                                binding.miningStatusTv.setText(timerInDigit);

                                // Calculate progress as a percentage
                                long totalDuration = 12 * 60 * 60 * 1000; // 12 hours in milliseconds
                                // Progress assumes a 12-hour session. With 3 hours left,
                                // (43,200,000 − 10,800,000) × 100 / 43,200,000 = 75.
                                int progress = (int) ((totalDuration - millisUntilFinished) * 100 / totalDuration);
                                binding.circularProgressBar.setProgress(progress); // Update CircularProgressBar
                            }


                            @Override
                            public void onFinish() {
                                // When the countdown ends, the balance is refreshed and the label
                                // returns to the start text, so it can be clicked again.
                                updateAndIncreaseBalance();
                            }
                        }.start();
                    }
                } catch (ParseException e) {
                    // A malformed stored end time replaces the label with an error text instead of
                    // a countdown.
                    binding.miningStatusTv.setText("Error parsing end time");
                }
            } else {
                // If no endTime is found, show the default state
                binding.miningStatusTv.setText(R.string.start_mining);
            }


            binding.miningStatusTv.setOnClickListener(v -> {
                // The click acts only when the label reads exactly "Start\nMining", so clicks on a
                // running countdown are ignored. The ad is shown before the network and login
                // checks, whether or not the request is sent afterwards.
                if (binding.miningStatusTv.getText().equals("Start\nMining")) {

                    showAds();

                    if (NetworkUtils.isInternetConnected(context)) {
                        LogInCredentials loginCredentials = new LogInCredentials(context);
                        String userId = loginCredentials.getUserId();

                        if (userId != null && !userId.equals("notFound")) {
                            LoadingProgressbar loadingProgressbar = new LoadingProgressbar();
                            // The loading dialog is dismissed on every branch of onResponse and in
                            // onFailure.
                            loadingProgressbar.showDialog(requireActivity(), "");
                            // The request sends the server key from LogRegModel together with the
                            // user id. Only the first list element is read, for its status and end
                            // time.
                            Call<List<MiningModel>> startMining = HttpClient.getInstance().getApi()
                                    .startMining(new LogRegModel().getServer_Key(), userId);


                            // Status handling. "Started" with an end time starts and saves the
                            // countdown. "Started" without one refreshes the balance and shows an
                            // error. "True" means a session is already running. "Failed" only
                            // shows a toast. A successful response with an empty body or any other
                            // status only dismisses the dialog.
                            startMining.enqueue(new Callback<List<MiningModel>>() {
                                @Override
                                public void onResponse(@NonNull Call<List<MiningModel>> call, @NonNull Response<List<MiningModel>> response) {
                                    if (response.isSuccessful()) {
                                        List<MiningModel> miningModels = response.body();
                                        if (miningModels != null && !miningModels.isEmpty()) {
                                            MiningModel model = miningModels.get(0);
                                            String status = model.getMiningStatus();
                                            String endTime = model.getTime_left();

                                            if (status != null && status.equals("Started")) {
                                                if (endTime != null && !endTime.isEmpty()) {


                                                    // Start the countdown using the utility method
                                                    countDownTimer(endTime);

                                                    // The end time is saved after the timer starts, so a
                                                    // later view of this screen can resume the same
                                                    // countdown from TimePreference.
                                                    SharedPreferences timePreference = context.getSharedPreferences("TimePreference", Context.MODE_PRIVATE);
                                                    SharedPreferences.Editor editor = timePreference.edit();
                                                    editor.putString("endTime", endTime);
                                                    editor.apply();

                                                    loadingProgressbar.dismissDialog();

                                                } else {
                                                    // Handle the error when endTime is not found or empty
                                                    updateAndIncreaseBalance();
                                                    Toast.makeText(context, R.string.errorOccured, Toast.LENGTH_SHORT).show();

                                                    loadingProgressbar.dismissDialog();

                                                }
                                            } else if (status != null && status.equals("True")) {
                                                loadingProgressbar.dismissDialog();
                                                Toast.makeText(context, "A mining is already started", Toast.LENGTH_SHORT).show();
                                                // For a session that is already running, the balance
                                                // is refreshed; that call also resets the label to
                                                // the start text.
                                                updateAndIncreaseBalance();
                                            } else if (status != null && status.equals("Failed")) {
                                                loadingProgressbar.dismissDialog();
                                                Toast.makeText(context, "Failed to Start Mining", Toast.LENGTH_SHORT).show();
                                            } else {
                                                loadingProgressbar.dismissDialog();
                                            }
                                        } else {
                                            loadingProgressbar.dismissDialog();
                                        }
                                    } else {
                                        loadingProgressbar.dismissDialog();
                                        // A non-2xx HTTP response gets a generic toast; transport
                                        // errors reach onFailure instead.
                                        Toast.makeText(context, R.string.onResponseMessage, Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onFailure(@NonNull Call<List<MiningModel>> call, @NonNull Throwable t) {
                                    loadingProgressbar.dismissDialog();
                                    Toast.makeText(context, R.string.onFailureMessage, Toast.LENGTH_SHORT).show();
                                }
                            });
                        } else {
                            Toast.makeText(context, "Couldn't Found any User!", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(context, R.string.turnOnInterNet, Toast.LENGTH_SHORT).show();
                    }
                }
            });

            binding.chatIb.setOnClickListener(v -> {
                // Unlike the other link buttons, only the value is checked here; a missing key
                // yields null and the not-found toast.
                String chatLink = utilPreference.getString("ChatLink", null);
                if (chatLink != null && !chatLink.isEmpty()) {
                    openLink(chatLink);
                } else {
                    Toast.makeText(context, "Couldn't Found the Chat.", Toast.LENGTH_SHORT).show();
                }
            });


            binding.profilePic.setOnClickListener(v -> {
                // Opens the profile screen from the attached context.
                Intent intent = new Intent(context, ProfileActivity.class);
                startActivity(intent);
            });

            binding.copyReferCode.setOnClickListener(v -> {
                // Copy the stored user name to clipboard
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the user name exactly as stored, not the "Invalid User" fallback that the
                // label may show.
                ClipData clip = ClipData.newPlainText("label", userName);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(context, "Refer Code Copied!", Toast.LENGTH_SHORT).show();
            });

            binding.copyReferCodeTwo.setOnClickListener(v -> {
                // Copy the stored user name to clipboard
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("label", userName);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(context, "Refer Code Copied!", Toast.LENGTH_SHORT).show();
            });
            // Tapping the referral link label shares it the same way as the share button.
            binding.referralTvTwo.setOnClickListener(v->{
                shareRefer(referralCode);
            });
            binding.shareReferral.setOnClickListener(v -> {
                // Share the refer code
                shareRefer(referralCode);
            });

            // Ads are requested once per fragment instance; a recreated view reuses an ad that is
            // already loaded.
            if (mInterstitialAd == null) {
                initializingAds();
            }

        }
        // Three headings get the same bold asset font that the countdown label uses.
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/quicksand_bold.ttf");
        binding.conHeadingTv.setTypeface(tf);
        binding.coreEcoDes.setTypeface(tf);
        binding.coreEcoHeading.setTypeface(tf);
    }


    /**
     * Builds a plain-text message with the referral code inside the register link, then opens the
     * system chooser so the user picks the sharing app.
     */
    private void shareRefer(String referral) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        String shareText = "🚀 Join Coinvault and start your journey today! 🌟\n" + "Sign up using my referral link and earn rewards:\n" +
                "🔗 https://coinvault.example/register.php?referId=" + referral + "\n\n" +
                "Let’s grow together! 💰🔥";
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        context.startActivity(Intent.createChooser(shareIntent, "Share via"));
    }

    // Method to handle updating balance and resetting button text
    @SuppressLint("SetTextI18n")
    private void updateAndIncreaseBalance() {
        // This is the same online refresh as in onViewCreated: update the mining status, then
        // fetch the balance and show it only when it is non-zero. The label reset below runs even
        // when offline, so the start label always comes back.
        if (NetworkUtils.isInternetConnected(context)) {
            GetMiningTime getMiningTime = new GetMiningTime(context);
            getMiningTime.updateMiningStatus();

            CurrentBalance currentBalance = new CurrentBalance(context);
            LogInCredentials logInCredentials = new LogInCredentials(context);
            String userId = logInCredentials.getUserId();

            if (userId != null && !userId.equals("notFound")) {
                currentBalance.getCurrentBalance(userId, new CurrentBalance.OnBalanceResultCallback() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onResult(float balance) {
                        if (balance != 0F) {
                            String formattedBalance = String.format(Locale.getDefault(), "%.5f", balance);
                            binding.balanceTv.setText(formattedBalance);
                        }
                    }
                });
            } else {
                Toast.makeText(context, "Couldn't found any user!", Toast.LENGTH_SHORT).show();
            }
        }

        // Reset button text to "Start Mining" after mining time ends
        binding.miningStatusTv.setText(R.string.start_mining);
    }

    /**
     * Used when the server reports a started session. It mirrors the resume path in onViewCreated:
     * parse the UTC end time, then run the same one-second countdown and 12-hour progress ring.
     */
    private void countDownTimer(String endTimeUtc) {
        try {
            // Parse the UTC time from the API
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date endDate = sdf.parse(endTimeUtc);

            // Calculate remaining time in milliseconds
            long currentTime = System.currentTimeMillis();
            long endTime = endDate.getTime();
            // Remaining time is the end time minus the device clock, so a skewed device clock
            // makes the countdown longer or shorter.
            long remainingTime = endTime - currentTime;

            // Set up the CountDownTimer
            miningTimer = new CountDownTimer(remainingTime, 1000) {
                @SuppressLint({"DefaultLocale", "SetTextI18n"})
                @Override
                public void onTick(long millisUntilFinished) {
                    String timerInDigit = String.format(Locale.US, "%d : %02d : %02d",
                            (millisUntilFinished % 86400000) / 3600000, // Hours
                            (millisUntilFinished % 3600000) / 60000,    // Minutes
                            (millisUntilFinished % 60000) / 1000);     // Seconds

                    // Set the font
                    Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/quicksand_bold.ttf");
                    binding.miningStatusTv.setTypeface(typeface);
                    binding.miningStatusTv.setText(timerInDigit);

                    // Calculate progress as a percentage
                    long totalDuration = 12 * 60 * 60 * 1000; // 12 hours in milliseconds
                    // With 6 hours left, (43,200,000 − 21,600,000) × 100 / 43,200,000 = 50
                    // percent.
                    int progress = (int) ((totalDuration - millisUntilFinished) * 100 / totalDuration);

                    // Update CircularProgressBar
                    binding.circularProgressBar.setProgress(progress);
                }

                @Override
                public void onFinish() {
                    // Finishing refreshes the balance and restores the start label.
                    updateAndIncreaseBalance();
                }
            }.start();

        } catch (ParseException e) {
            binding.miningStatusTv.setText("Error parsing end time");
        }
    }


    @Override
    public void onAttach(@NonNull Context context) {
        // The context is stored before super.onAttach, so onViewCreated and every later callback
        // can use it.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        // The countdown writes to this view; a new view resumes it from TimePreference.
        if (miningTimer != null) {
            miningTimer.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void homeMsg(String msg) {
        // Any non-empty message from UtilClass counts as a completed fetch. A null or empty
        // message keeps the fetch running on the next view creation.
        if (msg != null && !msg.isEmpty()) {
            isDataGet = true;
        }
    }

    // Helper method to open links
    private void openLink(String url) {
        // The URL is parsed as given. If no app can handle it, ActivityNotFoundException is caught
        // and a toast is shown instead.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No application available to open this link", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Requests the referral counts for the stored user name and shows them as "banned/unbanned";
     * without a stored user name, nothing is sent.
     */
    private void getTotalReferral() {

        LogInCredentials logInCredentials = new LogInCredentials(context);
        String username = logInCredentials.getUserName();

        if (username != null && !username.equals("notFound")) {
            Call<List<MiningModel>> totalReferralCall = HttpClient.getInstance().getApi().getTotalReferral(new LogRegModel().getServer_Key(), username);
            totalReferralCall.enqueue(new Callback<List<MiningModel>>() {
                @Override
                public void onResponse(@NonNull Call<List<MiningModel>> call, @NonNull Response<List<MiningModel>> response) {
                    if (response.isSuccessful()) {
                        List<MiningModel> models = response.body();
                        if (models != null && !models.isEmpty()) {
                            MiningModel model = models.get(0);
                            String totalBanned = model.getTotalBanned();
                            String totalUnbanned = model.getTotalUnbanned();

                            // Both counts must be non-empty. The pair, for example 3 and 12 as
                            // "3/12", is then saved to totalReferrer for the next view and shown
                            // at once.
                            if (totalBanned != null && !totalBanned.isEmpty() && totalUnbanned != null && !totalUnbanned.isEmpty()) {

                                SharedPreferences.Editor editor = totalReferrer.edit();
                                String finalTotalReferral = totalBanned.concat("/").concat(totalUnbanned);
                                editor.putString("totalReferral", finalTotalReferral);
                                editor.apply();

                                binding.totalReferralTv.setText(totalBanned.concat("/").concat(totalUnbanned));
                            }
                        }
                    }
                }

                // Network failures are ignored, so the saved or empty count stays on screen.
                @Override
                public void onFailure(@NonNull Call<List<MiningModel>> call, @NonNull Throwable t) {

                }
            });

        }
    }

    /**
     * Ads load only when UtilsPref has isAdsRunning equal to "True" in any letter case and a
     * non-empty interestAdsId. Otherwise nothing is initialized, and showAds stays a no-op.
     */
    private void initializingAds() {
        isAdsRunning = utilPreference.getString("isAdsRunning", null);
        interstitialAdsId = utilPreference.getString("interestAdsId", null);
        if (isAdsRunning != null && !isAdsRunning.isEmpty() && isAdsRunning.equalsIgnoreCase("True")) {
            if (interstitialAdsId != null && !interstitialAdsId.isEmpty()) {
                // MobileAds is initialized with an empty completion listener, and the load starts
                // right after without waiting for it.
                MobileAds.initialize(context, initializationStatus -> {
                });

                AdRequest adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(context,
                        interstitialAdsId, adRequest,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                // Loading is asynchronous, so a start click before this callback
                                // runs shows no ad.
                                mInterstitialAd = interstitialAd;
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // Handle the error.
                                mInterstitialAd = null;
                            }
                        });
            }
        }
    }


    /**
     * Shows the loaded interstitial over the host; the cast relies on the attached context being
     * an Activity.
     */
    private void showAds() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show((Activity) context);
        }
    }
}
