/*
 * Collects a deposit amount and a transaction ID in a modal dialog, checks them, and submits them
 * to the server. show() builds the view, fills the deposit wallet address from the "UtilsPref"
 * preferences and wires every handler. A single TextWatcher copies both fields into
 * depositAmountStr and transactionIdStr and enables the deposit button only when both are
 * non-empty. The deposit click checks connectivity, then checks those cached strings, then calls
 * requestToServer. requestToServer replaces the form with a loading dialog and sends an
 * asynchronous Retrofit call; the result reaches the listener as onConfirm("True") or
 * onConfirm("False").
 */
package com.example.coremining.Dialogue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;

import com.example.InternetUtils.HttpClient;
import com.example.coremining.Model.LogRegModel;
import com.example.coremining.Model.TransactionModel;
import com.example.coremining.R;
import com.example.coremining.Utils.LogInCredentials;
import com.example.coremining.Utils.NetworkUtils;

import java.util.List;
import java.util.Optional;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DepositeDialogue {

    /**
     * Used for inflation, preferences, toasts and resources; the activity below is used only to
     * host the loading dialog.
     */
    Context context;
    /**
     * Kept as a field so requestToServer can dismiss the form before the network call starts.
     */
    AlertDialog dialog;
    /**
     * These view fields are set in show() and read by the textWatcher field, which cannot see
     * show()'s locals.
     */
    EditText depositeEdt;
    EditText transactionIDEdt;
    AppCompatButton depositButton;
    Activity activity;

    /**
     * true means the info text is blank, so the first tap fills it; show() does not reset these
     * flags, so their state carries over to later show() calls on the same instance.
     */
    private boolean isDepositInfoHidden = true;
    private boolean isTransactionInfoHidden = true;
    /**
     * Parsed from depositAmountStr in the deposit click handler and passed to requestToServer.
     */
    double  depositeAmount;
    /**
     * Written only by textWatcher, already trimmed; both stay null until the user first edits a
     * field, which the validation treats as empty.
     */
    String depositAmountStr;
    String transactionIdStr;



    public DepositeDialogue(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    /**
     * onConfirm receives the outcome as the string "True" or "False", not a boolean.
     */
    public interface OnDialogInteractionListener {
        void onCancel();
        void onConfirm(String isSuccess);
    }

    /**
     * Every call on it in this class is null-checked, so a null listener only skips the
     * notification.
     */
    OnDialogInteractionListener listener;

    public void show() {
         LayoutInflater inflater = LayoutInflater.from(context);
         View dialogView = inflater.inflate(R.layout.deposite_dialogue, null);
         TextView walletAddressTv = dialogView.findViewById(R.id.walletAddressTv);
         ImageButton copyButton = dialogView.findViewById(R.id.copyWalletAddressIb);
         TextView depositeInfo = dialogView.findViewById(R.id.depositeAmountInfoTv);
         ImageButton depositeInfoBt = dialogView.findViewById(R.id.depositeInfoIv);
         depositeEdt = dialogView.findViewById(R.id.deposite_amountEdt);
         TextView transactionInfoTv = dialogView.findViewById(R.id.transactionInfoTv);
         ImageButton transactionInfoIb = dialogView.findViewById(R.id.transactionInfoIv);
         transactionIDEdt = dialogView.findViewById(R.id.transactionEdt);
         depositButton = dialogView.findViewById(R.id.depsositeBt);
         ImageButton dismissBt = dialogView.findViewById(R.id.dismissBt);

         AlertDialog.Builder builder = new AlertDialog.Builder(context);
         builder.setView(dialogView);

         SharedPreferences utilPreference = context.getSharedPreferences("UtilsPref", Context.MODE_PRIVATE);
         // An absent "depWalAddr" key leaves the address text empty.
         walletAddressTv.setText(utilPreference.contains("depWalAddr") ? utilPreference.getString("depWalAddr", "") : "");


        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Optional.ofNullable(dialog.getWindow()).ifPresent(window -> window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)));
        dialog.show();


            dismissBt.setOnClickListener(v ->
            {
                if (listener != null) {
                   listener.onCancel();
                }
                dialog.dismiss();
            });


        // One watcher serves both fields, so an edit to either one re-reads both and recomputes
        // whether the button is enabled.
        depositeEdt.addTextChangedListener(textWatcher);
            transactionIDEdt.addTextChangedListener(textWatcher);

        depositButton.setOnClickListener(v ->
        {

            // Connectivity is checked first, so an offline tap only shows a toast and runs no
            // validation.
            if (NetworkUtils.isInternetConnected(context)) {

                // Checks the watcher's cached, trimmed copy rather than the EditText, so input
                // made only of spaces counts as empty.
                if (depositAmountStr == null || depositAmountStr.isEmpty()) {
                    depositeEdt.setError("Please enter deposit Amount");
                    depositeEdt.requestFocus();
                    return;
                }

                try {
                    // Example: "0.5" parses to 0.5 and fails the minimum, "abc" throws and gives
                    // "Please enter valid amount", and "1" or "2.5" passes.
                    depositeAmount = Double.parseDouble(depositAmountStr);
                    if (depositeAmount < 1) {
                        depositeEdt.setError("Minimum amount is 1 CORE");
                        depositeEdt.requestFocus();
                        return;
                    }
                } catch (NumberFormatException ex) {
                    depositeEdt.setError("Please enter valid amount");
                    depositeEdt.requestFocus();
                    return;
                }

                // Clear any previous errors
                depositeEdt.setError(null);

                // Validate transaction ID
                if (transactionIdStr == null || transactionIdStr.isEmpty()) {
                    transactionIDEdt.setError("Please enter transaction ID");
                    transactionIDEdt.requestFocus();
                    return;
                }

                // The bounds apply to the trimmed length and include both ends: "abcd" (4) is
                // rejected and "abcde" (5) is accepted.
                if (transactionIdStr.length() < 5 || transactionIdStr.length() > 200) {
                    transactionIDEdt.setError("Please enter a valid transaction ID");
                    transactionIDEdt.requestFocus();
                    return;
                }

                // Clear any previous errors
                transactionIDEdt.setError(null);

                requestToServer(depositeAmount, transactionIdStr);
            }
            else{

                Toast.makeText(context, context.getResources().getString(R.string.turnOnInterNet), Toast.LENGTH_SHORT).show();
            }

        });

        depositeInfoBt.setOnClickListener(v ->
        {
           // Each tap flips the flag after updating the text, so taps alternate between showing
           // and clearing the hint.
           if(isDepositInfoHidden)
           {
               depositeInfo.setText("The amount of CORE you want to deposit.");
           } else
           {
               depositeInfo.setText("");
           }
           isDepositInfoHidden = !isDepositInfoHidden;
        });

        transactionInfoIb.setOnClickListener(v ->
        {
           if(isTransactionInfoHidden)
           {
             transactionInfoTv.setText("Enter the transaction ID you just got by deposit from your wallet");
           } else
           {
               transactionInfoTv.setText("");
           }
           isTransactionInfoHidden = !isTransactionInfoHidden;
        });

        copyButton.setOnClickListener(view -> {

            // Get the wallet address from SharedPreferences
            String walletAddr = utilPreference.contains("depWalAddr") ? utilPreference.getString("depWalAddr", "") : "";

            // Check if the walletAddr is null or empty

                if (walletAddr != null && !walletAddr.isEmpty()) {
                    // Get the ClipboardManager system service
                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // Create a ClipData object to copy the text to the clipboard
                    android.content.ClipData clip = android.content.ClipData.newPlainText("Copied Text", walletAddr);
                    // Set the clip data as the primary clipboard data
                    clipboard.setPrimaryClip(clip);

                    // Show a toast message to confirm the action
                    Toast.makeText(context, "Wallet Address copied to clipboard!", Toast.LENGTH_SHORT).show();
                } else {
                    // Show a toast message if no wallet address is stored
                    Toast.makeText(context, "Failed to copy wallet Address!", Toast.LENGTH_SHORT).show();
                }

        });

    }

    /**
     * Needs a stored user ID other than "notFound"; otherwise it shows only a toast and the form
     * stays open. With a user ID, it dismisses the form before showing the loader, so a failed
     * request does not bring the form back.
     */
    private void requestToServer(double depositAmount, String transactionIdStr) {

        LogInCredentials logInCredentials = new LogInCredentials(context);
        String userId = logInCredentials.getUserId();
        if (userId != null && !userId.equals("notFound")) {
            LoadingProgressbar loadingProgressbar = new LoadingProgressbar();
            dialog.dismiss();
            loadingProgressbar.showDialog(activity, "Submitting Request. . . ");

            // Sends the server key from a new LogRegModel with the user ID, the parsed amount and
            // the trimmed transaction ID; enqueue returns at once and one of the callbacks below
            // runs later.
            Call<List<TransactionModel>> call = HttpClient.getInstance()
                    .getApi()
                    .depositCore(new LogRegModel().getServer_Key(), userId, depositAmount, transactionIdStr);

            call.enqueue(new Callback<List<TransactionModel>>() {
                @Override
                public void onResponse(Call<List<TransactionModel>> call, Response<List<TransactionModel>> response) {

                    // Only the first element of the body is inspected. An isSuccess of exactly
                    // "True" (case-sensitive) gives onConfirm("True"). Any other value, or a null
                    // or empty body, gives onConfirm("False"); without a listener only the loader
                    // closes. A non-2xx response or a network failure shows only a toast and does
                    // not call the listener.
                    if (response.isSuccessful()) {
                        List<TransactionModel> models = response.body();
                        if (models != null && !models.isEmpty())
                        {
                            // An element's isSuccess other than exactly "True" leads to
                            // onConfirm("False"); for example, "true" or null counts as failure.
                            TransactionModel transactionModel = models.get(0);

                          String isSuccess = transactionModel.getIsSuccess();
                          if(isSuccess != null && isSuccess.equals("True"))
                          {
                              if (listener != null) {
                                  listener.onConfirm("True");
                              }
                              loadingProgressbar.dismissDialog();

                          }
                          else{
                            //Failed to deposit
                              loadingProgressbar.dismissDialog();
                              if (listener != null) {
                                  listener.onConfirm("False");
                              }
                          }

                        }else{

                            // Failed to deposit
                             loadingProgressbar.dismissDialog();
                             if (listener != null) {
                                 listener.onConfirm("False");
                             }
                        }

                    }
                    else{

                        loadingProgressbar.dismissDialog();
                        Toast.makeText(context, context.getResources().getString(R.string.onResponseMessage), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<List<TransactionModel>> call, Throwable t) {
                     loadingProgressbar.dismissDialog();
                     Toast.makeText(context,context.getResources().getString(R.string.onFailureMessage), Toast.LENGTH_SHORT).show();
                }
            });

           }
          else{
             Toast.makeText(context, "Couldn't found any user, please try to log in again", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Built with the instance, before show() assigns the EditTexts and button, so it must be
     * attached only after show() assigns them, as show() does.
     */
    private final TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Do nothing
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // The changed text s is ignored; both fields are re-read on every change.
            depositAmountStr = depositeEdt.getText().toString().trim();
            transactionIdStr = transactionIDEdt.getText().toString().trim();
            // Example: amount "5" with an empty ID disables the button, and filling the ID with
            // "abc" enables it, even though that ID later fails the length check.
            boolean hasInput = !(depositAmountStr == null || depositAmountStr.isEmpty()) && !(transactionIdStr == null || transactionIdStr.isEmpty());
            depositButton.setEnabled(hasInput);

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Do nothing
        }
    };

}
