/*
 * Shows a modal dialog where the user enters an amount and picks a 7, 15 or 30 day duration for
 * one stake pack, then checks the inputs and sends the purchase to the server. The constructor
 * only stores the pack's data, and show() must be called to inflate the layout, read the balance
 * and wire every listener. The text watcher copies the typed amount into stakingAmountStr, and the
 * duration buttons set currentRewardInString and stakingDays. The confirm button reads those
 * fields, subtracts the commission from the reward rate and calls insertIntoStakeDb. That method
 * checks the balance again, enqueues the Retrofit call and reports the result through
 * OnDialogInteractionListener.
 */
package com.example.coremining.Dialogue;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;

import com.bumptech.glide.Glide;
import com.example.InternetUtils.HttpClient;
import com.example.coremining.Model.LogRegModel;
import com.example.coremining.Model.StakedModel;
import com.example.coremining.R;
import com.example.coremining.RecAdapter.StakedItemAdapter;
import com.example.coremining.Utils.CurrentBalance;
import com.example.coremining.Utils.LogInCredentials;
import com.example.coremining.Utils.NetworkUtils;

import java.util.List;
import java.util.Optional;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StakePurchaseDialogue {


    private final Context context;
    private final Activity activity;
    private final String stakeId;
    private final String iconUrl;
    private final String title;
    private final String sevenReward;
    private final String fifteenReward;
    private final String thirtyReward;
    /**
     * commission is not final because confirm strips its "%" in place and turns null or empty into
     * "0.0". currentRewardInString stays null until a duration button is tapped, and confirm uses
     * that to detect a missing duration.
     */
    private String commission, currentRewardInString;
    /**
     * Written only by textWatcher, so it is null until the first edit of the amount field.
     */
    private String stakingAmountStr;
    /**
     * Read once in show() and used by the Max button; insertIntoStakeDb reads the balance again
     * rather than trusting this value.
     */
    float availableBalance;

    AppCompatButton confirmPurchase;
    /**
     * true means the matching info TextView is currently empty; each tap of its button flips the
     * flag.
     */
    boolean isStakingInfoHidden = true, isValidatorInfoHidden = true;
    /**
     * Stays 0 until a duration is chosen; confirm returns early in that case, so the server only
     * receives 7, 15 or 30.
     */
    int stakingDays = 0;
    private double stakingAmount, finalRewardRate;

    /**
     * Created in show(); insertIntoStakeDb dismisses it, so it is non-null whenever confirm can be
     * tapped.
     */
    private AlertDialog dialog;
    /**
     * Null until setOnDialogInteractionListener is called; the dismiss button checks for null
     * before calling onCancel.
     */
    private OnDialogInteractionListener listener;


    public StakePurchaseDialogue(Context context, Activity activity, String stakeId, String iconUrl,
                                 String title, String sevenReward, String fifteenReward,
                                 String thirtyReward, String commission) {

        this.context = context;
        this.activity = activity;
        this.stakeId = stakeId;
        this.iconUrl = iconUrl;
        this.title = title;
        this.sevenReward = sevenReward;
        this.fifteenReward = fifteenReward;
        this.thirtyReward = thirtyReward;
        this.commission = commission;
    }

    /**
     * The parameter is typed as the adapter, which is assigned here as an
     * OnDialogInteractionListener, so the adapter implements the interface.
     */
    public void setOnDialogInteractionListener(StakedItemAdapter listener) {
        this.listener = listener;
    }

    /**
     * onConfirm is called only with "success" after the server reports success; onCancel is called
     * from the dismiss button and from the failure paths once the balance check is reached.
     */
    public interface OnDialogInteractionListener {
        void onConfirm(String status);

        void onCancel();
    }


    @SuppressLint("SetTextI18n")
    public void show() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.buy_stake_dialouge, null);

        EditText dialogInput = dialogView.findViewById(R.id.stake_amountEdt);
        AppCompatButton maxAmount = dialogView.findViewById(R.id.max_amountBt);
        TextView availBalance = dialogView.findViewById(R.id.currentBalanceTv);
        ImageView stakedIcon = dialogView.findViewById(R.id.stakeIconTv);
        TextView delegatorTitle = dialogView.findViewById(R.id.delegatorNameTv);
        TextView rewardCommission = dialogView.findViewById(R.id.rewardRateTv);
        TextView durationTv = dialogView.findViewById(R.id.durationTv);
        confirmPurchase = dialogView.findViewById(R.id.confirmBt_stake);
        AppCompatButton sevenDays = dialogView.findViewById(R.id.sevenDaysBt);
        TextView sevenRewardTv = dialogView.findViewById(R.id.sevenDaysRewardTv);
        TextView fifteenRewardTv = dialogView.findViewById(R.id.fifteenDaysRewardTv);
        TextView thirtyRewardTv = dialogView.findViewById(R.id.thirtyDaysTv);
        AppCompatButton fifteenDays = dialogView.findViewById(R.id.fifteenDaysBt);
        AppCompatButton thirtyDays = dialogView.findViewById(R.id.thirtyDaysBt);
        ImageButton stakingInfoBt = dialogView.findViewById(R.id.coreStakingInfo);
        ImageButton validatorInfoBt = dialogView.findViewById(R.id.validatorInfo);
        TextView stakingInfoTv = dialogView.findViewById(R.id.stakingInfoTv);
        TextView delegatorInfoTv = dialogView.findViewById(R.id.delegatorInfoTv);
        ImageButton dismissBt = dialogView.findViewById(R.id.dismissBt);


        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogView);
        dialog = builder.create();
        // Together with setCancelable(false), outside touches and the back key cannot close the
        // dialog, so it closes only through dismissBt or a purchase that passes the balance check.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        // getWindow() can return null, hence the Optional. A ColorDrawable of 0 is fully
        // transparent, so only the layout's own background shows.
        Optional.ofNullable(dialog.getWindow()).ifPresent(w -> w.setBackgroundDrawable(new ColorDrawable(0)));
        dialog.show();

        // The balance is shown as read at this moment and is not refreshed while the dialog stays
        // open.
        CurrentBalance currentBalance = new CurrentBalance(context);
        availableBalance = currentBalance.getInAppBalance();
        availBalance.setText(String.valueOf(availableBalance));


        dismissBt.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
            dialog.dismiss();
        });

        // Both setText calls pass through textWatcher, so stakingAmountStr ends up as the balance
        // text, e.g. "12.5", exactly as if it had been typed.
        maxAmount.setOnClickListener(v -> {
            dialogInput.setText("");
            dialogInput.setText(String.valueOf(availableBalance));
            dialogInput.setCursorVisible(false);
        });

        // Checks run in a fixed order (network, amount present, amount parses, amount at least 1,
        // duration chosen, rates parse), and each failure returns early. For example, "0.5" shows
        // the minimum error and "abc" shows the invalid error.
        confirmPurchase.setOnClickListener(v -> {
                    if (NetworkUtils.isInternetConnected(context)) {
                        if (stakingAmountStr == null || stakingAmountStr.isEmpty()) {
                            dialogInput.setError("Please enter stake Amount");
                            dialogInput.requestFocus();
                            return;
                        } else {
                            try {
                                stakingAmount = Double.parseDouble(stakingAmountStr);
                                if (stakingAmount < 1.0) {
                                    dialogInput.setError("Minimum amount is 1 CORE");
                                    dialogInput.requestFocus();
                                    return;
                                }
                            } catch (NumberFormatException e) {
                                dialogInput.setError("Please enter valid amount");
                                dialogInput.requestFocus();
                                return;
                            }
                        }

                        // Clears any earlier amount error once the amount has passed every check.
                        dialogInput.setError(null);

                        if (currentRewardInString == null || currentRewardInString.isEmpty()) {
                            durationTv.setText("Please select the staking duration");
                            durationTv.setVisibility(View.VISIBLE);
                            return;
                        }

                        durationTv.setVisibility(View.GONE);

                        // Reward rate and commission arrive as percentage strings
                        currentRewardInString = currentRewardInString.replace("%", "");
                        // Because commission is overwritten with the stripped value, later taps
                        // find no "%" and the replace changes nothing. currentRewardInString gets
                        // its "%" back whenever a duration button is tapped again.
                        if (commission != null && !commission.isEmpty()) {
                            commission = commission.replace("%", "");
                        }
                        if (commission == null || commission.isEmpty()) {
                            commission = "0.0";
                        }


                        try {
                            double doubleRewardRate = Double.parseDouble(currentRewardInString);
                            double doubleCommission = Double.parseDouble(commission);

                            // Example: a reward of "12%" and a commission of "2%" parse to 12.0
                            // and 2.0, and 10.0 is sent as finalRewardRate. If the reward is not
                            // above the commission, only a toast is shown and no request is made.
                            if (doubleRewardRate > doubleCommission) {
                                finalRewardRate = doubleRewardRate - doubleCommission;
                                insertIntoStakeDb(finalRewardRate, stakingAmount);
                            } else {
                                Toast.makeText(context, "Error Occurred,Please try staking another Pack", Toast.LENGTH_SHORT).show();
                            }
                        } catch (NumberFormatException e) {
                            // Unparsable rates are silently ignored
                        }
                    } else {
                        Toast.makeText(context, context.getResources().getString(R.string.turnOnInterNet), Toast.LENGTH_SHORT).show();
                    }
                }

        );


        // Loads the pack icon from iconUrl and crops it to a circle.
        Glide.with(context)
                .load(iconUrl)
                .circleCrop()
                .into(stakedIcon);
        delegatorTitle.setText(title);
        // The header always shows the thirty-day rate, whichever duration is selected.
        rewardCommission.setText("Reward Rate: " + thirtyReward);

        sevenRewardTv.setText(sevenReward);
        fifteenRewardTv.setText(fifteenReward);
        thirtyRewardTv.setText(thirtyReward);


        // Each duration button stores its own reward string and day count and marks only itself as
        // selected, so exactly one button is selected at a time. It also hides the "select
        // duration" hint.
        sevenDays.setOnClickListener(v -> {
            currentRewardInString = sevenReward;
            stakingDays = 7;
            sevenDays.setSelected(true);
            fifteenDays.setSelected(false);
            thirtyDays.setSelected(false);
            durationTv.setVisibility(View.GONE);
        });
        fifteenDays.setOnClickListener(v -> {
            currentRewardInString = fifteenReward;
            stakingDays = 15;
            sevenDays.setSelected(false);
            fifteenDays.setSelected(true);
            thirtyDays.setSelected(false);
            durationTv.setVisibility(View.GONE);
        });
        thirtyDays.setOnClickListener(v -> {
            currentRewardInString = thirtyReward;
            stakingDays = 30;
            sevenDays.setSelected(false);
            fifteenDays.setSelected(false);
            thirtyDays.setSelected(true);
            durationTv.setVisibility(View.GONE);
        });


        // The watcher is attached only here, after confirmPurchase has been assigned, because
        // onTextChanged uses that field.
        dialogInput.addTextChangedListener(textWatcher);
        // The first tap fills in the explanation, the next clears it, and so on.
        stakingInfoBt.setOnClickListener(v -> {
            if (isStakingInfoHidden) {
                stakingInfoTv.setText("The amount of CORE you plan to stake.");
            } else {
                stakingInfoTv.setText("");
            }
            isStakingInfoHidden = !isStakingInfoHidden;
        });
        validatorInfoBt.setOnClickListener(v -> {
            if (isValidatorInfoHidden) {
                delegatorInfoTv.setText("Validator to delegate your CORE for staking");
            } else {
                delegatorInfoTv.setText("");
            }
            isValidatorInfoHidden = !isValidatorInfoHidden;
        });


    }

    /**
     * Created when the object is constructed but only attached in show(); it keeps
     * stakingAmountStr equal to the field text and disables confirm while the field is empty.
     */
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s != null) {
                stakingAmountStr = s.toString();
                confirmPurchase.setEnabled(!stakingAmountStr.isEmpty());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };


    /**
     * Reads the balance again, so a balance that changed since show() is caught here. Example: a
     * balance of 5.0 with an amount of 7 calls onCancel and shows "Insufficient CORE" while the
     * dialog stays open. When the balance is enough, the dialog is dismissed first and a progress
     * dialog covers the wait for the server.
     */
    private void insertIntoStakeDb(double finalRewardRate, double stakingAmount) {
        LoadingProgressbar progressbar = new LoadingProgressbar();
        String userId = getLogInCredential();
        // "notFound" is the value compared against to mean no logged-in user.
        if (userId != null && !userId.equals("notFound")) {
            CurrentBalance currentBalance = new CurrentBalance(context);
            float inAppAmount = currentBalance.getInAppBalance();
            if (inAppAmount >= stakingAmount) {
                dialog.dismiss();
                progressbar.showDialog(activity, "Confirming . . .");

                // Sends the server key, user, pack id, the net rate after commission, the amount
                // and the chosen days.
                Call<List<StakedModel>> call = HttpClient
                        .getInstance()
                        .getApi()
                        .purchaseStake(
                                new LogRegModel().getServer_Key(), userId,
                                stakeId, finalRewardRate,
                                stakingAmount, stakingDays
                        );

                // enqueue runs the request asynchronously, and Retrofit on Android delivers these
                // callbacks on the main thread, so UI calls here are allowed.
                call.enqueue(new Callback<List<StakedModel>>() {
                    @Override
                    public void onResponse(@NonNull Call<List<StakedModel>> call, @NonNull Response<List<StakedModel>> response) {
                        // Only the first element's status is checked. "success" leads to
                        // onConfirm, "Insufficient" to a balance toast, and any other status or an
                        // empty body to the stakeFailed toast. A non-2xx response shows the
                        // onResponseMessage string instead.
                        if (response.isSuccessful()) {
                            List<StakedModel> models = response.body();
                            if (models != null && !models.isEmpty()) {
                                StakedModel model = models.get(0);
                                String status = model.getStatus();
                                if (status != null && status.equals("success")) {
                                    if(listener != null){
                                        progressbar.dismissDialog();
                                        listener.onConfirm("success");
                                    }
                                } else if (status != null && status.equals("Insufficient")) {
                                    listener.onCancel();
                                    progressbar.dismissDialog();
                                    Toast.makeText(context,"Failed to stake, Due to Insufficient Balance." , Toast.LENGTH_SHORT).show();
                                } else {
                                    progressbar.dismissDialog();
                                    listener.onCancel();
                                    Toast.makeText(context, context.getResources().getString(R.string.stakeFailed), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                progressbar.dismissDialog();
                                listener.onCancel();
                                Toast.makeText(context, context.getResources().getString(R.string.stakeFailed), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            progressbar.dismissDialog();
                            listener.onCancel();
                            Toast.makeText(context, context.getResources().getString(R.string.onResponseMessage), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<List<StakedModel>> call, @NonNull Throwable t) {
                        progressbar.dismissDialog();
                        listener.onCancel();
                        Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                listener.onCancel();
                Toast.makeText(context, "Insufficient CORE", Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(context, "Couldn't found any user", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a new LogInCredentials on each call and returns its stored user id, which the caller
     * checks against null and "notFound".
     */
    private String getLogInCredential() {
        LogInCredentials logInCredentials = new LogInCredentials(context);
        return logInCredentials.getUserId();
    }
}
