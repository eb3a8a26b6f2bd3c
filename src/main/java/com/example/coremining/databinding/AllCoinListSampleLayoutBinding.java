/*
 * Holds typed references to the root LinearLayout and the four child views of the
 * all_coin_list_sample_layout layout, so callers use fields instead of repeated id lookups. Both
 * inflate overloads create the view tree and pass it to bind, and bind can also be called directly
 * on a view that is already inflated. bind must find every child before the private constructor
 * runs, so an instance never exists with a view missing.
 */
package com.example.coremining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.coremining.R;

public final class AllCoinListSampleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coinIconIv;

  @NonNull
  public final TextView coinNameTv;

  @NonNull
  public final TextView incDecPercentTv;

  @NonNull
  public final TextView shortNameOfCoin;

  private AllCoinListSampleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView coinIconIv, @NonNull TextView coinNameTv,
      @NonNull TextView incDecPercentTv, @NonNull TextView shortNameOfCoin) {
    this.rootView = rootView;
    this.coinIconIv = coinIconIv;
    this.coinNameTv = coinNameTv;
    this.incDecPercentTv = incDecPercentTv;
    this.shortNameOfCoin = shortNameOfCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place getRoot() into a parent
   * itself.
   */
  @NonNull
  public static AllCoinListSampleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always runs with attachToParent false, and the root is added with addView afterwards
   * when requested. This means parent must be non-null whenever attachToParent is true, or addView
   * throws a NullPointerException.
   */
  @NonNull
  public static AllCoinListSampleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.all_coin_list_sample_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sets id before each lookup and breaks out of the labeled block on the first null, so id still
   * names the view that was not found. Example: if coinNameTv is absent, the break happens with id
   * equal to R.id.coinNameTv, and the message ends with its resource name in the form
   * package:id/coinNameTv.
   */
  @NonNull
  public static AllCoinListSampleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coinIconIv;
      ImageView coinIconIv = ViewBindings.findChildViewById(rootView, id);
      if (coinIconIv == null) {
        break missingId;
      }

      id = R.id.coinNameTv;
      TextView coinNameTv = ViewBindings.findChildViewById(rootView, id);
      if (coinNameTv == null) {
        break missingId;
      }

      id = R.id.incDecPercentTv;
      TextView incDecPercentTv = ViewBindings.findChildViewById(rootView, id);
      if (incDecPercentTv == null) {
        break missingId;
      }

      id = R.id.shortNameOfCoin;
      TextView shortNameOfCoin = ViewBindings.findChildViewById(rootView, id);
      if (shortNameOfCoin == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; if the layout's root is not a LinearLayout,
      // this cast throws a ClassCastException.
      return new AllCoinListSampleLayoutBinding((LinearLayout) rootView, coinIconIv, coinNameTv,
          incDecPercentTv, shortNameOfCoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
