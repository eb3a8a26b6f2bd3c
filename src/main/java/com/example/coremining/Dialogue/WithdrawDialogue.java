/*
 * Collects a withdrawal address and amount in a non-cancelable dialog, checks them, and sends a
 * withdraw request for the amount plus a 0.5 charge. show() must run first. It inflates the
 * layout, assigns the edit-text and button fields, and attaches the shared text watcher that keeps
 * walletAddressStr and withdrawAmountStr current and enables the withdraw button. The withdraw
 * click reads those cached strings and, once they pass, calls requestToServer. That method checks
 * the user id and stored balance, closes the form, shows a loading overlay and enqueues the call,
 * whose outcome reaches the listener as a status string through onResult.
 */
package com.example.coremining.Dialogue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;

import com.example.InternetUtils.HttpClient;
import com.example.coremining.Fragment.WalletFragment;
import com.example.coremining.Model.LogRegModel;
import com.example.coremining.Model.TransactionModel;
import com.example.coremining.R;
import com.example.coremining.Utils.CurrentBalance;
import com.example.coremining.Utils.LogInCredentials;
import com.example.coremining.Utils.NetworkUtils;

import java.util.List;
import java.util.Optional;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each show() call builds a new dialog and reassigns the view fields to the new layout's views.
 */
public class WithdrawDialogue {

    AlertDialog dialog;
    /**
     * These are assigned in show(); the text watcher and click handlers read them, so none of that
     * code can run before show().
     */
    EditText walletAddressEdt, withdrawAmountEdt;
    Context context;
    AppCompatButton withdrawBt;
    Activity activity;
    /**
     * The network callbacks call this directly, so it must be set before a withdraw request
     * completes.
     */
    OnDialogWithdrawInteractionListener listener;

    /**
     * Both hints start hidden, so the first tap on an info button shows its text and the next tap
     * clears it.
     */
    boolean isWalletInfoHidden = true, isWithdrawInfoHidden = true;
    /**
     * These are trimmed copies of the two fields, updated by the text watcher on every edit; they
     * stay null until the user first types in either field.
     */
    String walletAddressStr, withdrawAmountStr;
    double withdrawAmountDouble;


