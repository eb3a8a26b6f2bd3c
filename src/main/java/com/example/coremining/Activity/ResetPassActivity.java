/*
 * Lets the user pick a new password for the email handed over by the previous screen and sends it
 * to the server. One shared text watcher keeps the reset button enabled only while both fields
 * hold text. A click runs checkInput for length and match, then checks connectivity and calls
 * resetPassword. resetPassword enqueues a Retrofit call while a loading dialog shows. Every
 * callback path dismisses that dialog and either opens the login screen in a cleared task or shows
 * a toast.
 */
package com.example.coremining.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.example.InternetUtils.HttpClient;
import com.example.coremining.Dialogue.LoadingProgressbar;
import com.example.coremining.Model.LogRegModel;
import com.example.coremining.R;
import com.example.coremining.Utils.NetworkUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResetPassActivity extends AppCompatActivity
{
    EditText passwordEdt,confirmPasswordEdt;
    AppCompatButton reset;
    /**
     * Null when no "Email" extra was given; it is sent to the server unchanged.
     */
    String email;
    /**
     * Created with the activity; the showDialog in the click pairs with a dismissDialog on each
     * callback path.
     */
    LoadingProgressbar loadingProgressbar=new LoadingProgressbar();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);

        Bundle bundle = getIntent().getExtras();
        if (bundle!=null)
        {
            email=bundle.getString("Email",null);
        }

        passwordEdt=findViewById(R.id.password_one);
        confirmPasswordEdt=findViewById(R.id.password_two);
        reset=findViewById(R.id.resetPassBt);


        // One watcher serves both fields, so an edit in either re-evaluates the button from both
        // values.
        passwordEdt.addTextChangedListener(textWatcher);
        confirmPasswordEdt.addTextChangedListener(textWatcher);

        reset.setOnClickListener(view -> {
            // Values are trimmed, so leading or trailing spaces are neither counted nor sent.
            String password=passwordEdt.getText().toString().trim();
            String confirmPassword=confirmPasswordEdt.getText().toString().trim();

            if (checkInput(password,confirmPassword))
            {
                if (NetworkUtils.isInternetConnected(this))
                {
                    loadingProgressbar.showDialog(this,"");
                    // The confirmation is sent, and checkInput has already shown it equals the
                    // password.
                    resetPassword(email,confirmPassword);
                }
                else
                {
                    Toast.makeText(this, getResources().getString(R.string.turnOnInterNet), Toast.LENGTH_SHORT).show();
                }
            }

        });
    }

    private void resetPassword(String email, String password)
    {
        // enqueue runs the request off the main thread, and Retrofit on Android delivers the
        // callback on the main thread, so the dialog and toast calls below may touch the UI.
        Call<List<LogRegModel>> call = HttpClient.getInstance().getApi().resetPass(new LogRegModel().getServer_Key(), email, password);
        call.enqueue(new Callback<List<LogRegModel>>()
        {
            @Override
            public void onResponse(Call<List<LogRegModel>> call, Response<List<LogRegModel>> response)
            {
                if (response.isSuccessful())
                {
                    List<LogRegModel> modelList = response.body();
                    // A null body or an empty list is treated as an error, the same as a missing
                    // status.
                    if (modelList!=null && !modelList.isEmpty())
                    {
                        // Each element is handled in turn: a one-element list with status
                        // "success" opens the login screen, and any other status shows the failure
                        // toast.
                        for (LogRegModel model : modelList)
                        {
                            String status = model.getStatus();
                            if (status!=null)
                            {
                                if (status.equals("success"))
                                {
                                    loadingProgressbar.dismissDialog();
                                    Intent intent=new Intent(ResetPassActivity.this,LogRegActivity.class);
                                    // NEW_TASK with CLEAR_TASK removes this screen and every
                                    // earlier one, so back from login can't return to the reset
                                    // flow.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                    Toast.makeText(ResetPassActivity.this, "Password Reset Successfully", Toast.LENGTH_SHORT).show();
                                }
                                else
                                {
                                    loadingProgressbar.dismissDialog();
                                    Toast.makeText(ResetPassActivity.this, "Failed to reset your password, please try again.", Toast.LENGTH_SHORT).show();
                                }
                            }
                            else
                            {
                                loadingProgressbar.dismissDialog();
                                Toast.makeText(ResetPassActivity.this, getResources().getString(R.string.errorOccured), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                    else
                    {
                        loadingProgressbar.dismissDialog();
                        Toast.makeText(ResetPassActivity.this, getResources().getString(R.string.errorOccured), Toast.LENGTH_SHORT).show();
                    }
                }
                else
                {
                    // Non-2xx HTTP responses land here, with a message apart from the network
                    // failures handled in onFailure.
                    loadingProgressbar.dismissDialog();
                    Toast.makeText(ResetPassActivity.this, getResources().getString(R.string.onResponseMessage), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<LogRegModel>> call, Throwable t)
            {
                loadingProgressbar.dismissDialog();
                Toast.makeText(ResetPassActivity.this, getResources().getString(R.string.onFailureMessage), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * A field initialiser runs before onCreate, but its callbacks fire only after onCreate has
     * assigned the views and attached it.
     */
    TextWatcher textWatcher = new TextWatcher()
    {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String password=passwordEdt.getText().toString().trim();
            String confirmPassword=confirmPasswordEdt.getText().toString().trim();
            // Example: "abc" with "" disables reset, while "abc" with "x" enables it; length and
            // match are left to checkInput.
            if (password.isEmpty() || confirmPassword.isEmpty())
            {
                reset.setEnabled(false);
            }
            else
            {
                reset.setEnabled(true);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    /**
     * Returns false at the first failing rule, marking only that field with an error and focus;
     * the password rules are checked before the confirmation.
     */
    private boolean checkInput(String password,String confirmPassword)
    {

        if (password.isEmpty())
        {
            passwordEdt.setError("Please enter a password");
            passwordEdt.requestFocus();
            return false;

        } else if (password.length()<6)
        {
            // Valid lengths after trimming are 6 to 12: 5 characters fail here, 13 fail in the
            // next branch, and 6 or 12 pass.
            passwordEdt.setError("Please enter password between 6-12 digit");
            passwordEdt.requestFocus();
            return false;
        }
        else if (password.length()>12)
        {
            passwordEdt.setError("Password can't be over 12 digit");
            passwordEdt.requestFocus();
            return false;
        }
        else
        {
            // Clears an error left by an earlier failed attempt.
            passwordEdt.setError(null);
        }
        if (confirmPassword.isEmpty())
        {
            confirmPasswordEdt.setError("Please re-enter  password");
            confirmPasswordEdt.requestFocus();
            return false;
        }

        else if (!confirmPassword.equals(password))
        {
            // Emptying the confirmation makes the user type it again, and it also fires the
            // watcher, which disables reset until the field has text.
            confirmPasswordEdt.setText("");
            confirmPasswordEdt.setError("Both passwords should be matched");
            confirmPasswordEdt.requestFocus();
            return false;
        }
        else
        {
            confirmPasswordEdt.setError(null);
        }

        return true;
    }
}
