/*
 * Shows a node plan's details, with the amount returned at redemption, and on confirmation submits
 * a purchase to the server. The constructor stores the plan as strings. show() renders them,
 * computes the redeem amount, shows a modal dialog, and wires the buy and dismiss buttons. Buy
 * checks connectivity, a stored user ID and the locally cached in-app balance before calling
 * insertIntoNode. insertIntoNode swaps the dialog for a loading dialog and sends an asynchronous
 * Retrofit call. Outcomes reach the listener as onConfirm("success"), or as onCancel with a toast
 * explaining the failure.
 */
package com.example.coremining.Dialogue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;

import com.example.InternetUtils.HttpClient;
import com.example.coremining.Model.LogRegModel;
import com.example.coremining.Model.NodeItem;
import com.example.coremining.R;
import com.example.coremining.RecAdapter.NodeItemRecAdapter;
import com.example.coremining.Utils.CurrentBalance;
import com.example.coremining.Utils.LogInCredentials;
import com.example.coremining.Utils.NetworkUtils;

import java.util.List;
import java.util.Optional;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NodePurchaseDialogue {

    /**
     * Set through a setter that takes a NodeItemRecAdapter, which compiles because that adapter
     * implements OnDialogInteractionListener.
     */
    private OnDialogInteractionListener listener;
    Context context;
    String nodeName;
    /**
     * noOfCore and reward are expected to hold numeric text; show() removes "%" from reward, and
     * that stripped value is what gets sent.
     */
    String noOfCore;
    String reward;
    String duration;
    private AlertDialog dialog ;
    private String nodeId;
    Activity activity;
    public NodePurchaseDialogue(Activity activity, Context context,String nodeId, String nodeName, String noOfCore, String reward, String duration) {
        this.activity = activity;
        this.context = context;
        this.nodeId = nodeId;
        this.nodeName = nodeName;
        this.noOfCore = noOfCore;
        this.reward = reward;
        this.duration = duration;

    }

    public interface OnDialogInteractionListener {
        void onCancel();
        void onConfirm(String status);
    }

    /**
     * The listener must be set before the buy or dismiss buttons are used.
     */
    public void setOnDialogInteractionListener(NodeItemRecAdapter listener) {
        this.listener = listener;
    }

    public void show() {

        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.purchase_node_dialogue, null);
        TextView nodeTv = dialogView.findViewById(R.id.node_nameTv);
        TextView noOfCoreTv = dialogView.findViewById(R.id.noOfCore);
        TextView durationTv = dialogView.findViewById(R.id.durationTimeTv);
        TextView rewardTv = dialogView.findViewById(R.id.node_commission_Tv);
        TextView redeemMsgTv = dialogView.findViewById(R.id.msgOfRedeem);
        TextView redeemAmountTv = dialogView.findViewById(R.id.redeemNodeAmountTv);
        AppCompatButton buyNode = dialogView.findViewById(R.id.buyNode);
        ImageButton dismissBt = dialogView.findViewById(R.id.dismissBt);


        nodeTv.setText(nodeName);
        // The unit suffix is added only to non-empty values, so missing data shows a blank field,
        // not a bare " CORE".
        noOfCoreTv.setText(noOfCore != null && !noOfCore.isEmpty() ? noOfCore + " CORE" : "");
        rewardTv.setText(reward);
        durationTv.setText(duration != null && !duration.isEmpty() ? duration + " Days" : "");
        // Unlike the field above, this line prints duration without an emptiness check.
        redeemMsgTv.setText("After " + duration + " Days You Will Get:");
        // The display text above keeps the "%"; this overwrites the field, so insertIntoNode and
        // any later show() see the stripped number.
        reward = reward.replace("%","");

        try{

            // Example: reward "10%" becomes 10 and noOfCore "50" becomes 50, so core = 50 +
            // 50*10/100.0 = 55.0, shown as "55.0 CORE".
            double rewardPercent = Double.parseDouble(reward);
            double amount = Double.parseDouble(noOfCore);
            double core = amount + ((amount * rewardPercent)/100.0);
            redeemAmountTv.setText(core + " CORE");

        }catch(NumberFormatException ignored)
        {
            // Redeem amount stays empty when the values are not numeric
        }


        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogView);
        dialog = builder.create();

        // Back presses and outside touches are ignored, so the dismiss and buy paths are the only
        // ways this class closes the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Optional.ofNullable(dialog.getWindow()).ifPresent(window -> window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)));
        dialog.show();

        buyNode.setOnClickListener(v ->
        {
           if(NetworkUtils.isInternetConnected(context))
           {
               LogInCredentials logInCredentials = new LogInCredentials(context);
               String userId = logInCredentials.getUserId();

               if(userId != null && !userId.equals("notFound"))
               {
                   // The check uses the in-app balance kept on the device; the server can still
                   // reject the purchase with an "Insufficient" status.
                   CurrentBalance currentBalance = new CurrentBalance(context);
                   float noOfCoreValue = Float.parseFloat(noOfCore);

                   // The comparison includes equality: with a balance of 50, "50" proceeds; with a
                   // balance of 40, the dialog closes, the listener gets onCancel and "Insufficent
                   // CORE" is shown.
                   if(currentBalance.getInAppBalance() >= noOfCoreValue   )
                   {
                        // Passes noOfCore as its original string and reward with the "%" already
                        // removed.
                        insertIntoNode(nodeId, userId, noOfCore, reward);
                   }
                   else{
                       dialog.dismiss();
                       listener.onCancel();
                       Toast.makeText(context, "Insufficent CORE", Toast.LENGTH_SHORT).show();
                   }


               }
               else{

                   Toast.makeText(context, "Couldn't found any user!", Toast.LENGTH_SHORT).show();
               }

           }
           else{
               Toast.makeText(context, context.getResources().getString(R.string.turnOnInterNet), Toast.LENGTH_SHORT).show();
           }

        });

        dismissBt.setOnClickListener(v ->
        {
            if (listener != null) {
                listener.onCancel();
            }
            dialog.dismiss();
        });

    }

    /**
     * Shows the loader on the activity before closing the purchase dialog; duration is taken from
     * the field, not a parameter.
     */
    private void insertIntoNode(String nodeId, String userId,String noOfCore, String reward) {

        LoadingProgressbar progressbar = new LoadingProgressbar();
        progressbar.showDialog(activity, "Purchasing. . . ");
        dialog.dismiss();

        // The request carries the server key, user ID, node ID, reward, amount and duration.
        Call<List<NodeItem>> call = HttpClient.getInstance()
                .getApi()
                .purchaseNode(new LogRegModel().getServer_Key(), userId, nodeId, reward, noOfCore, duration);

        call.enqueue(new Callback<List<NodeItem>>() {
            @Override
            public void onResponse(Call<List<NodeItem>> call, Response<List<NodeItem>> response) {

                if(response.isSuccessful())
                {
                    List<NodeItem> items = response.body();
                    if (items != null && !items.isEmpty())
                    {
                        NodeItem nodeItem = items.get(0);
                        String status = nodeItem.getStatus();
                        // Only the exact lowercase status "success" confirms the purchase.
                        // "Insufficient" gets its own toast, and any other status, including null,
                        // gets the generic stake-failed message.
                        if(status != null && status.equals("success"))
                        {
                            if (listener != null) {
                                progressbar.dismissDialog();
                                listener.onConfirm("success");

                            }
                        }
                        else if(status != null && status.equals("Insufficient")){
                            progressbar.dismissDialog();
                            listener.onCancel();
                            Toast.makeText(context, "Failed purchase Node, Due to Insufficient Balance", Toast.LENGTH_SHORT).show();
                        }
                        else{
                            progressbar.dismissDialog();
                            listener.onCancel();
                            Toast.makeText(context, context.getResources().getString(R.string.stakeFailed), Toast.LENGTH_SHORT).show();
                        }
                    }
                    else{

                        // A null or empty body is handled as a failed purchase: onCancel is called
                        // and a toast is shown.
                        progressbar.dismissDialog();
                        listener.onCancel();
                        Toast.makeText(context, "Failed to Stake", Toast.LENGTH_SHORT).show();
                    }
                }
                else{

                    // A non-2xx response, like a network failure below, closes the loader and
                    // calls onCancel.
                    progressbar.dismissDialog();
                    listener.onCancel();
                    Toast.makeText(context,context.getResources().getString(R.string.onResponseMessage), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<List<NodeItem>> call, Throwable t) {
                progressbar.dismissDialog();
                listener.onCancel();
                Toast.makeText(context,context.getResources().getString(R.string.onFailureMessage), Toast.LENGTH_SHORT).show();
            }
        });

    }



}
