/*
 * Runs the app's entry screen. It installs the splash screen and checks the latest version code
 * stored in preferences. If the installed build is older it blocks the screen with an update
 * dialog; if not, and a stored userId exists, it skips straight to MainActivity. Otherwise the
 * user can log in by email and password, register, sign in with Google, or reset a password by
 * OTP. Each of these shows the shared loadingProgressbar, sends a request through HttpClient
 * carrying SERVER_KEY, and branches on a status or request string in the response. Each ends by
 * dismissing the dialog with a message, saving credentials via insertIntoPreference, or moving on
 * to CompleteProfileActivity, OTPActivity or ResetPassActivity.
 */
package com.example.coremining.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SplashScreen;

import com.example.InternetUtils.HttpClient;
import com.example.coremining.Dialogue.LoadingProgressbar;
import com.example.coremining.Model.LogRegModel;
import com.example.coremining.R;
import com.example.coremining.Utils.NetworkUtils;
import com.example.coremining.Utils.UtilClass;
import com.example.coremining.databinding.ActivityLogRegBinding;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LogRegActivity extends AppCompatActivity {
    // Google Sign Initialization loading
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Request code passed to startActivityForResult in googleSignIn. onActivityResult checks for
     * it so that only the Google account picker's result reaches handleSignInResult.
     */
    private static final int RC_SIGN_IN = 1;

    /**
     * Assigned in checkUpdate only when a stored server version exists and is not newer than the
     * app; otherwise it stays null until insertIntoPreference assigns it. clearingCredential
     * dereferences it, so it must be assigned before that call.
     */
    SharedPreferences userCredentialPref;
    /**
     * View binding, set in onCreate before any listener runs. The asynchronous callbacks also use
     * it to re-enable buttons and set field errors.
     */
    ActivityLogRegBinding binding;
    // Registration EditTexts and their values
    private EditText emailEdForRegistration,passwordEdForRegistration,confirmPassForRegistration;
    /**
     * Set by textWatcherRegistration on every keystroke and read again from the fields when the
     * register button is clicked, so the click always works on the current trimmed text.
     */
    private String regEmail,regPassword,regConfirmPassword;
    /**
     * Shared by the OTP bottom sheet's watcher and its verify button. Each writes the trimmed
     * field text here before comparing it.
     */
    private String userOTP;

    // For Back Press
    OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
    /**
     * True while the registration layout is showing. The back handler uses it to decide between
     * returning to the login layout and sending the task to the background.
     */
    boolean isRegLayoutVisible = false;
    //    Server Key Initialization
    String SERVER_KEY = new LogRegModel().getServer_Key();
    /**
     * One progress dialog shared by every request path. Each path shows it before the call, and
     * every branch that ends the flow on this screen must dismiss it.
     */
    LoadingProgressbar loadingProgressbar = new LoadingProgressbar();
    /**
     * Holds the update dialog shown by checkUpdate so that a second call, such as the one from
     * onResume right after onCreate, does not stack another copy.
     */
    AlertDialog updateDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SplashScreen.installSplashScreen(this);
        // Runs before the layout is inflated. It may start MainActivity and call finish(), but
        // finish() does not stop this method, so the rest of the setup still runs.
        checkUpdate();

        binding = ActivityLogRegBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Assigning EditText
        emailEdForRegistration = binding.emailEdForRegistration;
        passwordEdForRegistration = binding.passwordEdForRegistration;
        confirmPassForRegistration = binding.confirmPassForRegistration;
        ImageButton googleLoginBt = binding.googleIbId;
        // Call to Setting Privacy Policy & Terms And Condition
        setPrivacyTerms();

        // Google Login
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

//        Text Watcher For LogIn
        if (binding.loginLayout.getVisibility() == View.VISIBLE) {
            binding.emailForLogIn.addTextChangedListener(textWatcherLogIn);
            binding.passwordForLogIn.addTextChangedListener(textWatcherLogIn);
        }

//        Changing Layout
        binding.registerTvId.setOnClickListener(v -> {
            binding.loginLayout.setVisibility(View.GONE);
            binding.loginLayout.setEnabled(false);
            binding.RegLayout.setEnabled(true);
            binding.RegLayout.setVisibility(View.VISIBLE);
            // Always true at this point because the layout was just made visible. It records the
            // state for the back handler.
            isRegLayoutVisible = binding.RegLayout.getVisibility() == View.VISIBLE;
            if (binding.RegLayout.getVisibility() == View.VISIBLE || isRegLayoutVisible){
                emailEdForRegistration.addTextChangedListener(textWatcherRegistration);
                passwordEdForRegistration.addTextChangedListener(textWatcherRegistration);
                confirmPassForRegistration.addTextChangedListener(textWatcherRegistration);
            }
        });

//        On Back Pressed
        onBackPressedDispatcher.addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // From the registration screen, back returns to the login layout and clears the
                // flag, so a second back press takes the else branch.
                if (isRegLayoutVisible){
                    binding.RegLayout.setEnabled(false);
                    binding.RegLayout.setVisibility(View.GONE);
                    binding.loginLayout.setVisibility(View.VISIBLE);
                    binding.loginLayout.setEnabled(true);
                    if (binding.loginLayout.getVisibility() == View.VISIBLE) {
                        isRegLayoutVisible = false;
                    }
                }
                else {
                    // Moves the whole task to the background instead of finishing, so the activity
                    // and its entered text survive a press of back on the login screen.
                    moveTaskToBack(true);
                }
            }
        });

