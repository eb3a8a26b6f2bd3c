/*
 * Binds a list of CoinListModel rows into RecyclerView items, inflating one
 * all_coin_list_sample_layout per holder. The holder looks up its four views once, and
 * onBindViewHolder fills them from the model at the given position. The adapter keeps the caller's
 * list reference instead of a copy, so changes to that list appear only after the caller notifies
 * the adapter.
 */
package com.example.coremining.RecAdapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.coremining.Model.CoinListModel;
import com.example.coremining.R;

import java.util.List;

public class CoinListAdapter extends RecyclerView.Adapter<CoinListAdapter.MyViewHolder> {

    /**
     * Must be non-null, because getItemCount and onBindViewHolder use it without a check.
     */
    List<CoinListModel> coinList;
    Context context;

    public CoinListAdapter(Context context, List<CoinListModel> coinListModels) {
        this.coinList = coinListModels;
        this.context = context;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView title;
        private final TextView shortName;
        private final TextView price;
        private final ImageView icon;

        public MyViewHolder(View v) {
            super(v);
            // Define lookup to cache the views
            title = v.findViewById(R.id.coinNameTv);
            shortName = v.findViewById(R.id.shortNameOfCoin);
            price = v.findViewById(R.id.incDecPercentTv);
            icon = v.findViewById(R.id.coinIconIv);
        }
    }

    @Override
    public CoinListAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Create a new view, which defines the UI of the list item
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.all_coin_list_sample_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        //Get data according to item positions
        CoinListModel coin = coinList.get(position);
        // getIcon returns an int, so Glide treats it as a drawable resource id and crops the image
        // to a circle.
        Glide.with(context)
                .load(coin.getIcon())
                .circleCrop()
                .into(holder.icon);
        // Title and price get this face; shortName keeps the typeface from the layout.
        Typeface quickSand = Typeface.createFromAsset(context.getAssets(), "fonts/quicksand_bold.ttf");
        holder.title.setTypeface(quickSand);
        holder.title.setText(coin.getTitle());
        holder.shortName.setText(coin.getShortName());

        holder.price.setTypeface(quickSand);
        // The concatenation adds a dollar sign in front, so "0.52" shows as "$0.52" and a null
        // price shows as "$null".
        holder.price.setText("$" + coin.getPrice());

    }

    @Override
    public int getItemCount() {
        return coinList.size();
    }
}
