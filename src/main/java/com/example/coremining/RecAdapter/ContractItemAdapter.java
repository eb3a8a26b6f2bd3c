/*
 * Lists contracts from ContractModel rows, each with an icon, title, commission, reward, staked
 * amount and an action button. onBindViewHolder fills a recycled ContractHolder from the model at
 * its position. The button's click handler passes that contract's redirect URL to openLink, which
 * starts a view intent for it. Every text view is rewritten on each bind, so a recycled row never
 * keeps an earlier contract's values.
 */
package com.example.coremining.RecAdapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.coremining.Model.ContractModel;
import com.example.coremining.R;

import java.util.List;

public class ContractItemAdapter extends RecyclerView.Adapter<ContractItemAdapter.ContractHolder> {

    /**
     * Held by reference and must be non-null, because getItemCount and onBindViewHolder call it
     * without a check.
     */
    List<ContractModel> models;
    /**
     * Serves the Glide requests, the browser intent and the toast.
     */
    Context context;

    public ContractItemAdapter(Context context, List<ContractModel> contractModelList) {
        this.context = context;
        this.models = contractModelList;
    }

    public static class ContractHolder extends RecyclerView.ViewHolder {

        ImageView contractIconIv;
        TextView titleTv;
        TextView commissionTv;
        TextView rewardRateTv;
        TextView coreStakedTv;

        AppCompatButton actionBt;

        public ContractHolder(View v) {
            super(v);

            contractIconIv = v.findViewById(R.id.contract_icon);
            titleTv = v.findViewById(R.id.contract_title);
            commissionTv = v.findViewById(R.id.contract_commissionTv);
            rewardRateTv = v.findViewById(R.id.contractRewardTv);
            coreStakedTv = v.findViewById(R.id.coreStakedAmountTv);
            actionBt = v.findViewById(R.id.actionButton);
        }
    }

    @Override
    public ContractHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View layout = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sample_layout_contract, viewGroup, false);
        return new ContractItemAdapter.ContractHolder(layout);
    }

    @Override
    public void onBindViewHolder(ContractHolder holder, int position) {
        ContractModel model = models.get(position);

        // Glide loads only a non-empty icon URL; a null or empty value clears the recycled view.
        if (model.getContractIcon() != null && !model.getContractIcon().isEmpty()) {
            Glide.with(context)
                    .load(model.getContractIcon())
                    .circleCrop()
                    .into(holder.contractIconIv);
        } else {
            Glide.with(context).clear(holder.contractIconIv);
        }

        // A null or empty value becomes "", and that empty text still overwrites whatever the
        // recycled view showed before.
        holder.titleTv.setText((model.getTitle() != null && !model.getTitle().isEmpty()) ? model.getTitle() : "");
        holder.commissionTv.setText((model.getCommission() != null && !model.getCommission().isEmpty()) ? model.getCommission() : "");
        holder.rewardRateTv.setText((model.getReward() != null && !model.getReward().isEmpty()) ? model.getReward() : "");
        holder.coreStakedTv.setText((model.getCoreStaked() != null && !model.getCoreStaked().isEmpty()) ? model.getCoreStaked() : "");

        // The listener is replaced on every bind and captures this position's model, so a tap
        // always uses the contract currently shown. A null or empty URL makes the tap do nothing.
        holder.actionBt.setOnClickListener(v -> {
            String redirectLink = model.getRedirectUrl();
            if (redirectLink != null && !redirectLink.isEmpty()) {
                openLink(redirectLink);
            }
        });


    }

    /**
     * Builds an ACTION_VIEW intent from the parsed URL and lets the system pick a handler. When no
     * handler exists, startActivity throws ActivityNotFoundException and a short toast is shown
     * instead.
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

    @Override
    public int getItemCount() {
        return models.size();
    }
}
