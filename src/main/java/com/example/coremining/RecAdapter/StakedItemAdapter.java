/*
 * Binds a list of StakedModel rows to inflated stake cards, each showing an icon, title,
 * commission, thirty-day rate, delegated amount and a button whose state follows the row's
 * isActive string. Pressing an active button opens a StakePurchaseDialogue for that row, with this
 * adapter as its listener, and dims the shared NestedScrollView to half opacity; onConfirm and
 * onCancel set it back to full opacity. One StakeFragment, passed to setOnItemClickListener,
 * receives both the onItemClick call made on each bind and the confirm notice after a dialog
 * reports back.
 */
package com.example.coremining.RecAdapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.coremining.Dialogue.StakePurchaseDialogue;
import com.example.coremining.Fragment.StakeFragment;
import com.example.coremining.Model.StakedModel;
import com.example.coremining.R;

import java.util.List;

public class StakedItemAdapter extends RecyclerView.Adapter<StakedItemAdapter.StakeHolder> implements StakePurchaseDialogue.OnDialogInteractionListener {
    List<StakedModel> modelList;
    Context context;
    Activity activity;
    /**
     * Dimmed to 0.5 while a purchase dialog is open and restored to 1 by onConfirm or onCancel, so
     * it must be the same view the dialog overlays.
     */
    NestedScrollView scrollView;
    private OnItemClickListener listener;
    private confirmStake confirmListener;
    @Override
    public void onConfirm(String status) {
        // Handle the confirmation action
        if (status != null && status.equals("success")){
            Toast.makeText(context,"Successfully Staked!",Toast.LENGTH_SHORT).show();
        }
        // Called whether or not the result was "success". confirmListener is set only through
        // setOnItemClickListener.
        confirmListener.confirm();
        scrollView.setAlpha(1);
    }

    @Override
    public void onCancel() {
        // Handle the cancellation action
        scrollView.setAlpha(1);
    }
    public interface confirmStake{
        void confirm();
    }
    public interface OnItemClickListener {
        void onItemClick(String totalDelegated);
    }
    public StakedItemAdapter(List<StakedModel> modelList, Context context, Activity activity, NestedScrollView scrollView) {
        this.modelList = modelList;
        this.context = context;
        this.activity = activity;
        this.scrollView = scrollView;
    }
    /**
     * The fragment is stored in both listener fields, so StakeFragment has to implement both
     * interfaces. Call this before rows are bound, or the binds made earlier skip onItemClick and
     * a later confirm finds confirmListener unset.
     */
    public void setOnItemClickListener(StakeFragment listener) {
        this.listener = listener;
        this.confirmListener = listener;
    }
    @NonNull
    @Override
    public StakeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sample_stake_layout, parent, false);
        return new StakeHolder(contentView);
    }

    @Override
    public void onBindViewHolder(@NonNull StakeHolder holder, int position) {
        // Rows are read by position straight from the caller's list, so any change to that list
        // must be followed by the matching RecyclerView notify call.
        StakedModel item = modelList.get(position);
        String stakeIcon = item.getStakedIcon();
        String stakeTitle = item.getStakedTitle();
        String commission = item.getCommission();
        String thirtyDays = item.getThirtyDays();
        String totalDelegate = item.getDelegated();
        String isActive = item.getIsActive();
        if (stakeIcon != null && !stakeIcon.isEmpty()){
            // Load and round the image using Glide
            Glide.with(context)
                    .load(stakeIcon)
                    .circleCrop()
                    .into(holder.stakeIconIv);
        } else {
            // Clearing is needed because holders are recycled; without it a row with no icon would
            // keep the image of whatever row last used this holder.
            Glide.with(context).clear(holder.stakeIconIv);
        }
        // Missing fields are written as empty strings rather than skipped, for the same recycling
        // reason: a skipped setText would leave the previous row's value visible.
        holder.titleTv.setText(stakeTitle != null && !stakeTitle.isEmpty() ? stakeTitle : "");
        holder.commissionTv.setText(commission != null && !commission.isEmpty() ? commission : "");
        holder.rewardRateTv.setText(thirtyDays != null && !thirtyDays.isEmpty() ? thirtyDays : "");
        holder.totalDelegateTv.setText(totalDelegate != null && !totalDelegate.isEmpty() ? totalDelegate : "");
        //To disable button
        if (isActive != null && !isActive.isEmpty()) {
            holder.stakeButton.setVisibility(View.VISIBLE);
            holder.stakeButton.setEnabled(isActive.equals("True"));
            if (isActive.equals("False")){
                holder.stakeButton.setText("Unavailable");
            } else {
                holder.stakeButton.setText("Stake");
            }
        } else {
            holder.stakeButton.setVisibility(View.GONE);
        }
        // The lambda captures this bind's isActive and item, so it must be set again on every bind
        // to match the row the recycled holder now shows.
        holder.stakeButton.setOnClickListener(v -> {
            // Handle the button click here
            if (isActive != null && !isActive.isEmpty()) {
                if (isActive.equals("True")) {
                    // The dialog receives the row's id, icon, title, seven-, fifteen- and
                    // thirty-day rates and commission; the adapter itself is registered so the
                    // dialog's result restores the scroll view's opacity.
                    StakePurchaseDialogue dialog = new StakePurchaseDialogue(context, activity, item.getStakeId(), item.getStakedIcon(), item.getStakedTitle(), item.getSevenDays(), item.getFifteenDays(), item.getThirtyDays(), item.getCommission());
                    dialog.setOnDialogInteractionListener(StakedItemAdapter.this);
                    dialog.show();
                    scrollView.setAlpha(0.5f);
                }else {
                    holder.stakeButton.setEnabled(false);
                    Toast.makeText(context, "Unavailable Stake", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Runs on every bind, including rebinds while scrolling, so the fragment gets
        // getTotalDelegated repeatedly for the same row. This value comes from a different getter
        // than the getDelegated text shown in totalDelegateTv.
        if (listener != null) {
            // Call the interface method
            listener.onItemClick(item.getTotalDelegated());
        }
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }
    /**
     * Looks up the six child views once per inflated card so onBindViewHolder avoids repeated
     * findViewById calls.
     */
    public static class StakeHolder extends RecyclerView.ViewHolder {
        private final ImageView stakeIconIv;
        private final TextView titleTv,commissionTv,rewardRateTv, totalDelegateTv;
        private final AppCompatButton stakeButton;
        public StakeHolder(@NonNull View itemView) {
            super(itemView);
            stakeIconIv = itemView.findViewById(R.id.staked_iconTv);
            titleTv = itemView.findViewById(R.id.titleStakedTv);
            commissionTv = itemView.findViewById(R.id.staked_commissionTv);
            rewardRateTv = itemView.findViewById(R.id.rewardRate);
            totalDelegateTv = itemView.findViewById(R.id.totalDelegate);
            stakeButton = itemView.findViewById(R.id.stakedButton);

        }
    }
}
