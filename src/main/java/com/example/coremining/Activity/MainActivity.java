/*
 * Hosts the bottom-navigation screens and checks, each time the activity is created or resumed,
 * whether a newer build is on offer. onCreate inflates the layout, draws content behind a
 * transparent status bar and wires the bottom navigation to the navigation controller. It then has
 * UtilClass and GetMiningTime refresh shared values before the first update check. checkUpdate
 * compares the installed version code with a code string stored under "UtilsPref", and openLink
 * reads the download link from the same preferences. updateDialog is the only state kept between
 * calls, so repeated checks don't stack prompts.
 */
package com.example.coremining.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.example.coremining.R;
import com.example.coremining.Utils.GetMiningTime;
import com.example.coremining.Utils.UtilClass;
import com.example.coremining.databinding.ActivityMainBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity extends AppCompatActivity
{
    /**
     * The last update prompt shown, or null before any; checkUpdate reads it to decide whether a
     * new prompt may open.
     */
    AlertDialog updateDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);       // activity_main
        ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

                //Lay out content behind the transparent system bars
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );
        getWindow().setStatusBarColor(Color.TRANSPARENT);


        BottomNavigationView navView = findViewById(R.id.nav_view);

        // Passing null removes the selected/unselected tint, so each menu icon keeps its own
        // drawable colours.
        navView.setItemIconTintList(null);

        new AppBarConfiguration.Builder(
                R.id.navigation_minig,R.id.navigation_contract,R.id.navigation_node, R.id.navigation_stake, R.id.navigation_wallet)
                .build();

        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_main);
        // Selecting an item navigates to the matching destination, and the highlighted item
        // follows the back stack.
        NavigationUI.setupWithNavController(binding.navView, navController);




        //Get and update all values everyTime on the bottom navigation
        UtilClass utilClass = new UtilClass(this);
        // Because this sits in onCreate, the refresh runs again whenever the activity is
        // recreated, not only on first launch.
        utilClass.getAndUpdateAll();

        // For mining time get and updating ////
        GetMiningTime miningTime = new GetMiningTime(this);
        miningTime.updateMiningStatus();


        //Checking whether a newer version is available//
        checkUpdate();

    }
    @Override
    protected void onResume()
    {
        // Running the check on every resume means a version code stored while the activity was
        // paused still raises the prompt; on a fresh launch this and the onCreate call both run,
        // and the updateDialog guard keeps it to one dialog.
        checkUpdate();
        super.onResume();
    }
    private void checkUpdate()
    {
        PackageManager packageManager = getPackageManager();
        try
        {
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            // versionCode is the integer build number, not the display version name.
            int presentAppCode = packageInfo.versionCode;

            // Compare the installed version code with the latest version code
            // stored from the server. If the latest one is greater, ask the user
            // to update, else do nothing.

            SharedPreferences utilPreference = getSharedPreferences("UtilsPref", MODE_PRIVATE);
            String latestAppCode = utilPreference.getString("latestVersion",null);
            // Stays 0 when nothing is stored or the stored string is empty, and an installed code
            // of 1 or more is never below 0, so no prompt appears.
            int serverAppCode = 0;
            if (latestAppCode!=null && !latestAppCode.isEmpty())
            {
                serverAppCode = Integer.parseInt(latestAppCode);
            }

            // For example, installed code 7 with stored "9" gives 7 < 9 and the prompt opens,
            // while stored "7" or "5" shows nothing.
            if (presentAppCode<serverAppCode)
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Update Available");
                builder.setMessage("A new version of the app is available. Please update to the latest version.");
                // Back and outside taps don't close the prompt; only Update closes it, after
                // starting openLink.
                builder.setCancelable(false);
                builder.setPositiveButton("Update", (dialog, which) -> openLink());

                // A new dialog is stored only when none is on screen, so the two calls on launch
                // can't open two prompts.
                if (updateDialog == null || !updateDialog.isShowing()) updateDialog = builder.show();
            }


        }
        catch (PackageManager.NameNotFoundException e)
        {
            // When the package lookup fails, no comparison is made and no prompt appears.
            e.printStackTrace();
        }
    }
    private void openLink()
    {
        SharedPreferences preferences = getSharedPreferences("UtilsPref", MODE_PRIVATE);
        String downloadLink = preferences.getString("downloadLink", null);
        // With no stored link, tapping Update only closes the dialog.
        if (downloadLink!=null && !downloadLink.isEmpty())
        {
            try
            {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(downloadLink));
                startActivity(intent);
            }
            catch (Exception e)
            {
                // Any failure to start a viewer, such as no app for the URI, ends in this toast
                // instead of a crash.
                Toast.makeText(this, "Couldn't open the link", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
