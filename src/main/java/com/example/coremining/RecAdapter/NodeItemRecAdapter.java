/*
 * Lists purchasable nodes and drives their purchase flow. onBindViewHolder sets each row's button
 * from isRunning and isActive. Tapping an active node opens NodePurchaseDialogue with the node's
 * id and details and registers this adapter as the dialog's listener. The dialog reports back
 * through onConfirm or onCancel, and a "success" result is forwarded through confirmStake to the
 * fragment registered with setOnItemClickListener. The support row opens a link that is read from
 * shared preferences at tap time.
 */
package com.example.coremining.RecAdapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.example.coremining.Dialogue.NodePurchaseDialogue;
import com.example.coremining.Fragment.NodeFragment;
import com.example.coremining.Model.NodeItem;
import com.example.coremining.R;

import java.util.List;

/**
 * Renders purchasable nodes and acts as the purchase dialog's listener. mainLayout is dimmed while a
 * dialog is open and restored when the dialog closes.
 */
public class NodeItemRecAdapter extends RecyclerView.Adapter<NodeItemRecAdapter.NodeHolder> implements NodePurchaseDialogue.OnDialogInteractionListener {

    /**
     * Stays null until setOnItemClickListener runs, and onConfirm calls it without a null check,
     * so it must be registered before any purchase can succeed.
     */
    private confirmStake listener;
    private final List<NodeItem> nodeItemList;
    private final Activity activity;
    private final Context context;
    private final LinearLayout mainLayout;

    /**
     * Callback for the owning screen, invoked only after the dialog reports the exact status
     * "success".
     */
    public interface confirmStake {
        void confirm();
    }

    /**
     * activity goes to each NodePurchaseDialogue, and context supplies resources, shared
     * preferences and startActivity. layout is the view whose alpha is dimmed and restored.
     */
    public NodeItemRecAdapter(List<NodeItem> nodeItems, Activity activity, Context context, LinearLayout layout) {
        this.nodeItemList = nodeItems;
        this.activity = activity;
        this.context = context;
        this.mainLayout = layout;
    }

    @Override
    public void onConfirm(String status) {
        // Only the exact string "success" restores mainLayout and notifies the listener. Any other
        // value leaves the layout dimmed and the listener uncalled.
        if (status != null && status.equals("success")) {
            mainLayout.setAlpha(1f);
            listener.confirm();
        }
    }

    @Override
    public void onCancel() {
        // Cancelling restores full opacity without notifying the listener, so a dismissed purchase
        // is never followed by confirm.
        mainLayout.setAlpha(1f);
    }


    public static class NodeHolder extends RecyclerView.ViewHolder {
        private final TextView titleTv;
        private final TextView noOfCoreTv;
        private final TextView commissionTv;
        private final TextView redeemTv;
        private final AppCompatButton buyNode;

        private final LinearLayout supportLayout;

        public NodeHolder(View view) {
            super(view);
            titleTv = view.findViewById(R.id.node_title);
            noOfCoreTv = view.findViewById(R.id.noOfCore);
            commissionTv = view.findViewById(R.id.node_commission_Tv);
            redeemTv = view.findViewById(R.id.redeemNodeTv);
            buyNode = view.findViewById(R.id.buyNode);
            supportLayout = view.findViewById(R.id.support);
        }
    }

    /**
     * The parameter is typed as NodeFragment, which must implement confirmStake for this
     * assignment to compile. Any other confirmStake implementation cannot be registered through
     * this method.
     */
    public void setOnItemClickListener(NodeFragment nodeFragment) {
        this.listener = nodeFragment;
    }

    @Override
    public NodeItemRecAdapter.NodeHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View layout = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sample_node_layout, viewGroup, false);
        return new NodeItemRecAdapter.NodeHolder(layout);
    }

    @Override
    public void onBindViewHolder(NodeItemRecAdapter.NodeHolder holder, int position) {
        NodeItem nodeItem = nodeItemList.get(position);


        // A running node ("True") wins over isActive, and all matches are case-sensitive. An
        // isActive other than "True" (also none) shows the node as sold out.
        if (nodeItem.getIsRunning() != null && nodeItem.getIsRunning().equals("True")) {
            holder.supportLayout.setVisibility(View.VISIBLE);
            // Disabling the button keeps a running node's buy handler below from firing. The
            // active drawable and text replace the buy appearance.
            holder.buyNode.setClickable(false);
            holder.buyNode.setEnabled(false);
            holder.buyNode.setBackgroundResource(R.drawable.active_node_button);
            holder.buyNode.setText(context.getResources().getString(R.string.active));

        } else {

            // Every branch sets visibility, enabled state, background and text, so a recycled
            // holder never keeps the previous node's state.
            holder.supportLayout.setVisibility(View.GONE);

            // For example, an isActive of null or of lowercase "true" lands here as sold out,
            // because only the exact "True" passes.
            if (!"True".equals(nodeItem.getIsActive())) {
                holder.buyNode.setEnabled(false);
                holder.buyNode.setBackgroundResource(R.drawable.buy_node_button);
                holder.buyNode.setText(context.getResources().getString(R.string.sold_out_node));
            } else if (nodeItem.getIsActive().equals("True")) {
                holder.buyNode.setEnabled(true);
                holder.buyNode.setClickable(true);
                holder.buyNode.setBackgroundResource(R.drawable.buy_node_button);
                holder.buyNode.setText(context.getResources().getString(R.string.buy_now));
            }
        }

        holder.titleTv.setText(nodeItem.getTitle());
        // For example, core "5" shows as "5", a space, and then the core string resource.
        holder.noOfCoreTv.setText(nodeItem.getCore() + " " + context.getResources().getString(R.string.core));
        holder.commissionTv.setText(nodeItem.getCommission());
        // No separator is added, so the day count runs straight into the days string resource, and
        // a null redeemDay prints as "null".
        holder.redeemTv.setText(nodeItem.getRedeemDay() + context.getResources().getString(R.string.days));

        holder.buyNode.setOnClickListener(view -> {

            // The handler checks isActive again itself, so only an item whose isActive is exactly
            // "True" opens the dialog, whatever state the button is in.
            if (nodeItem.getIsActive() != null && nodeItem.getIsActive().equals("True")) {
                NodePurchaseDialogue nodePurchaseDialogue = new NodePurchaseDialogue(activity, context,
                        nodeItem.getNodeId(),
                        nodeItem.getTitle(),
                        nodeItem.getCore(),
                        nodeItem.getCommission(),
                        nodeItem.getRedeemDay());
                nodePurchaseDialogue.setOnDialogInteractionListener(this);
                nodePurchaseDialogue.show();
                mainLayout.setAlpha(0.5f);
            }
        });

        holder.supportLayout.setOnClickListener(view -> {
            // The link is read on each tap rather than at bind time, so a value stored under the
            // "NodeSupport" key after binding is still used. A null or empty value shows a toast
            // instead.
            SharedPreferences sharedPreferences = context.getSharedPreferences("UtilsPref", Context.MODE_PRIVATE);
            String supportLink = sharedPreferences.getString("NodeSupport", null);
            if (supportLink != null && !supportLink.isEmpty()) {
                openLink(supportLink);
            } else {
                Toast.makeText(context, "Couldn't Found the Support URL", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return nodeItemList.size();
    }


    /**
     * Builds an ACTION_VIEW intent for the parsed URL, the same way ContractItemAdapter does. A
     * toast is shown when no activity can handle it.
     */
    private void openLink(String url) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setData(Uri.parse(url));

        try {
            context.startActivity(browserIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No application available to open this link", Toast.LENGTH_SHORT).show();
        }
    }
}
