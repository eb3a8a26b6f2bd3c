/*
 * Completes a registration: it collects a display name, a username and an optional referral code
 * for an account whose email, person id, photo, password and registration route arrive in the
 * launching intent's extras. While the username is typed, one watcher waits for a one-second pause
 * and asks the server whether the name is free, showing the answer under the field; a second
 * watcher enables submit only while both name fields are non-empty. Submitting validates the input
 * and sends insertUser. On a "Success" reply, getUserInfo fetches the stored record,
 * insertIntoPreference writes it to the "UserCredPref" preferences and MainActivity opens. Failure
 * paths dismiss the loading dialog and mostly re-enable submit so the user can retry.
 */
package com.example.coremining.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.example.InternetUtils.HttpClient;
import com.example.coremining.Dialogue.LoadingProgressbar;
import com.example.coremining.Model.LogRegModel;
import com.example.coremining.R;
import com.example.coremining.Utils.NetworkUtils;
import com.example.coremining.databinding.ActivityCompleteProfileBinding;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CompleteProfileActivity extends AppCompatActivity {
    ActivityCompleteProfileBinding binding;
    SharedPreferences userCredentialPref;
    /**
     * Values sent by insertUser. emailId, personId, personPhoto, password and regThrough come from
     * the intent extras. profileName, userName and referralCode are overwritten from the edit
     * texts by submitStateWatcher and checkingInput. personId starts as an empty string and is
     * reset to one when the extra is absent.
     */
    String userName,referralCode, emailId, personId = "", personPhoto, profileName, password, regThrough;
    EditText userNameET,profileNameET, referralNameET;
    TextView errorTv;
    /**
     * Passed as the first argument of every API call in this class; read once in onCreate from a
     * new LogRegModel.
     */
    String SERVER_KEY;
    /**
     * Modal loading dialog, shown when submit starts and dismissed when a registration outcome is
     * reached.
     */
    LoadingProgressbar loadingProgressbar;
    /**
     * Set true when the server reports the username free or registration succeeds, and false when
     * it reports the name taken.
     */
    boolean isUserNameAvailable;
    /**
     * Runs the debounced availability check. inputRunnable holds the most recently scheduled check
     * so the next edit can cancel it.
     */
    Handler handler;
    private Runnable inputRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCompleteProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        View decor = getWindow().getDecorView();
        // Lets the layout draw behind the status bar, which the next line makes transparent, so
        // content reaches the top edge.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        // Created in onCreate on the main thread, so posted runnables run there and can touch the
        // views directly.
        handler = new Handler();
        SERVER_KEY = new LogRegModel().getServer_Key();
        loadingProgressbar = new LoadingProgressbar();

        // Private preferences store where the registered user's id, names, gmail and googleId are
        // saved.
        userCredentialPref = getSharedPreferences("UserCredPref", Context.MODE_PRIVATE);

        setPrivacyTerms();

        Bundle bundle=getIntent().getExtras();
        // Extras are required. Opening this screen without them fails at once with an
        // AssertionError instead of registering with null fields.
        if (bundle==null) throw new AssertionError();
            emailId=bundle.getString("Email");
            personId=bundle.getString("PersonId");
            // getString returns null for a missing key. Only personId is normalised to an empty
            // string; the other extras may stay null and are sent as they are.
            if(personId==null) {
                personId = "";
            }
            personPhoto=bundle.getString("PersonPhoto");
            profileName=bundle.getString("ProfileName");
            password=bundle.getString("Password");
            regThrough=bundle.getString("regThrough");

        profileNameET =binding.profileName;
        userNameET =binding.userName;
        referralNameET = binding.referralEdt;
        errorTv =binding.errorTextTv;
        // userNameET has two watchers: userNameWatcher runs the debounced availability check, and
        // submitStateWatcher keeps the submit button state in step with both fields.
        userNameET.addTextChangedListener(userNameWatcher);
        profileNameET.addTextChangedListener(submitStateWatcher);
        userNameET.addTextChangedListener(submitStateWatcher);
        // setText fires submitStateWatcher. The username is still empty here, so the submit button ends
        // up disabled until one is typed.
        if (profileName != null && !profileName.isEmpty()) {
            profileNameET.setText(profileName);
        }

        // Submit flow: validate, lock the button, show the dialog, check connectivity, then send
        // insertUser. The button stays disabled until a reply decides whether a retry is allowed.
        binding.submitBt.setOnClickListener(v -> {
                if(checkingInput()) {
                        binding.submitBt.setEnabled(false);
                        loadingProgressbar.showDialog(this, "");
                        if (NetworkUtils.isInternetConnected(this)) {
                            // Sent as device information. Manufacturer and model are joined with
                            // no separator, so "Maker" and "M1" give "MakerM1"; "Unavailable" is
                            // kept if reading them throws.
                            String deviceModel = "Unavailable";
                            try {
                                String manuFactureName = Build.MANUFACTURER;
                                String model = Build.MODEL;
                                deviceModel = manuFactureName + model;
                            } catch (Exception e) {
                                //Ignored
                            }
                            // The insert needs the email from the extras. Without it, no request
                            // is sent, the button is left disabled and the error is set on
                            // errorTv.
                            if (emailId != null && !emailId.isEmpty()) {
                                Call<List<LogRegModel>> call = HttpClient.getInstance().getApi()
                                        .insertUser(SERVER_KEY, profileName, userName, emailId, password, regThrough, personId, referralCode, personPhoto, deviceModel);
                                // Retrofit on Android delivers these callbacks on the main thread,
                                // so views are updated directly.
                                call.enqueue(new Callback<List<LogRegModel>>() {
                                    @Override
                                    public void onResponse(@NonNull Call<List<LogRegModel>> call, @NonNull Response<List<LogRegModel>> response) {
                                        if (response.isSuccessful()) {
                                            List<LogRegModel> list = response.body();
                                            if (list != null && !list.isEmpty()) {
                                                // Each element with a non-empty request string is
                                                // handled in turn. Elements whose request is null or
                                                // empty are passed over.
                                                for (LogRegModel model : list) {
                                                    String request = model.getRequest();
                                                    if (request != null && !request.isEmpty()) {
                                                        // The account is already registered. The message
                                                        // goes to errorTv, the dialog closes, and submit
                                                        // stays disabled.
                                                        if (request.equals("UserExists")) {
                                                            loadingProgressbar.dismissDialog();
                                                            errorTv.setText(getResources().getString(R.string.alreadyRegistered));
                                                        }else if (request.equals("UserNameExists")) {
                                                            isUserNameAvailable = false;
                                                            binding.userNameAvailableStatusPV.setVisibility(View.GONE);
                                                            binding.userNameAvailableStatusTV.setTextColor(Color.RED);
                                                            binding.userNameAvailableStatusTV.setText("This username is already taken!");
                                                            binding.userNameAvailableStatusTV.setVisibility(View.VISIBLE);
                                                            binding.submitBt.setEnabled(true);
                                                            loadingProgressbar.dismissDialog();
                                                        }else if (request.equals("Success")) {
                                                            // The account now exists on the server. The dialog
                                                            // stays up while getUserInfo fetches the record and
                                                            // saves it.
                                                            isUserNameAvailable=true;
                                                            getUserInfo(emailId);
                                                        } else {
                                                            binding.submitBt.setEnabled(true);
                                                            loadingProgressbar.dismissDialog();
                                                            Toast.makeText(CompleteProfileActivity.this, getResources().getString(R.string.regFailed), Toast.LENGTH_SHORT).show();
                                                        }
                                                    }
                                                }
                                            } else {
                                                // A successful reply with a null or empty body
                                                // counts as a failed request.
                                                binding.submitBt.setEnabled(true);
                                                loadingProgressbar.dismissDialog();
                                                Toast.makeText(CompleteProfileActivity.this, getResources().getString(R.string.requestFailed), Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            // HTTP error status: the user may retry.
                                            binding.submitBt.setEnabled(true);
                                            loadingProgressbar.dismissDialog();
                                            Toast.makeText(CompleteProfileActivity.this, getResources().getString(R.string.onResponseMessage), Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onFailure(@NonNull Call<List<LogRegModel>> call, @NonNull Throwable t) {
                                        binding.submitBt.setEnabled(true);
                                        loadingProgressbar.dismissDialog();
                                        Toast.makeText(CompleteProfileActivity.this, getResources().getString(R.string.onFailureMessage), Toast.LENGTH_SHORT).show();
                                    }
                                });
                            } else{
                                binding.submitBt.setEnabled(false);
                                loadingProgressbar.dismissDialog();
                                errorTv.setError(getResources().getString(R.string.email_id_notFound));
                            }
                        } else {
                            // Offline at submit time: nothing is sent, and the button is
                            // re-enabled for a retry once connected.
                            binding.submitBt.setEnabled(true);
                            loadingProgressbar.dismissDialog();
                            Toast.makeText(this, getResources().getString(R.string.turnOnInterNet), Toast.LENGTH_SHORT).show();
                        }
                    }
            });
    }

    /**
     * Debounces the availability check. Each edit cancels the pending check in onTextChanged, and
     * afterTextChanged schedules a new one a second later. Only text that stays unchanged for a
     * full second is sent. Example: typing "abc" quickly schedules and cancels checks for "a" and
     * "ab"; only the one for "abc" runs.
     */
    TextWatcher userNameWatcher=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Cancels the check scheduled by the previous edit. inputRunnable still points to it
            // here because it is only replaced in afterTextChanged, which runs after this method.
            handler.removeCallbacks(inputRunnable);
        }
        @Override
        public void afterTextChanged(Editable s) {
            // While offline, no check is scheduled and every edit shows a toast. The earlier
            // pending check was already cancelled in onTextChanged.
            if(NetworkUtils.isInternetConnected(CompleteProfileActivity.this)) {
                // Shows the progress indicator and hides the previous result while a new check is
                // pending.
                binding.userNameAvailableStatusPV.setVisibility(View.VISIBLE);
                if(binding.userNameAvailableStatusTV.getVisibility()==View.VISIBLE)
                    binding.userNameAvailableStatusTV.setVisibility(View.GONE);
                // Debounce: check availability only after typing pauses
                inputRunnable = () -> {
                    // s is the live Editable, so this reads the text as it is when the check runs,
                    // not when it was scheduled.
                    String userInput = s.toString();
                    if(!userInput.isEmpty()) {
                        // Clears any validation error left on the field by checkingInput.
                        binding.userName.setError(null);
                        Call<List<LogRegModel>> call =HttpClient
                                .getInstance()
                                .getApi()
                                .checkUserNameAvailability(SERVER_KEY, userInput);
                        call.enqueue(new Callback<List<LogRegModel>>() {
                            @Override
                            public void onResponse(@NonNull Call<List<LogRegModel>> call, @NonNull Response<List<LogRegModel>> response) {
                                // A reply for text that has changed since is dropped; the check
                                // scheduled for the new text answers instead.
                                if (!userInput.equals(s.toString())) return;
                                if (response.isSuccessful()) {
                                    List<LogRegModel> dataBody = response.body();
                                    if (dataBody != null && !dataBody.isEmpty()) {
                                            for (LogRegModel model : dataBody) {
                                                // Only the exact string "available" marks the name
                                                // free. Any other non-empty status is shown as
                                                // taken.
                                                String status = model.getIsUserNameAvailable();
                                                if (status != null && !status.isEmpty()) {
                                                    if (status.equals("available")) {
                                                        isUserNameAvailable = true;
                                                        binding.userNameAvailableStatusPV.setVisibility(View.GONE);
                                                        binding.userNameAvailableStatusTV.setTextColor(Color.GREEN);
                                                        binding.userNameAvailableStatusTV.setText("Username Available!");
                                                        binding.userNameAvailableStatusTV.setVisibility(View.VISIBLE);
                                                    } else {
                                                        isUserNameAvailable = false;
                                                        binding.userNameAvailableStatusPV.setVisibility(View.GONE);
                                                        binding.userNameAvailableStatusTV.setTextColor(Color.RED);
                                                        binding.userNameAvailableStatusTV.setText("This username is already taken");
                                                        binding.userNameAvailableStatusTV.setVisibility(View.VISIBLE);
                                                    }
                                                }
                                            }
                                    }
                                }else {
                                    Toast.makeText(CompleteProfileActivity.this, getResources().getString(R.string.onResponseMessage), Toast.LENGTH_SHORT).show();
                                }
                        }
                            @Override
                            public void onFailure(@NonNull Call<List<LogRegModel>> call, @NonNull Throwable t) {
                                Toast.makeText(CompleteProfileActivity.this, getResources().getString(R.string.onFailureMessage), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }else {
                        // An emptied field sends no request and hides both status views.
                        binding.userNameAvailableStatusTV.setVisibility(View.GONE);
                        binding.userNameAvailableStatusPV.setVisibility(View.GONE);
                    }
                };
                // One-second delay. A further edit before it elapses removes this runnable through
                // onTextChanged.
                handler.postDelayed(inputRunnable, 1000);
            }else{
                Toast.makeText(CompleteProfileActivity.this, getResources().getString(R.string.turnOnInterNet), Toast.LENGTH_SHORT).show();
            }
            }
        };

    /**
     * Attached to both name fields. On each change it re-reads and trims both fields and enables
     * submit only when both are non-empty, so whitespace such as "  " keeps the button disabled.
     * It also keeps profileName and userName in step with the fields.
     */
    TextWatcher submitStateWatcher=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Both fields are read, not only the changed one, because either field can change the
            // result.
            profileName=profileNameET.getText().toString().trim();
            userName=userNameET.getText().toString().trim();
            binding.submitBt.setEnabled(profileName != null && !profileName.isEmpty() && !userName.isEmpty());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Second step after a successful insertUser. It loads the user record by email and passes the
     * first element of the reply to insertIntoPreference, which stores it and leaves this screen.
     * An empty body, an error status or a network failure dismisses the dialog and re-enables
     * submit.
     */
    private void getUserInfo(String gmailId) {
        Call<List<LogRegModel>> call = HttpClient
                .getInstance()
                .getApi()
                .getUserInfo(SERVER_KEY, gmailId);
        call.enqueue(new Callback<List<LogRegModel>>() {
            @Override
            public void onResponse(@NonNull Call<List<LogRegModel>> call, @NonNull Response<List<LogRegModel>> response) {
                if (response.isSuccessful()) {
                    List<LogRegModel> models = response.body();
                    if (models != null && !models.isEmpty()) {
                        for (LogRegModel model : models) {
                            String userId = model.getUserId();
                            // These locals shadow the fields of the same names, which are left
                            // unchanged.
                            String profileName = model.getPersonName();
                            String userName = model.getUserName();
                            String googleId = model.getGoogleID();
                            String gmailId = model.getGmail();

                            insertIntoPreference(userId,profileName,userName,googleId,gmailId);
                            // Only the first record of the reply is used.
                            break;
                        }
                    } else {
                        binding.submitBt.setEnabled(true);
                        loadingProgressbar.dismissDialog();
                        Toast.makeText(CompleteProfileActivity.this, "Failed to Register, Please Try Again", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    binding.submitBt.setEnabled(true);
                    loadingProgressbar.dismissDialog();
                    Toast.makeText(CompleteProfileActivity.this, getResources().getString(R.string.onResponseMessage), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<LogRegModel>> call, Throwable t) {
                binding.submitBt.setEnabled(true);
                loadingProgressbar.dismissDialog();
                Toast.makeText(CompleteProfileActivity.this, getResources().getString(R.string.onFailureMessage), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Saves the fetched user and opens MainActivity. A null id, username, gmail or profile name
     * throws AssertionError. googleId may be null and is stored as given. If any of the other four
     * is empty, nothing is written and submit is re-enabled.
     */
    private void insertIntoPreference(String userId, String profileName, String userName, String googleId, String gmailId) {
        if (userId==null)throw new AssertionError();
        if (userName==null)throw new AssertionError();
        if (gmailId==null)throw new AssertionError();
        if (profileName==null)throw new AssertionError();

        if (!userId.isEmpty() && !gmailId.isEmpty() && !userName.isEmpty() && !profileName.isEmpty()) {
            // Clears the preferences before the new values are put, so no key from an earlier
            // account, such as googleId, remains.
            clearingCredential();
            SharedPreferences.Editor editor = userCredentialPref.edit();
            editor.putString("userId", userId);
            editor.putString("profileName", profileName);
            editor.putString("userName", userName);
            editor.putString("gmail", gmailId);
            editor.putString("googleId", googleId);
            editor.apply();
            startActivity(new Intent(this, MainActivity.class));
            // finish removes this screen, so Back from MainActivity does not return to the form.
            // It only schedules teardown, so the dialog dismissal and toast below still run.
            finish();

            loadingProgressbar.dismissDialog();
            Toast.makeText(CompleteProfileActivity.this, "Registration Success", Toast.LENGTH_SHORT).show();
        } else {
            binding.submitBt.setEnabled(true);
            loadingProgressbar.dismissDialog();
            Toast.makeText(CompleteProfileActivity.this, "Failed to Register, Please Try Again", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Removes every key in UserCredPref; apply writes to disk asynchronously.
     */
    private void clearingCredential() {
        SharedPreferences.Editor editor =userCredentialPref.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * Validates name, username and referral in that order and stops at the first failure, setting
     * an error on that field and focusing it. It returns true only when all checks pass, and it
     * stores the trimmed texts for the request. Rules: the name must be 3 to 50 characters; the
     * username must be 1 to 20; the referral is optional, up to 20. None may contain <, > or an
     * apostrophe, and the referral may not equal the username.
     */
    private boolean checkingInput() {
            // requireNonNull turns an unexpected null from getText into an immediate
            // NullPointerException.
            profileName =Objects.requireNonNull(profileNameET.getText()).toString().trim();
            userName =Objects.requireNonNull(userNameET.getText()).toString().trim();
            referralCode =Objects.requireNonNull(referralNameET.getText()).toString().trim();

            if (profileName.isEmpty()) {
                profileNameET.setError("Please enter your name");
                profileNameET.requestFocus();
                return false;
            }
            // Lengths are measured after trimming, so "  Al  " counts as 2 and fails here.
            if (profileName.length() < 3) {
                profileNameET.setError("The name should be at least 3 characters");
                profileNameET.requestFocus();
                return false;
            }
            if (profileName.length() > 50) {
                profileNameET.setError("Name cannot exceed 50 characters");
                profileNameET.requestFocus();
                return false;
            }
        if (profileName.contains(">") || profileName.contains("<")){
            profileNameET.setError("Angular bracket cannot be used!");
            profileNameET.requestFocus();
            return false;
        }else if (profileName.contains("'")){
            profileNameET.setError("Apostrophe cannot be used!");
            profileNameET.requestFocus();
            return false;
        }
            // Clears an error left by an earlier failed attempt once the name passes.
            profileNameET.setError(null);

        if (userName.isEmpty()) {
                userNameET.setError("Please enter a username");
                userNameET.requestFocus();
                return false;
            }
            if (userName.length() > 20){
                userNameET.setError("Keep it between 20 characters");
                userNameET.requestFocus();
                return false;
            }
        if (userName.contains(">") || userName.contains("<")){
            userNameET.setError("Angular bracket cannot be used!");
            userNameET.requestFocus();
            return false;
        }else if (userName.contains("'")){
            userNameET.setError("Apostrophe cannot be used!");
            userNameET.requestFocus();
            return false;
        }
        userNameET.setError(null);

        // The referral may be empty. An empty code passes every check below because the username
        // was already required to be non-empty.
        if (referralCode.length() > 20){
            referralNameET.setError("Incorrect referral number");
            referralNameET.requestFocus();
            return false;
        }
        if (referralCode.contains(">") || referralCode.contains("<")){
            referralNameET.setError("Angular bracket cannot be used!");
            referralNameET.requestFocus();
            return false;
        }else if (referralCode.contains("'")){
            referralNameET.setError("Apostrophe cannot be used!");
            referralNameET.requestFocus();
            return false;
        }
        // The comparison is case-sensitive and made after trimming, so a referral of "Bob" for the
        // username "bob" passes.
        if (referralCode.equals(userName)) {
            referralNameET.setError("Referral number can't be your username");
            referralNameET.requestFocus();
            return false;
        }
        referralNameET.setError(null);
        return true;
    }

    /**
     * Builds the consent sentence and makes two of its phrases clickable, each opening a web page
     * through ACTION_VIEW. Span ranges come from indexOf on the same literal. For example, "Terms
     * and Conditions" starts at 32 and ends at 52 (length 20), and "Privacy Policy" spans 57 to
     * 71. If either phrase is dropped from the sentence, indexOf returns -1 and setSpan throws.
     */
    private void setPrivacyTerms() {
        String fullText = "By proceeding, you agree to our Terms and Conditions and Privacy Policy.";
        SpannableString spannableString = new SpannableString(fullText);
        int termsStartIndex = fullText.indexOf("Terms and Conditions");
        int termsEndIndex = termsStartIndex + "Terms and Conditions".length();
        int privacyStartIndex = fullText.indexOf("Privacy Policy");
        int privacyEndIndex = privacyStartIndex + "Privacy Policy".length();

        ClickableSpan termsClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Handle Terms and Conditions click here
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://your-terms-url.com"));
                widget.getContext().startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // super first applies the default link color and underline, which these two calls
                // then override with app_light and no underline.
                ds.setColor(getApplicationContext().getColor(R.color.app_light));
                ds.setUnderlineText(false); // No underline
            }
        };

        ClickableSpan privacyClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Handle Privacy Policy click here
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://your-privacy-url.com"));
                widget.getContext().startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getApplicationContext().getColor(R.color.app_light));
                ds.setUnderlineText(false); // No underline
            }
        };

        // Apply the ClickableSpans to the specific texts in the full text
        spannableString.setSpan(termsClickableSpan, termsStartIndex, termsEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of a phrase out of the link.
        spannableString.setSpan(privacyClickableSpan, privacyStartIndex, privacyEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Set the spannable string to the TextView
        binding.termsServiceTv.setText(spannableString);
        // Without this movement method, taps on the spans are not delivered to their onClick.
        binding.termsServiceTv.setMovementMethod(LinkMovementMethod.getInstance()); // This is necessary to make the links clickable
    }

}
