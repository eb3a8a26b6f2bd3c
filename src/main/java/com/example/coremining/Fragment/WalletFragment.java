/*
 * Runs the wallet screen, starting from a balance cached in preferences. When online, it updates
 * mining status and replaces that balance with one fetched from the server. It wires the deposit,
 * withdraw, history and stake buttons and binds a fixed list of coins. A deposit first fetches a
 * wallet address from the gateway and then opens DepositDialogueTwo, while a withdrawal opens
 * WithdrawDialogue. The fragment listens to both dialogs, and their callbacks undo the screen
 * dimming and refresh the balance after a withdrawal succeeds.
 */
package com.example.coremining.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.InternetUtils.GatewayClient;
import com.example.coremining.Activity.HistoryActivity;
import com.example.coremining.Dialogue.DepositDialogueTwo;
import com.example.coremining.Dialogue.LoadingProgressbar;
import com.example.coremining.Dialogue.WithdrawDialogue;
import com.example.coremining.Model.CoinListModel;
import com.example.coremining.Model.GatewayModel;
import com.example.coremining.R;
import com.example.coremining.RecAdapter.CoinListAdapter;
import com.example.coremining.Utils.CurrentBalance;
import com.example.coremining.Utils.GetMiningTime;
import com.example.coremining.Utils.LogInCredentials;
import com.example.coremining.Utils.NetworkUtils;
import com.example.coremining.databinding.FragmentWalletBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WalletFragment extends Fragment implements DepositDialogueTwo.OnDialogInteractionListener, WithdrawDialogue.OnDialogWithdrawInteractionListener {

    FragmentWalletBinding binding;
    Context context;
    Activity activity;
    RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentWalletBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (binding != null) {


            // Reads the cached balance from the "BalancePreference" file so that something is
            // shown before any network reply.
            SharedPreferences sharedPreferences = context.getSharedPreferences("BalancePreference", Context.MODE_PRIVATE);

            // A stored 1.5f is shown as "1.50000", but a missing key gives String.valueOf(0.00f),
            // which is "0.0" and not five-decimal text.
            String balanceData = sharedPreferences.contains("Balance") ? String.format(Locale.getDefault(), "%.5f", sharedPreferences.getFloat("Balance", 0.00f)) : String.valueOf(0.00f);

            binding.balanceTv.setText(balanceData);
            recyclerView = binding.recyclerView;

            // When offline, the cached balance stays on screen and neither the mining status nor
            // the balance is fetched.
            boolean isOnline = NetworkUtils.isInternetConnected(context);
            if (isOnline) {

                // Runs before the balance request on each view creation while online.
                GetMiningTime miningTime = new GetMiningTime(context);//for getting mining time
                miningTime.updateMiningStatus();

                LogInCredentials logInCredentials = new LogInCredentials(context);
                String userId = logInCredentials.getUserId();

                CurrentBalance currentBalance = new CurrentBalance(context);

                // "notFound" is the value LogInCredentials returns here when no user is stored, so
                // it is treated the same as null.
                if (userId != null && !userId.equals("notFound")) {
                    // The callback may run after the request returns, and it writes to the same
                    // balance text that was set from the cache above.
                    currentBalance.getCurrentBalance(userId, balance -> {

                        //get the value of current balance
                        if (balance != 0.0) {
                            String formattedData = String.format(Locale.getDefault(), "%.5f", balance);
                            binding.balanceTv.setText(formattedData);

                        }

                    });
                } else {
                    Toast.makeText(activity, "Couldn't found any user!", Toast.LENGTH_SHORT).show();
                }
            }

            binding.depositLayout.setOnClickListener(v -> {

                // Connectivity is checked again on each tap because it may have changed since the
                // view was created.
                boolean isOnlineDeposit = NetworkUtils.isInternetConnected(context);
                if (isOnlineDeposit) {
                    LoadingProgressbar loadingProgressbar = new LoadingProgressbar();
                    // Casts context to Activity, relying on the context from onAttach being the
                    // host activity.
                    loadingProgressbar.showDialog((Activity) context, "");
                    LogInCredentials logInCredentials = new LogInCredentials(context);
                    String userId = logInCredentials.getUserId();
                    // With no stored user, only the loader is dismissed; no toast is shown, and
                    // alpha is untouched because the screen was never dimmed.
                    if (userId != null && !userId.equals("notFound")) {
                        // Dims the screen while the deposit flow is open; onCancel, or a failure to
                        // get the address, restores full alpha.
                        binding.getRoot().setAlpha(0.5f);
                        Call<List<GatewayModel>> call = GatewayClient.getInstance().getApi().getWalletAddress(userId);
                        // Enqueue the network request
                        call.enqueue(new Callback<List<GatewayModel>>() {
                            @Override
                            public void onResponse(@NonNull Call<List<GatewayModel>> call, @NonNull Response<List<GatewayModel>> response) {
                                if (response.isSuccessful()) {
                                    List<GatewayModel> walletAddress = response.body();
                                    if (walletAddress != null && !walletAddress.isEmpty()) {
                                        // Only the first entry is used, and its status must equal
                                        // "Success" exactly, with the same case, for the deposit
                                        // dialog to open.
                                        String status = walletAddress.get(0).getStatus();
                                        if (status != null && status.equals("Success")) {
                                            DepositDialogueTwo depositDialogueTwo = new DepositDialogueTwo();
                                            depositDialogueTwo.setOnDialogInteractionListener(WalletFragment.this);
                                            depositDialogueTwo.show(walletAddress.get(0).getAddress(), context);
                                            // The loader is dismissed once the dialog is shown,
                                            // but the screen stays dimmed until onCancel restores
                                            // it.
                                            loadingProgressbar.dismissDialog();
                                        } else {
                                            Toast.makeText(context, "Failed to get wallet address", Toast.LENGTH_SHORT).show();
                                            loadingProgressbar.dismissDialog();
                                            binding.getRoot().setAlpha(1.0f);
                                        }
                                    } else {
                                        // An empty or null body undoes the loader and dimming
                                        // without any message to the user.
                                        loadingProgressbar.dismissDialog();
                                        binding.getRoot().setAlpha(1.0f);
                                    }
                                } else {
                                    Toast.makeText(context, "Failed to get wallet address", Toast.LENGTH_SHORT).show();
                                    loadingProgressbar.dismissDialog();
                                    binding.getRoot().setAlpha(1.0f);
                                }
                            }

                            @Override
                            public void onFailure(@NonNull Call<List<GatewayModel>> call, @NonNull Throwable t) {
                                // A network failure is silent apart from removing the loader and
                                // dimming.
                                loadingProgressbar.dismissDialog();
                                binding.getRoot().setAlpha(1.0f);
                            }
                        });
                    } else {
                        loadingProgressbar.dismissDialog();
                    }
                } else {
                    Toast.makeText(context, getResources().getString(R.string.turnOnInterNet), Toast.LENGTH_SHORT).show();
                }
            });


            binding.withdrawLayout.setOnClickListener(v -> {
                // Dims the screen while the withdraw dialog is open. onResult, onCancel and
                // onDismiss each restore full alpha.
                binding.getRoot().setAlpha(0.5f);
                // The dialog gets both the activity and the context held by this fragment.
                WithdrawDialogue withdrawDialogue = new WithdrawDialogue(activity, context);
                // Inside this lambda, this is the fragment, so the fragment becomes the dialog's
                // listener for onResult, onCancel and onDismiss.
                withdrawDialogue.setOnDialogInteractionListener(this);
                withdrawDialogue.show();
            });

            binding.stakeLayout.setOnClickListener(v -> {

            });


            // Opens the history screen as a separate activity started from this fragment.
            binding.historyBt.setOnClickListener(v -> {
                Intent intent = new Intent(context, HistoryActivity.class);
                startActivity(intent);
            });


            //for stake button
            binding.stakeLayout.setOnClickListener(v -> {
                // get the BottomNavigationView from the host activity
                BottomNavigationView navView = requireActivity().findViewById(R.id.nav_view);

                // Selecting the item programmatically switches tabs the same way a user tap on the
                // stake tab would.
                navView.setSelectedItemId(R.id.navigation_stake);
            });
            // The coin list is built locally with a fixed order, and every amount is the literal
            // "0.00" rather than a fetched value.
            List<CoinListModel> coinList = new ArrayList<>();
            coinList.add(new CoinListModel("Bitcoin", "BTC", R.drawable.btc, "0.00"));
            coinList.add(new CoinListModel("Ethereum", "ETH", R.drawable.etherium, "0.00"));
            coinList.add(new CoinListModel("Binance Coin", "BNB", R.drawable.bnb, "0.00"));
            coinList.add(new CoinListModel("Solana", "SOL", R.drawable.solona, "0.00"));
            coinList.add(new CoinListModel("Core", "CORE", R.drawable.core, "0.00"));
            coinList.add(new CoinListModel("Dogecoin", "DOGO", R.drawable.dogo, "0.00"));
            coinList.add(new CoinListModel("XRP", "XRP", R.drawable.xrp_new, "0.00"));
            coinList.add(new CoinListModel("Tron", "TRX", R.drawable.trx_new, "0.00"));
            coinList.add(new CoinListModel("Toncoin", "TON", R.drawable.ton, "0.00"));
            coinList.add(new CoinListModel("Sui", "SUI", R.drawable.sui, "0.00"));


            // The adapter gets the local list; the RecyclerView needs a layout manager before it
            // can lay out any rows.
            CoinListAdapter coinListAdapter = new CoinListAdapter(context, coinList);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(coinListAdapter);


            // Only a toast is shown; no web3 screen is opened.
            binding.web3Tv.setOnClickListener(v -> Toast.makeText(activity, "Unavailable", Toast.LENGTH_SHORT).show());


        }
    }


    @Override
    public void onAttach(@NonNull Context context) {
        // The context is stored before super so onViewCreated and the dialog callbacks can use it.
        this.context = context;
        activity = getActivity();
        super.onAttach(context);
    }

    @Override
    public void onCancel() {
        // Restores full alpha after a dialog is cancelled, which undoes the dimming set when the
        // deposit or withdraw flow opened.
        binding.getRoot().setAlpha(1.0f);

    }

    @Override
    public void onResult(String status) {
        // Only the exact status "True" counts as success; it restores alpha and then fetches the
        // balance again so the withdrawal shows on screen.
        if (status != null && status.equals("True")) {
            binding.getRoot().setAlpha(1.0f);
            Toast.makeText(activity, "We have Received your Withdrawal Request!", Toast.LENGTH_SHORT).show();

            LogInCredentials logInCredentials = new LogInCredentials(context);
            String userId = logInCredentials.getUserId();

            CurrentBalance currentBalance = new CurrentBalance(context);

            if (userId != null && !userId.equals("notFound")) {
                // As on view creation, a returned balance of 0.0 leaves the shown text unchanged.
                currentBalance.getCurrentBalance(userId, balance -> {

                    //get the value of current balance
                    if (balance != 0.0) {
                        String formattedData = String.format(Locale.getDefault(), "%.5f", balance);
                        binding.balanceTv.setText(formattedData);


                    }

                });
            } else {
                Toast.makeText(activity, "Couldn't found any user!", Toast.LENGTH_SHORT).show();
            }


        } else if (status != null && status.equals("InsufficientBalance")) {
            // "InsufficientBalance" gets its own message; the balance is not refetched.
            binding.getRoot().setAlpha(1.0f);
            Toast.makeText(activity, "Failed to Received Withdrawal Request, Due to Insufficient CORE", Toast.LENGTH_SHORT).show();
        } else {
            // Any other status, including null, is treated as a general failure.
            binding.getRoot().setAlpha(1.0f);
            Toast.makeText(activity, "Failed to Received Withdrawal Request , Please Try Again", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDismiss() {
        // Restores full alpha when the withdraw dialog is dismissed, so the screen is not left
        // dimmed.
        binding.getRoot().setAlpha(1.0f);
    }


}
