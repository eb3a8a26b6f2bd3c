/*
 * Checks a six-character code typed by the user against the code handed over by the previous
 * screen, then passes the email and password on to profile completion. onCreate reads the "Email",
 * "Password" and "OTP" extras, shows a prompt naming the email and wires a text watcher and the
 * verify button. All of this runs only when the intent carries extras; without them no listeners
 * are attached. The watcher enables the button only at exactly six characters, and the click
 * handler repeats the empty and length checks before comparing.
 */
package com.example.coremining.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.coremining.databinding.ActivityOtpBinding;

public class OTPActivity extends AppCompatActivity
{

    ActivityOtpBinding binding;
    /**
     * userOTP is re-read from the field on every edit and click; the other three come only from
     * the launching intent.
     */
    private String email,password,userOTP,receivedOtp;


    EditText otpEditText;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding= ActivityOtpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        //Lay out content behind the transparent system bars
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );
        getWindow().setStatusBarColor(Color.TRANSPARENT);


        otpEditText=binding.otpEditText;

        //Receiving Data ////
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null)
        {   email=bundle.getString("Email");
            password=bundle.getString("Password");
            receivedOtp=bundle.getString("OTP");
            if (email!=null && !email.isEmpty() && password!=null && !password.isEmpty())
            {
                String message = "Enter the OTP that we just sent to " + email + " this email.";
                binding.message.setText(message);
            }
            else
            {
                binding.message.setText("Failed to Authenticate.");
            }
            // With no code to compare against, the field is disabled so no code can be typed.
            if (receivedOtp==null || receivedOtp.isEmpty())
            {
                Toast.makeText(this, "Couldn't authenticate  user, Please try again", Toast.LENGTH_SHORT).show();
                otpEditText.setEnabled(false);
            }


            TextWatcher textWatcher = new TextWatcher()
            {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    userOTP=otpEditText.getText().toString().trim();
                    // Length is taken after trimming: "12345" or "1234567" disables the button,
                    // while "123456" or " 123456 " enables it.
                    binding.verifyBt.setEnabled(userOTP.length() == 6);

                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            };


            binding.otpEditText.addTextChangedListener(textWatcher);
            binding.verifyBt.setOnClickListener(view -> {
                userOTP=otpEditText.getText().toString().trim();
                if (!userOTP.isEmpty())
                {
                    // Repeats the watcher's length rule, so the click path enforces it on its own.
                    if (userOTP.length()!=6)
                    {
                        otpEditText.setError("Please enter Valid OTP");
                        otpEditText.requestFocus();
                    }
                    else
                    {

                        //Comparing with the received OTP
                        if (userOTP.equals(receivedOtp))
                        {
                            // Reached only when the trimmed input equals receivedOtp exactly;
                            // "012345" and "12345" differ, and a null receivedOtp never matches.
                            Intent intent=new Intent(this, CompleteProfileActivity.class);
                            intent.putExtra("Password",password);
                            intent.putExtra("Email",email);
                            // Email sign-ups carry the fixed "Not Found" photo value and the
                            // "EmailPass" source, which tell the next screen how the account was
                            // made.
                            intent.putExtra("PersonPhoto","Not Found");
                            intent.putExtra("regThrough","EmailPass");
                            startActivity(intent);
                            // Finishing here means back from profile completion doesn't return to
                            // code entry.
                            finish();
                        }
                        else
                        {
                            otpEditText.setError("Incorrect OTP");
                            otpEditText.requestFocus();
                        }
                    }
                }
                else
                {
                    otpEditText.setError("Please enter OTP");
                    otpEditText.requestFocus();
                }
            });
        }


    }


}
