/*
 * Shows the stored profile of the signed-in user, opens social links, shares a referral message
 * and logs out. onCreate fills the name, user name and email from "UserCredPref" when a user id is
 * stored. Each social button looks up its own key in "UtilsPref" before handing the URL to
 * openLink. The userName field set here is read later by the share button. Logging out clears
 * three preference files, signs out of Google and returns to the login screen, in that order.
 */
package com.example.coremining.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.example.coremining.R;
import com.example.coremining.databinding.ActivityProfileBinding;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class ProfileActivity extends AppCompatActivity
{
    ActivityProfileBinding binding;
    /**
     * Set once in onCreate and read by the share click; stays null when no user is stored.
     */
    String userName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Loads the bundled avatar drawable with a circular crop, so every user sees the same
        // picture.
        Glide.with(this).load(R.drawable.profile_avatar).circleCrop().into(binding.profileIcon);

        binding.backIB.setOnClickListener(view -> finish());

        SharedPreferences userCredentialPref = getSharedPreferences("UserCredPref", MODE_PRIVATE);
        SharedPreferences utilPreference = getSharedPreferences("UtilsPref", MODE_PRIVATE);

        // userId is the only presence check; the shown fields are read only when it exists, and a
        // missing field under a present id shows as empty text.
        if (userCredentialPref.contains("userId"))
        {
            String profileName = userCredentialPref.getString("profileName", null);
            // Null and empty values both become an empty string.
            binding.profileNameTv.setText((profileName!=null && !profileName.isEmpty()) ?profileName :"");

            userName= userCredentialPref.getString("userName", null);
            binding.userNameTv.setText((userName!=null && !userName.isEmpty()) ?userName :"");

            String gmail=userCredentialPref.getString("gmail",null);
            binding.emailTv.setText((gmail!=null && !gmail.isEmpty()) ?gmail :"");
        }
        else
        {
            Toast.makeText(this, "Couldn't found any user!", Toast.LENGTH_SHORT).show();
        }



        //Got to x/Twitter button
        binding.xProfileBt.setOnClickListener(view -> {
            // The key is checked first, then its value; a key stored with an empty string gets the
            // same not-found toast as a missing key, and the other three buttons follow this
            // pattern with their own keys.
            if (utilPreference.contains("xLink"))
            {
                String xLink = utilPreference.getString("xLink", null);
                if (xLink!=null && !xLink.isEmpty())
                {
                    openLink(xLink);
                }
                else
                {
                    Toast.makeText(this, "Couldn't found X Profile", Toast.LENGTH_SHORT).show();
                }
            }
            else
            {
                Toast.makeText(this, "Couldn't found X Profile", Toast.LENGTH_SHORT).show();
            }
        });


        //Telegram Button on profile
        binding.telProfile.setOnClickListener(view -> {
            // Same two-step lookup as the X button, keyed on "telLink".
            if (utilPreference.contains("telLink"))
            {
                String url = utilPreference.getString("telLink", null);
                if (url!=null && !url.isEmpty())
                {
                    openLink(url);
                }
                else
                {
                    Toast.makeText(this, "Couldn't found Telegram Channel", Toast.LENGTH_SHORT).show();
                }
            }
            else
            {
                Toast.makeText(this, "Couldn't found Telegram Channel", Toast.LENGTH_SHORT).show();
            }
        });


        //Facebook button on profile
        binding.fbProfile.setOnClickListener(view -> {
            if (utilPreference.contains("fbLink"))
            {
                String url = utilPreference.getString("fbLink", null);
                if (url!=null && !url.isEmpty())
                {
                    openLink(url);
                }
                else
                {
                    Toast.makeText(this, "Couldn't found Facebook Page", Toast.LENGTH_SHORT).show();
                }
            }
            else
            {
                Toast.makeText(this, "Couldn't found Facebook Page", Toast.LENGTH_SHORT).show();
            }
        });

        //Discord button on profile
        binding.discordProfile.setOnClickListener(view -> {
            if (utilPreference.contains("disLink"))
            {
                String url = utilPreference.getString("disLink", null);
                if (url!=null && !url.isEmpty())
                {
                    openLink(url);
                }
                else
                {
                    Toast.makeText(this, "Couldn't found Discord Page", Toast.LENGTH_SHORT).show();
                }
            }
            else
            {
                Toast.makeText(this, "Couldn't found Discord Page", Toast.LENGTH_SHORT).show();
            }
        });



        // Share referral link
        binding.shareReferral.setOnClickListener(view -> {

            // ACTION_SEND with type text/plain offers the message to any app that accepts plain
            // text.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");

            // Message with referral link
            String shareMessage = "\uD83D\uDE80 Join Mintara and start your journey today! \uD83C\uDF1F\n"
                    + "Sign up using my referral link and earn rewards:\n"
                    + "\uD83D\uDD17 https://mintara.example/register.php?referId=" + (userName != null ? userName : "")
                    + "\n\nLet\u2019s grow together! \uD83D\uDCB0\uD83D\uDD25";

            // The message built above appends userName as the referral id; with a null userName
            // the link ends with an empty id.
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);

            // Start share activity
            startActivity(Intent.createChooser(shareIntent, "Share via"));
        });



        ///LOG OUT/////
        binding.logOutButton.setOnClickListener(view -> logOut());

    }
    private void logOut()
    {
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setTitle("Do you want to Logout?");
        // Only this button clears data; Cancel leaves every preference as it was.
        builder.setPositiveButton("Logout", (dialogInterface, i) -> {
            // clearing data from shared preference for user credentials
            SharedPreferences userCredentialPref=getSharedPreferences("UserCredPref",MODE_PRIVATE);
            SharedPreferences.Editor editor=userCredentialPref.edit();
            editor.clear();
            // commit writes to storage before returning, unlike apply, so the clear is complete
            // before the next step.
            editor.commit();

            // clearing data from Balance shared preference
            SharedPreferences balancePreference=getSharedPreferences("BalancePreference", MODE_PRIVATE);
            SharedPreferences.Editor editorBalance=balancePreference.edit();
            editorBalance.clear();
            // Balance values are removed too, so a later sign-in doesn't show the previous user's
            // numbers.
            editorBalance.commit();

            //clearing change time shared preference
            SharedPreferences timePreference=getSharedPreferences("TimePreference",MODE_PRIVATE);
            SharedPreferences.Editor editorTime=timePreference.edit();
            editorTime.clear();
            editorTime.commit();

            // googleSignOut also opens the login screen and finishes this one, so it must come
            // after the clears.
            googleSignOut();

            dialogInterface.dismiss();

        });
        builder.setNegativeButton("Cancel", (dialogInterface, i) -> dialogInterface.dismiss());
        AlertDialog alertDialog=builder.create();
        alertDialog.show();
    }


    private void googleSignOut()
    {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

        GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        // signOut runs asynchronously and its listener does nothing; the code goes on to the login
        // screen without waiting for it.
        mGoogleSignInClient.signOut()
                .addOnCompleteListener(task -> {

                });

        // No intent flags are set; only this activity is finished.
        startActivity(new Intent(this,LogRegActivity.class));
        finish();

    }
    ////Open link////
    private void openLink(String url)
    {
        // The stored string is passed to the system viewer as it is, whatever its scheme.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        try
        {
            startActivity(intent);
        }
        catch (ActivityNotFoundException e)
        {
            // Only the no-handler case is caught; a toast shows instead of a crash.
            Toast.makeText(this, "No application available to open this link", Toast.LENGTH_SHORT).show();
        }
    }
}