    /**
     * The activity hosts toasts and the loading overlay, while the context inflates the layout and
     * reads preferences and resources.
     */
    public WithdrawDialogue(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    /**
     * The parameter is typed as WalletFragment, so this assignment compiles only because that
     * fragment implements OnDialogWithdrawInteractionListener.
     */
    public void setOnDialogInteractionListener(WalletFragment listener) {
        this.listener = listener;
    }


    public void show() {

        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.withdraw_dialogue, null);

        TextView walletAddressInfoTv = dialogView.findViewById(R.id.walletIAddressInfoTv);
        ImageButton walletInfoBt = dialogView.findViewById(R.id.walletAddressInfoIv);
        walletAddressEdt = dialogView.findViewById(R.id.walletAddressEdt);

        TextView withdrawInfoTv = dialogView.findViewById(R.id.withdrawAmountInfoTv);
        ImageButton withdrawInfoBt = dialogView.findViewById(R.id.withdrawInfoIv);
        withdrawAmountEdt = dialogView.findViewById(R.id.withdraw_amountEdt);
        AppCompatButton maxAmount = dialogView.findViewById(R.id.max_amountBt_withdraw);

        withdrawBt = dialogView.findViewById(R.id.withdrawBt);
        ImageButton dismissBt = dialogView.findViewById(R.id.dismissBt);

        TextView currentBalanceTv = dialogView.findViewById(R.id.currentBalanceTv_withdraw);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogView);
        dialog = builder.create();
        // Outside touches and the back key do not close the dialog; it closes only through the
        // dismiss() calls in the close button and requestToServer.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // getWindow() may return null, so the transparent background is set only when a window
        // exists; then only the inflated layout's own drawing shows.
        Optional.ofNullable(dialog.getWindow())
                .ifPresent(window -> window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)));
        dialog.show();


        CurrentBalance currentBalance = new CurrentBalance(context);
        // This balance is read once when the dialog opens. The max button fills in this snapshot
        // less the 0.5 added in requestToServer, not a refreshed value.
        float balance = currentBalance.getInAppBalance();
        currentBalanceTv.setText(String.valueOf(balance));

        // Example: a stored balance of 10.0 fills in 9.5, and requestToServer then asks for 9.5 +
        // 0.5 = 10.0, exactly the balance.
        maxAmount.setOnClickListener(v -> {
            withdrawAmountEdt.setText("");
            withdrawAmountEdt.setText(String.valueOf(balance - 0.5f));
            withdrawAmountEdt.setCursorVisible(false);
        });

        dismissBt.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDismiss();
                dialog.dismiss();
            }
        });

        // Checks run in order and stop at the first failure: connection, then address (non-empty,
        // starts with "0x", 35 to 200 characters), then amount (non-empty, numeric, at least 5).
        // Example: "0xabc" passes the prefix check but fails on length with 5 characters.
        withdrawBt.setOnClickListener(v -> {
            if (NetworkUtils.isInternetConnected(context)) {

                // walletAddressStr is still null if the field was never edited, because only the
                // text watcher assigns it.
                if (walletAddressStr == null || walletAddressStr.isEmpty()) {
                    walletAddressEdt.setError("Please enter wallet Address.");
                    walletAddressEdt.requestFocus();
                } else if (!walletAddressStr.startsWith("0x")) {
                    walletAddressEdt.setError("Please enter a valid wallet address.");
                    walletAddressEdt.requestFocus();
                } else if (walletAddressStr.length() < 35 || walletAddressStr.length() > 200) {
                    walletAddressEdt.setError("Please enter a valid wallet address.");
                    walletAddressEdt.requestFocus();
                } else {
                    // This clears a message left from an earlier failed attempt.
                    walletAddressEdt.setError(null);

                    if (withdrawAmountStr == null || withdrawAmountStr.isEmpty()) {
                        withdrawAmountEdt.setError("Please enter withdraw amount.");
                        withdrawAmountEdt.requestFocus();
                    } else {
                        try {
                            // With the cached trimmed string, "4.9" fails the minimum and "abc"
                            // lands in the NumberFormatException branch. "5" passes and becomes
                            // 5.5 to deduct in requestToServer.
                            withdrawAmountDouble = Double.parseDouble(withdrawAmountStr);
                            if (withdrawAmountDouble < 5) {
                                withdrawAmountEdt.setError("Minimum amount is 5 CORE.");
                                withdrawAmountEdt.requestFocus();
                            } else {
                                withdrawAmountEdt.setError(null);
                                requestToServer(withdrawAmountDouble, walletAddressStr);
                            }
                        } catch (NumberFormatException e) {
                            withdrawAmountEdt.setError("Please enter valid amount.");
                            withdrawAmountEdt.requestFocus();
                        }
                    }
                }
            } else
                Toast.makeText(activity, context.getResources().getString(R.string.turnOnInterNet), Toast.LENGTH_SHORT).show();
        });

        walletInfoBt.setOnClickListener(v -> {
            if (isWalletInfoHidden)
                walletAddressInfoTv.setText("Enter your CORE wallet address.");
            else
                walletAddressInfoTv.setText("");
            isWalletInfoHidden = !isWalletInfoHidden;
        });

        withdrawInfoBt.setOnClickListener(v -> {
            if (isWithdrawInfoHidden)
                withdrawInfoTv.setText("Enter the amount you want to withdraw.");
            else
                withdrawInfoTv.setText("");
            isWithdrawInfoHidden = !isWithdrawInfoHidden;
        });

        // Both fields share one watcher that rereads both on every change, so the cached strings
        // and button state do not depend on which field fired.
        walletAddressEdt.addTextChangedListener(textWatcher);
        withdrawAmountEdt.addTextChangedListener(textWatcher);
    }

    /**
     * This runs only after the click handler's checks pass. It needs a stored user id other than
     * "notFound", then compares the stored balance with the amount plus 0.5 before closing the
     * form and sending the request.
     */
    private void requestToServer(double withdrawAmountDouble, String walletAddressStr) {

        LogInCredentials logInCredentials = new LogInCredentials(context);
        String userId = logInCredentials.getUserId();

        if (userId != null && !userId.equals("notFound")) {
            LoadingProgressbar loadingProgressbar = new LoadingProgressbar();

            CurrentBalance currentBalance = new CurrentBalance(context);
            currentBalance.getCurrentBalance(userId);
            float balance = currentBalance.getInAppBalance();
            // The server receives this total, not the typed amount: typing 5 sends 5.5.
            double amountToDeduct = withdrawAmountDouble + 0.5;

            try {
                // Both limits must hold: the balance covers amount + 0.5, and it is at least 5.5,
                // the minimum of 5 plus the 0.5. The total is cast so both sides compare as float.
                if (balance >= (float) amountToDeduct && balance >= 5.5) {
                    // The form closes before the call, so the entered values are gone whatever the
                    // outcome; the result arrives only through the listener.
                    dialog.dismiss();
                    loadingProgressbar.showDialog(activity, "Requesting . . .");
                    Call<List<TransactionModel>> call = HttpClient
                            .getInstance()
                            .getApi()
                            .withdrawRequest(new LogRegModel().getServer_Key(), userId, amountToDeduct, walletAddressStr);
                    call.enqueue(new Callback<List<TransactionModel>>() {
                        @Override
                        public void onResponse(@NonNull Call<List<TransactionModel>> call, @NonNull Response<List<TransactionModel>> response) {
                            if (response.isSuccessful()) {
                                List<TransactionModel> models = response.body();
                                if (models != null && !models.isEmpty()) {
                                    TransactionModel transactionModel = models.get(0);
                                    String isSuccess = transactionModel.getIsSuccess();
                                    if (isSuccess != null && isSuccess.equals("True")) {
                                        listener.onResult("True");
                                        loadingProgressbar.dismissDialog();
                                    } else if (isSuccess != null && isSuccess.equals("InsufficientBalance")) {
                                        listener.onResult("InsufficientBalance");
                                        loadingProgressbar.dismissDialog();
                                    } else {
                                        listener.onResult("False");
                                        loadingProgressbar.dismissDialog();
                                    }
                                } else {
                                    listener.onResult("False");
                                    loadingProgressbar.dismissDialog();
                                }
                            } else {
                                listener.onResult("False");
                                loadingProgressbar.dismissDialog();
                                // Of the onResponse branches, only the non-2xx case adds a toast
                                // to the "False" result.
                                Toast.makeText(context, context.getResources().getString(R.string.onResponseMessage), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<List<TransactionModel>> call, @NonNull Throwable t) {
                            // A transport failure also goes through onResult with "False";
                            // onDismiss is not used here.
                            loadingProgressbar.dismissDialog();
                            listener.onResult("False");
                            Toast.makeText(context, context.getResources().getString(R.string.onFailureMessage), Toast.LENGTH_SHORT).show();
                        }
                    });
                } else
                    Toast.makeText(activity, "Insufficient CORE!", Toast.LENGTH_SHORT).show();

            } catch (Exception e) {
                // Any exception thrown by the balance check, the dismiss, the overlay, or building
                // and enqueueing the call ends here; by then the form may already be closed.
                Toast.makeText(activity, "Invalid Request.", Toast.LENGTH_SHORT).show();
            }
        } else Toast.makeText(context, "Couldn't found any user, please try to log in again", Toast.LENGTH_SHORT).show();
    }

    // Interface for dialog interaction
    public interface OnDialogWithdrawInteractionListener {
        /**
         * status is "True", "InsufficientBalance" or "False", as chosen in requestToServer.
         */
        void onResult(String status);
        /**
         * Called only from the close button.
         */
        void onDismiss();
    }

    /**
     * The watcher is created with the instance but attached only at the end of show(), so it never
     * runs before the edit texts exist.
     */
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            walletAddressStr = walletAddressEdt.getText().toString().trim();
            withdrawAmountStr = withdrawAmountEdt.getText().toString().trim();

            // The button stays enabled only while both trimmed values are non-empty; an address
            // made only of spaces keeps it disabled.
            withdrawBt.setEnabled(!(walletAddressStr == null || walletAddressStr.isEmpty()) && !withdrawAmountStr.isEmpty());
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

}