//        LogIn Button Click Listener
        binding.loginBtId.setOnClickListener(v -> {
            // loginEmail and loginPassword are written only by textWatcherLogIn, so this check
            // sees the value from the last keystroke, not a fresh read of the field.
            if (loginEmail.isEmpty()){
                binding.emailForLogIn.setError("Please enter your email");
                binding.emailForLogIn.requestFocus();
                return;
            }
            boolean isValid = Patterns.EMAIL_ADDRESS.matcher(loginEmail).matches();
            if (!isValid){
                binding.emailForLogIn.setError("Please enter a valid email");
                binding.emailForLogIn.requestFocus();
                return;
            }
            else {
                String emailDomain = loginEmail.substring(loginEmail.indexOf("@") + 1).toLowerCase();
                // The match is exact, so a subdomain of an allowed domain, or any other domain, is
                // rejected before any network call is made.
                if (emailDomain.equals("gmail.com") || emailDomain.equals("yahoo.com") || emailDomain.equals("outlook.com") || emailDomain.equals("proton.com") || emailDomain.equals("icloud.com")) {
                    if (NetworkUtils.isInternetConnected(this)) {
                        loadingProgressbar.showDialog(this, "");
                        // The button stays disabled while the check runs.
                        // checkEmailUserIsRegisteredOrNot re-enables it on the banned,
                        // missing-ban-flag, InvalidPassword and UserNotFound branches.
                        binding.loginBtId.setEnabled(false);
                        checkEmailUserIsRegisteredOrNot(loginEmail,loginPassword);
                    } else {
                        Toast.makeText(this, getResources().getString(R.string.turnOnInterNet), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    binding.emailForLogIn.setError("Only Google/Yahoo/iCloud/Outlook/Proton Mail are Supported");
                    binding.emailForLogIn.requestFocus();
                }
            }
        });

//        Registration Button Click Listener
        binding.regBtId.setOnClickListener(v->{
            // Reads the three fields directly and trims them. Surrounding spaces in passwords are
            // therefore dropped both for validation and for what is sent.
            regEmail = binding.emailEdForRegistration.getText().toString().trim();
            regPassword = binding.passwordEdForRegistration.getText().toString().trim();
            regConfirmPassword = binding.confirmPassForRegistration.getText().toString().trim();

            // checkInput puts an error and the focus on the first failing field and returns false,
            // which leaves the button enabled and sends no request.
            if (checkInput(regEmail,regPassword,regConfirmPassword)){
                if (NetworkUtils.isInternetConnected(this)){
                    binding.regBtId.setEnabled(false);
                    loadingProgressbar.showDialog(this,"");
                    // Passes the confirmation as the password. checkInput has already required it
                    // to equal the password, so either value would do.
                    checkUserIsRegisteredOrNot(regEmail,regConfirmPassword);
                }else {
                    Toast.makeText(this, getResources().getString(R.string.turnOnInterNet), Toast.LENGTH_SHORT).show();
                }
            }
        });

//        Google Button Click Listener
        googleLoginBt.setOnClickListener(v -> {
            if (NetworkUtils.isInternetConnected(this)){
                // The dialog is shown before the account picker opens. It is dismissed by
                // handleSignInResult on failure or by the registration check's branches
                // afterwards.
                loadingProgressbar.showDialog(this,"");
                googleSignIn();
            }else {
                Toast.makeText(this, getResources().getString(R.string.turnOnInterNet), Toast.LENGTH_SHORT).show();
            }
        });

//        Forgot Password Click Listener
        binding.forgotPassWordTV.setOnClickListener(v -> {
            // Reads the login email field directly instead of loginEmail, so this flow works even
            // if the login watchers were never attached.
            String email = binding.emailForLogIn.getText().toString().trim();
            if (email.isEmpty()){
                binding.emailForLogIn.setError("Please enter your email");
                binding.emailForLogIn.requestFocus();
                return;
            }
            boolean validation = Patterns.EMAIL_ADDRESS.matcher(email).matches();
            if (!validation){
                binding.emailForLogIn.setError("Please enter a correct email");
                binding.emailForLogIn.requestFocus();
                return;
            }else {
                // Clears any earlier error left by the login flow before the reset request starts.
                binding.emailForLogIn.setError(null);
                if (NetworkUtils.isInternetConnected(this)) {
                    loadingProgressbar.showDialog(this, "");
                    // Only the first element of the response list is examined. A "success" status
                    // with a non-empty OTP opens the bottom sheet, which checks the user's entry
                    // against that OTP.
                    Call<List<LogRegModel>> call = HttpClient
                            .getInstance()
                            .getApi()
                            .sendOTPForgotPass(new LogRegModel().getServer_Key(), email);

                    call.enqueue(new Callback<List<LogRegModel>>() {
                        @Override
                        public void onResponse(Call<List<LogRegModel>> call, Response<List<LogRegModel>> response) {
                            if (response.isSuccessful()) {
                                List<LogRegModel> models = response.body();
                                if (models != null && !models.isEmpty()) {
                                    LogRegModel model = models.get(0);
                                    String status = model.getStatus();
                                    if (status != null && !status.isEmpty()) {
                                        if (status.equals("success")) {
                                            String otp = model.getOtp();
                                            if (otp != null && !otp.isEmpty()){
                                                loadingProgressbar.dismissDialog();
                                                showBottomSheet(email, otp);
                                            }else {
                                                loadingProgressbar.dismissDialog();
                                                Toast.makeText(LogRegActivity.this, "Couldn't sent OTP, please try again.", Toast.LENGTH_SHORT).show();
                                            }
                                        } else if (status.equals("notRegistered")) {
                                            loadingProgressbar.dismissDialog();
                                            binding.emailForLogIn.setError("Failed to forgot password to this email.");
                                            binding.emailForLogIn.requestFocus();
                                        } else {
                                            loadingProgressbar.dismissDialog();
                                            Toast.makeText(LogRegActivity.this, "Couldn't sent OTP, please try again.", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else {
                                    loadingProgressbar.dismissDialog();
                                    Toast.makeText(LogRegActivity.this, getResources().getString(R.string.errorOccured), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                loadingProgressbar.dismissDialog();
                                Toast.makeText(LogRegActivity.this, getResources().getString(R.string.onResponseMessage), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<List<LogRegModel>> call, Throwable t) {
                            loadingProgressbar.dismissDialog();
                            Toast.makeText(LogRegActivity.this, getResources().getString(R.string.onFailureMessage), Toast.LENGTH_SHORT).show();
                        }
                    });
                }else {
                    Toast.makeText(this, "Please Turn on your internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
//  For check Update
    private void checkUpdate(){
        UtilClass utilClass = new UtilClass(this);
        utilClass.getAndUpdateAll();
        PackageManager packageManager = getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            int appVersionCode = packageInfo.versionCode;
            SharedPreferences latestVersionPref = getSharedPreferences("UtilsPref", Context.MODE_PRIVATE);
            String serverVersionCode = latestVersionPref.getString("latestVersion", null);
            // When no server version is stored, or it is empty, nothing happens: no update dialog
            // is shown and no automatic login takes place.
            if (serverVersionCode == null) {
            } else if (serverVersionCode.isEmpty()) {
            }
            else {
                // parseInt throws NumberFormatException for a non-numeric stored value, and only
                // NameNotFoundException is caught here, so such a value propagates out of onCreate
                // or onResume.
                int version = Integer.parseInt(serverVersionCode);
                // With an installed version of 5 and a stored "7", the update dialog is shown.
                // With "5" or anything lower, the stored-credential check below runs instead.
                if (appVersionCode < version) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("Update Available");
                    builder.setMessage("A new version of the app is available. Please update to the latest version.");
                    // The dialog cannot be dismissed with back or an outside touch. Its only
                    // button opens the download link, and when the user returns, onResume runs
                    // this check again and shows the dialog again while the app is still older.
                    builder.setCancelable(false);
                    builder.setPositiveButton("Update", (dialog, which) -> openLink());
                    // In the first run updateDialog is null, so the dialog is shown and kept. The
                    // onResume call that follows finds it showing and skips, so only one dialog
                    // appears.
                    if (updateDialog == null || !updateDialog.isShowing()) updateDialog = builder.show();
                }
                else {
                    userCredentialPref = getSharedPreferences("UserCredPref", MODE_PRIVATE);
                    // Only the presence of the userId key is checked. insertIntoPreference writes
                    // that key together with the other profile fields on every successful login.
                    if (userCredentialPref.contains("userId")){
                        Intent intent = new Intent(this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
    /**
     * Opens the stored downloadLink in whatever app handles ACTION_VIEW. A null or empty link does
     * nothing, and any exception from startActivity, such as no handler being available, becomes a
     * toast.
     */
    private void openLink() {
        SharedPreferences latestVersionPref = getSharedPreferences("UtilsPref", Context.MODE_PRIVATE);
        String downloadLink = latestVersionPref.getString("downloadLink", null);
        if (downloadLink == null) {
        } else if (downloadLink.isEmpty()) {
        } else {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(downloadLink));
                startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(this, "Couldn't open the link", Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Login inputs, written only by textWatcherLogIn and read by the login button.
     */
    String loginEmail, loginPassword;

//     BottomSheet For Forgot Password
    @SuppressLint("MissingInflatedId")
    private void showBottomSheet(String email,String receivedOtp) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.otp_bottom_sheet);
        EditText etOtp = bottomSheetDialog.findViewById(R.id.etOtp);
        Button btnVerifyOtp = bottomSheetDialog.findViewById(R.id.btnVerifyOtp);
        TextView extraMsg = bottomSheetDialog.findViewById(R.id.message);
        // These views must exist in otp_bottom_sheet. A missing id fails immediately with
        // AssertionError instead of a NullPointerException later.
        if (extraMsg == null) {
            throw new AssertionError();
        }
        if (etOtp == null) {
            throw new AssertionError();
        }
        if (btnVerifyOtp == null) {
            throw new AssertionError();
        }

        extraMsg.setText("To Reset your password please enter the OTP that we sent ".concat(email).concat(" to this email."));
        etOtp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                userOTP = etOtp.getText().toString().trim();
               // The verify button is enabled only when the trimmed entry is exactly 6 characters,
               // so "12345" leaves it disabled and "123456" enables it.
               btnVerifyOtp.setEnabled(userOTP.length() == 6);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        btnVerifyOtp.setOnClickListener(v -> {
            userOTP = etOtp.getText().toString().trim();
            if (!userOTP.isEmpty()){
                // Repeats the 6-character rule at click time, because the button's enabled state
                // before any typing comes from the layout rather than from this watcher.
                if (userOTP.length() != 6) {
                    etOtp.setError("Please enter Valid OTP");
                    etOtp.requestFocus();
                } else {
                    // Compared as a plain string equality. On a match the reset screen receives
                    // the email, and this activity finishes so back does not return to the login
                    // screen.
                    if (userOTP.equals(receivedOtp)){
                        Intent intent = new Intent(this,ResetPassActivity.class);
                        intent.putExtra("Email",email);
                        startActivity(intent);
                        finish();
                    }
                    else {
                        etOtp.setError("Incorrect OTP");
                        etOtp.requestFocus();
                    }
                }
            }else {
                etOtp.setError("Please enter OTP");
                etOtp.requestFocus();
            }
        });
        bottomSheetDialog.show();
    }

//    Google Login
    private void googleSignIn() {
        // If an account is still cached, it is signed out first and the picker is launched only
        // when that sign-out completes. This makes the user choose an account again instead of
        // silently reusing the previous one.
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);

        if (account != null) {
            mGoogleSignInClient.signOut().addOnCompleteListener(task -> startActivityForResult(mGoogleSignInClient.getSignInIntent(), RC_SIGN_IN));
        } else {
            Intent signInIntent = mGoogleSignInClient.getSignInIntent();
            startActivityForResult(signInIntent, RC_SIGN_IN);
        }
    }


    /**
     * Only the RC_SIGN_IN result is handled. Any other request code goes to the superclass alone.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when the user cancels or the sign-in fails. That path
            // dismisses the dialog and shows a cancel message.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            if (account != null) {
                // getUserInformation reads the last signed-in account again rather than using this
                // one. The picker result has already updated that cached account.
                getUserInformation();
            }
        } catch (ApiException e) {
            loadingProgressbar.dismissDialog();
            Toast.makeText(this, "Login Cancel", Toast.LENGTH_SHORT).show();
        }
    }

    private void getUserInformation() {
        GoogleSignInAccount acct = GoogleSignIn.getLastSignedInAccount(this);
        if (acct != null) {
            String personName = acct.getDisplayName();
            String personEmail = acct.getEmail();
            String personId = acct.getId();
            Uri personPhoto = acct.getPhotoUrl();
            // A missing photo URL is replaced with a fixed placeholder string, so the photo extra
            // passed on is never null.
            checkUserIsRegisteredOrNot(personEmail, personName, personId, personPhoto != null ? String.valueOf(personPhoto) : "Image Not Found");
        } else {
           loadingProgressbar.dismissDialog();
           Toast.makeText(this, "Couldn't sign in, Please try again", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks a Google account against the server by email. If the name, email or id is null or
     * empty, it only dismisses the dialog, with no message and no request.
     */
    private void checkUserIsRegisteredOrNot(String personEmail, String personName, String personId, String personPhoto) {
        if (personName == null || personName.isEmpty()){
            loadingProgressbar.dismissDialog();
        }
        else {
            if (personEmail == null || personEmail.isEmpty()){
                loadingProgressbar.dismissDialog();
            }
            else {
                if(personId == null || personId.isEmpty()){
                    loadingProgressbar.dismissDialog();
                }
                else {
                    Call<List<LogRegModel>> call = HttpClient
                            .getInstance()
                            .getApi()
                            .checkUserIsRegisteredOrNot(SERVER_KEY,personEmail);

                    call.enqueue(new Callback<List<LogRegModel>>() {
                        @Override
                        public void onResponse(@NonNull Call<List<LogRegModel>> call, @NonNull Response<List<LogRegModel>> response) {
                            if (response.isSuccessful()) {
                                List<LogRegModel> responseList = response.body();
                                if (responseList != null && !responseList.isEmpty()) {
                                    // Each element of the response is handled in turn, so every
                                    // element's request value triggers its own action.
                                    for (LogRegModel model : responseList) {
                                        String request = model.getRequest();
                                        if (request != null) {
                                            if (request.equals("UserExists")) {
                                                String registeredThrough = model.getRegBy();
                                                // A Google login is allowed only for accounts whose
                                                // regBy is "GoogleOAuth". An address registered
                                                // another way is signed out of Google and told to
                                                // use email and password.
                                                if (registeredThrough != null && registeredThrough.equals("GoogleOAuth")){
                                                    String userId = model.getUserId();
                                                    String profileName = model.getPersonName();
                                                    String userName = model.getUserName();
                                                    String googleId = model.getGoogleID();
                                                    String email = model.getGmail();
                                                    String isBanned = model.getIsBanned();

                                                    // isBanned arrives as the string "True" or "False",
                                                    // not as a boolean. A missing or empty value is
                                                    // treated as a failed request and signs the user out
                                                    // of Google.
                                                    if (isBanned != null && !isBanned.isEmpty()) {
                                                        if (isBanned.equals("True")) {
                                                            googleSignOut();
                                                            loadingProgressbar.dismissDialog();
                                                            Toast.makeText(LogRegActivity.this, "This account is temporarily banned!", Toast.LENGTH_SHORT).show();
                                                        } else if (isBanned.equals("False")) {
                                                            // Saves the profile and opens MainActivity.
                                                            // insertIntoPreference dismisses the dialog itself,
                                                            // or shows a failure toast if any field is empty.
                                                            insertIntoPreference(userId, profileName, userName, googleId, email);
                                                        }
                                                    } else {
                                                        googleSignOut();
                                                        loadingProgressbar.dismissDialog();
                                                        Toast.makeText(LogRegActivity.this, getResources().getString(R.string.requestFailed), Toast.LENGTH_SHORT).show();
                                                    }
                                                }
                                                else {
                                                    Toast.makeText(LogRegActivity.this, "This user is already registered, please log in with Email/Pass.", Toast.LENGTH_SHORT).show();
                                                    loadingProgressbar.dismissDialog();
                                                    googleSignOut();
                                                }
                                            } else if (request.equals("NewUser")) {
                                                Intent intent = new Intent(LogRegActivity.this, CompleteProfileActivity.class);
                                                intent.putExtra("Email", personEmail);
                                                intent.putExtra("PersonId", personId);
                                                intent.putExtra("PersonPhoto", personPhoto);
                                                intent.putExtra("ProfileName",personName);
                                                intent.putExtra("regThrough","GoogleOAuth");
                                                startActivity(intent);
                                                finish();
                                            } else if (request.equals("ServerIssue")) {
                                                // On every failure branch the Google session is
                                                // signed out so that no half-finished Google login
                                                // stays cached.
                                                googleSignOut();
                                                loadingProgressbar.dismissDialog();
                                                Toast.makeText(LogRegActivity.this, getResources().getString(R.string.requestFailed), Toast.LENGTH_SHORT).show();
                                            } else {
                                                googleSignOut();
                                                loadingProgressbar.dismissDialog();
                                                Toast.makeText(LogRegActivity.this, getResources().getString(R.string.requestFailed), Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            googleSignOut();
                                            loadingProgressbar.dismissDialog();
                                            Toast.makeText(LogRegActivity.this, getResources().getString(R.string.requestFailed), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else {
                                    googleSignOut();
                                    loadingProgressbar.dismissDialog();
                                    Toast.makeText(LogRegActivity.this, getResources().getString(R.string.requestFailed), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                googleSignOut();
                                loadingProgressbar.dismissDialog();
                                Toast.makeText(LogRegActivity.this, getResources().getString(R.string.onResponseMessage), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<List<LogRegModel>> call, @NonNull Throwable t) {
                            googleSignOut();
                            loadingProgressbar.dismissDialog();
                            Toast.makeText(LogRegActivity.this, getResources().getString(R.string.onFailureMessage), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }
    }
    /**
     * Registration check for an email address. It sends the same lookup as the Google overload,
     * but an existing account always blocks registration. An empty or null email sends nothing and
     * leaves the dialog and disabled button as they are.
     */
    private void checkUserIsRegisteredOrNot(String personEmail, String confirmPass) {
        if (personEmail == null || personEmail.isEmpty()){
            // Do Nothing
        }else {
            Call<List<LogRegModel>> call = HttpClient
                    .getInstance()
                    .getApi()
                    .checkUserIsRegisteredOrNot(SERVER_KEY,personEmail);

            call.enqueue(new Callback<List<LogRegModel>>() {
                @Override
                public void onResponse(Call<List<LogRegModel>> call, Response<List<LogRegModel>> response) {
                    if (response.isSuccessful()) {
                        List<LogRegModel> responseList = response.body();
                        if (responseList != null && !responseList.isEmpty()) {
                            for (LogRegModel model : responseList) {
                                String request = model.getRequest();
                                if (request != null) {
                                    if (request.equals("UserExists")) {
                                        // An existing account is reported as banned or as already
                                        // registered, so registration never proceeds for a known
                                        // email.
                                        String isBanned = model.getIsBanned();
                                        if (isBanned != null && !isBanned.isEmpty()) {
                                            if (isBanned.equals("True")) {
                                                loadingProgressbar.dismissDialog();
                                                Toast.makeText(LogRegActivity.this, "This account is temporarily banned!", Toast.LENGTH_SHORT).show();
                                            } else if (isBanned.equals("False")) {
                                                loadingProgressbar.dismissDialog();
                                                emailEdForRegistration.requestFocus();
                                                emailEdForRegistration.setError("This account is already registered!");
                                            }
                                        } else {
                                            binding.regBtId.setEnabled(true);
                                            loadingProgressbar.dismissDialog();
                                            Toast.makeText(LogRegActivity.this, getResources().getString(R.string.requestFailed), Toast.LENGTH_SHORT).show();
                                        }
                                    } else if (request.equals("NewUser")) {
                                        // A new email moves on to sendOTP. The progress dialog
                                        // stays up until that request finishes.
                                        sendOTP(personEmail, confirmPass);
                                    } else if (request.equals("ServerIssue")) {
                                        binding.regBtId.setEnabled(true);
                                        loadingProgressbar.dismissDialog();
                                        Toast.makeText(LogRegActivity.this, getResources().getString(R.string.requestFailed), Toast.LENGTH_SHORT).show();
                                    } else {
                                        binding.regBtId.setEnabled(true);
                                        loadingProgressbar.dismissDialog();
                                        Toast.makeText(LogRegActivity.this, getResources().getString(R.string.requestFailed), Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    binding.regBtId.setEnabled(true);
                                    loadingProgressbar.dismissDialog();
                                    Toast.makeText(LogRegActivity.this, getResources().getString(R.string.requestFailed), Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            binding.regBtId.setEnabled(true);
                            loadingProgressbar.dismissDialog();
                            Toast.makeText(LogRegActivity.this, getResources().getString(R.string.requestFailed), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        binding.regBtId.setEnabled(true);
                        loadingProgressbar.dismissDialog();
                        Toast.makeText(LogRegActivity.this, getResources().getString(R.string.onResponseMessage), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<List<LogRegModel>> call, Throwable t) {
                    binding.regBtId.setEnabled(true);
                    loadingProgressbar.dismissDialog();
                    Toast.makeText(LogRegActivity.this, getResources().getString(R.string.onFailureMessage), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
    /**
     * Re-checks connectivity because it runs later, from an asynchronous callback. On success it
     * hands the email, password and OTP to OTPActivity and finishes this activity.
     */
    private void sendOTP(String personEmail,String confirmPass) {
        if (NetworkUtils.isInternetConnected(this)) {
            Call<List<LogRegModel>> call = HttpClient
                    .getInstance()
                    .getApi()
                    .sendOTP(new LogRegModel().getServer_Key(), personEmail);

            call.enqueue(new Callback<List<LogRegModel>>() {
                @Override
                public void onResponse(Call<List<LogRegModel>> call, Response<List<LogRegModel>> response) {
                    if (response.isSuccessful()) {
                        List<LogRegModel> models = response.body();
                        if (models != null && !models.isEmpty()) {
                            LogRegModel model = models.get(0);
                            String status = model.getStatus();
                            // Any non-empty status is accepted; whether an OTP is present decides
                            // between opening OTPActivity and showing an error.
                            if (status != null && !status.isEmpty()) {
                                String otp = model.getOtp();
                                if (otp != null && !otp.isEmpty()) {
                                    Intent intent = new Intent(LogRegActivity.this, OTPActivity.class);
                                    intent.putExtra("Email", personEmail);
                                    intent.putExtra("Password", confirmPass);
                                    intent.putExtra("OTP", otp);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    binding.regBtId.setEnabled(true);
                                    loadingProgressbar.dismissDialog();
                                    Toast.makeText(LogRegActivity.this, "Couldn't sent OTP, please try again.", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                binding.regBtId.setEnabled(true);
                                loadingProgressbar.dismissDialog();
                                Toast.makeText(LogRegActivity.this, "Couldn't sent OTP, please try again.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            binding.regBtId.setEnabled(true);
                            loadingProgressbar.dismissDialog();
                            Toast.makeText(LogRegActivity.this, getResources().getString(R.string.errorOccured), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        binding.regBtId.setEnabled(true);
                        loadingProgressbar.dismissDialog();
                        Toast.makeText(LogRegActivity.this, getResources().getString(R.string.onResponseMessage), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<List<LogRegModel>> call, Throwable t) {
                    binding.regBtId.setEnabled(true);
                    loadingProgressbar.dismissDialog();
                    Toast.makeText(LogRegActivity.this, getResources().getString(R.string.onFailureMessage), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            binding.regBtId.setEnabled(true);
            loadingProgressbar.dismissDialog();
            Toast.makeText(this, getResources().getString(R.string.turnOnInterNet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Verifies an email and password with the server. The request value "ValidateUser" logs in,
     * "InvalidPassword" and "UserNotFound" mark the email field, and anything else shows a generic
     * failure toast.
     */
    private void checkEmailUserIsRegisteredOrNot(String personEmail,String password) {
        if (personEmail.isEmpty()){
           // Do Nothing
        }else {
            Call<List<LogRegModel>> call = HttpClient
                    .getInstance()
                    .getApi()
                    .checkEmailUserIsVerification(SERVER_KEY,personEmail,password);

            call.enqueue(new Callback<List<LogRegModel>>() {
                @Override
                public void onResponse(Call<List<LogRegModel>> call, Response<List<LogRegModel>> response) {
                    if (response.isSuccessful()) {
                        List<LogRegModel> responseList = response.body();
                        if (responseList != null && !responseList.isEmpty()) {
                            for (LogRegModel model : responseList) {
                                String request = model.getRequest();
                                if (request != null) {
                                    if (request.equals("ValidateUser")) {
                                        String userId = model.getUserId();
                                        String profileName = model.getPersonName();
                                        String userName = model.getUserName();
                                        String email = model.getGmail();
                                        String isBanned = model.getIsBanned();

                                        if (isBanned != null && !isBanned.isEmpty()) {
                                            if (isBanned.equals("True")) {
                                                loadingProgressbar.dismissDialog();
                                                binding.loginBtId.setEnabled(true);
                                                Toast.makeText(LogRegActivity.this, "This account is temporarily banned!", Toast.LENGTH_SHORT).show();
                                            } else if (isBanned.equals("False")) {
                                                // Email logins store an empty googleId. This keeps
                                                // the stored key set the same as for a Google login,
                                                // where the Google id is stored.
                                                insertIntoPreference(userId, profileName, userName, "", email);
                                            }
                                        } else {
                                            loadingProgressbar.dismissDialog();
                                            binding.loginBtId.setEnabled(true);
                                            Toast.makeText(LogRegActivity.this, getResources().getString(R.string.requestFailed), Toast.LENGTH_SHORT).show();
                                        }
                                    } else if (request.equals("InvalidPassword")) {
                                        loadingProgressbar.dismissDialog();
                                        binding.emailForLogIn.setError("Email and Password Doesn't Match!");
                                        binding.emailForLogIn.requestFocus();
                                        binding.loginBtId.setEnabled(true);
                                    } else if (request.equals("UserNotFound")) {
                                        loadingProgressbar.dismissDialog();
                                        binding.emailForLogIn.setError("Couldn't Found Any User!");
                                        binding.emailForLogIn.requestFocus();
                                        binding.loginBtId.setEnabled(true);
                                    } else if (request.equals("ServerIssue")) {
                                        loadingProgressbar.dismissDialog();
                                        Toast.makeText(LogRegActivity.this, getResources().getString(R.string.requestFailed), Toast.LENGTH_SHORT).show();
                                    } else {
                                        loadingProgressbar.dismissDialog();
                                        Toast.makeText(LogRegActivity.this, getResources().getString(R.string.requestFailed), Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    loadingProgressbar.dismissDialog();
                                    Toast.makeText(LogRegActivity.this, getResources().getString(R.string.requestFailed), Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            loadingProgressbar.dismissDialog();
                            Toast.makeText(LogRegActivity.this, getResources().getString(R.string.requestFailed), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        loadingProgressbar.dismissDialog();
                        Toast.makeText(LogRegActivity.this, getResources().getString(R.string.onResponseMessage), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<List<LogRegModel>> call, Throwable t) {
                    loadingProgressbar.dismissDialog();
                    Toast.makeText(LogRegActivity.this, getResources().getString(R.string.onFailureMessage), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

//    Shared Preference Insertion
    private void insertIntoPreference(String userId, String profileName, String userName, String googleId, String gmail) {
        if (userId == null) {
            throw new AssertionError();
        }
        if (userName == null) {
            throw new AssertionError();
        }
        if (gmail == null) {
            throw new AssertionError();
        }
        if (profileName == null) {
            throw new AssertionError();
        }

        if (userId.isEmpty() || gmail.isEmpty() || userName.isEmpty() || profileName.isEmpty()){
            loadingProgressbar.dismissDialog();
            Toast.makeText(this, "Failed to LogIn, Please Try Again", Toast.LENGTH_SHORT).show();
        }
        else {
            // checkUpdate only loads this preference when a server version is known
            if (userCredentialPref == null) {
                userCredentialPref = getSharedPreferences("UserCredPref", MODE_PRIVATE);
            }
            // Clears every key in UserCredPref, including ones not rewritten below, before the new
            // values are written. The clear is applied first, so it cannot erase the values that
            // follow.
            clearingCredential();
            SharedPreferences.Editor editor = userCredentialPref.edit();
            editor.putString("userId",userId);
            editor.putString("profileName",profileName);
            editor.putString("userName",userName);
            editor.putString("gmail",gmail);
            editor.putString("googleId",googleId);
            // apply writes in the background. The in-memory values are already visible to
            // MainActivity's reads, and checkUpdate's userId check will find them on a later
            // launch.
            editor.apply();
            loadingProgressbar.dismissDialog();
            Intent intent =  new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
            Toast.makeText(this, "LogIn Success", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Wipes the whole UserCredPref file. It depends on userCredentialPref having been assigned by
     * the caller.
     */
    private void clearingCredential() {
        // Clear the existing preferences
        SharedPreferences.Editor editor = userCredentialPref.edit();
        editor.clear();
        editor.apply();
   }

//    Google SignOut
    private void googleSignOut() {
        mGoogleSignInClient.signOut().addOnCompleteListener(task -> {
            // Do Nothing
        });
    }

//  Text Watcher For checking The ET
    TextWatcher textWatcherLogIn = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            loginEmail = binding.emailForLogIn.getText().toString().trim();
            loginPassword = binding.passwordForLogIn.getText().toString().trim();
            // The login button is enabled only when both trimmed fields are non-empty.
            binding.loginBtId.setEnabled(!loginEmail.isEmpty() && !loginPassword.isEmpty());
            // The forgot-password link is visible only while the password field is empty. Typing
            // one password character hides it, and clearing the field shows it again.
            binding.forgotPassWordTV.setVisibility(loginPassword.isEmpty() ? View.VISIBLE : View.GONE);
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };
   TextWatcher textWatcherRegistration = new TextWatcher() {
       @Override
       public void beforeTextChanged(CharSequence s, int start, int count, int after) {

       }

       @Override
       public void onTextChanged(CharSequence s, int start, int before, int count) {
           regEmail = emailEdForRegistration.getText().toString().trim();
           regPassword = passwordEdForRegistration.getText().toString().trim();
           regConfirmPassword = confirmPassForRegistration.getText().toString().trim();
           // The register button is enabled only when all three trimmed fields are non-empty.
           // checkInput's checks still run on click.
           binding.regBtId.setEnabled(!regEmail.isEmpty() && !regPassword.isEmpty() && !regConfirmPassword.isEmpty());
       }

       @Override
       public void afterTextChanged(Editable editable) {

       }
   };
//    ET checking method
    private boolean checkInput(String email,String password,String confirmPassword) {
        if (email.isEmpty()){
            emailEdForRegistration.setError("Please enter your email");
            emailEdForRegistration.requestFocus();
            return false;
        }
        boolean validation = Patterns.EMAIL_ADDRESS.matcher(email).matches();
        if (!validation){
            emailEdForRegistration.setError("Please enter a correct email");
            emailEdForRegistration.requestFocus();
            return false;
        } else {
            String emailDomain = email.substring(email.indexOf("@") + 1).toLowerCase();
            if (emailDomain.equals("gmail.com") || emailDomain.equals("yahoo.com") || emailDomain.equals("outlook.com") || emailDomain.equals("proton.com") || emailDomain.equals("icloud.com")) {
                emailEdForRegistration.setError(null);
            } else {
                emailEdForRegistration.setError("Only Google/Yahoo/iCloud/Outlook/Proton Mail are Supported");
                emailEdForRegistration.requestFocus();
                return false;
            }
        }
        if (password.isEmpty()){
            passwordEdForRegistration.setError("Please enter a password");
            passwordEdForRegistration.requestFocus();
            return false;
        }
        // Length is counted after trimming, so " abc12 " counts as 5 characters and is rejected,
        // while a 12-character password passes and 13 characters fail.
        if (password.length() < 6){
            passwordEdForRegistration.setError("Please enter password between 6-12 digit");
            passwordEdForRegistration.requestFocus();
            return false;
        }
        if (password.length() > 12){
            passwordEdForRegistration.setError("Password can't be over 12 digit");
            passwordEdForRegistration.requestFocus();
            return false;
        }
        passwordEdForRegistration.setError(null);
        if (confirmPassword.isEmpty()){
            confirmPassForRegistration.setError("Please re-enter the previous password");
            confirmPassForRegistration.requestFocus();
            return false;
        }
        if (!confirmPassword.equals(password)){
            // Clearing the confirmation field fires textWatcherRegistration, which disables the
            // register button until the user types the confirmation again.
            confirmPassForRegistration.setText("");
            confirmPassForRegistration.setError("Both passwords should be matched");
            confirmPassForRegistration.requestFocus();
            return false;
        }
        confirmPassForRegistration.setError(null);
        return true;
    }

//    Privacy policy & condition
    private void setPrivacyTerms() {
        String fullText = "By proceeding, you agree to our Terms and Conditions and Privacy Policy.";

        SpannableString spannableString = new SpannableString(fullText);

        // If fullText is reworded without one of the phrases, indexOf returns -1 and setSpan
        // throws, so the phrases and the text must change together.
        int termsStartIndex = fullText.indexOf("Terms and Conditions");
        int termsEndIndex = termsStartIndex + "Terms and Conditions".length();

        int privacyStartIndex = fullText.indexOf("Privacy Policy");
        int privacyEndIndex = privacyStartIndex + "Privacy Policy".length();

        ClickableSpan termsClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Handle click event for "Terms and Conditions" by opening the terms page
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://your-terms-url.com"));
                widget.getContext().startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Customize text color and style
                ds.setColor(getApplicationContext().getColor(R.color.app_light));
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan privacyClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Handle click event for "Privacy Policy" by opening the privacy page
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://your-privacy-url.com"));
                widget.getContext().startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Customize text color and style
                ds.setColor(getApplicationContext().getColor(R.color.app_light));
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(termsClickableSpan, termsStartIndex, termsEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacyClickableSpan, privacyStartIndex, privacyEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.termsServiceTv.setText(spannableString);
        // LinkMovementMethod is what sends taps to the ClickableSpans; without it the phrases
        // display but do nothing.
        binding.termsServiceTv.setMovementMethod(LinkMovementMethod.getInstance());
    }
    @Override
    protected void onResume() {
        // Runs the version check each time the activity comes to the foreground. After the user
        // returns from the download link, an app that is still older sees the dialog again.
        checkUpdate();
        super.onResume();
    }
}
