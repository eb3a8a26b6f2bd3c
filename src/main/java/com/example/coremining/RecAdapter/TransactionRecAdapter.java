/*
 * Binds TransactionModel rows into transaction list items, each showing an id, a title, a time and
 * a signed, coloured amount. Each model carries an add side and a sub side, and onBindViewHolder
 * picks one of the two sides per row according to which side has all of its fields filled in.
 */
package com.example.coremining.RecAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.coremining.Model.TransactionModel;
import com.example.coremining.R;

import java.util.List;

public class TransactionRecAdapter extends RecyclerView.Adapter<TransactionRecAdapter.TrHolder> {
    Context context;
    List<TransactionModel> models;

    public TransactionRecAdapter(Context context, List<TransactionModel> models) {
        this.context = context;
        this.models = models;
    }

    @NonNull
    @Override
    public TrHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.transaction_sample_layout, parent, false);
        return new TransactionRecAdapter.TrHolder(contentView);
    }

    @Override
    public void onBindViewHolder(@NonNull TrHolder holder, int position) {
        // The add fields are treated as a credit and the sub fields as a debit in the checks
        // below.
        TransactionModel model = models.get(position);
        String creditFor = model.getAdd_for();
        String debitFor = model.getSub_for();
        String creditAt = model.getAdd_time();
        String debitAt = model.getSub_time();
        String transactionId = model.getTransactionId();
        String creditAmount = model.getAdd_point();
        String debitAmount = model.getSub_point();

        // An id such as "1042" is shown as "#1042"; a null or empty id clears the view so a
        // recycled row does not keep an old id.
        holder.transactionIdTv.setText( transactionId != null && !transactionId.isEmpty() ? "#"+transactionId : "");
        // The add side wins when all three add fields are non-empty. The sub side is used only
        // when the add side is incomplete. If neither side is complete, the title, time and amount
        // views are cleared.
        if ((creditFor != null && !creditFor.isEmpty()) && (creditAt != null && !creditAt.isEmpty()) && (creditAmount != null && !creditAmount.isEmpty())){
            holder.transactionTitleTv.setText(creditFor);
            holder.transactionTimeTv.setText(creditAt);
            holder.coreAmountTv.setTextColor(ContextCompat.getColor(context,R.color.active_colour));
            // An add point of "5.2" is shown as "+5.2" in active_colour; the debit branch below
            // shows a sub point of "3" as "-3" in red.
            holder.coreAmountTv.setText("+".concat(creditAmount));

        }else if ((debitFor != null && !debitFor.isEmpty()) && (debitAt != null && !debitAt.isEmpty()) && (debitAmount != null && !debitAmount.isEmpty())){
            holder.transactionTitleTv.setText(debitFor);
            holder.transactionTimeTv.setText(debitAt);
            holder.coreAmountTv.setTextColor(ContextCompat.getColor(context,R.color.red));
            holder.coreAmountTv.setText("-".concat(debitAmount));
        } else {
            holder.transactionTitleTv.setText("");
            holder.transactionTimeTv.setText("");
            // The amount's text colour is left as it was, but with the text empty it has nothing
            // to show.
            holder.coreAmountTv.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    /**
     * Caches the four text views of one inflated item so binding does not search the layout again.
     */
    public static class TrHolder extends RecyclerView.ViewHolder {
        private final TextView transactionTitleTv;
        private final TextView transactionIdTv;
        private final TextView transactionTimeTv;
        private final TextView coreAmountTv;

        public TrHolder(@NonNull View itemView) {
            super(itemView);
            transactionTitleTv = itemView.findViewById(R.id.transactionTitleTv);
            transactionIdTv = itemView.findViewById(R.id.transactionIdTv);
            transactionTimeTv = itemView.findViewById(R.id.transactionTimeTv);
            coreAmountTv = itemView.findViewById(R.id.transactionAmountTv);
        }
    }
}
