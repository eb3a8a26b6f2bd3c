/*
 * Binds the stake item layout, a LinearLayout root with a button, an ImageView and four TextViews.
 * Inflating goes through inflate, which creates the root and delegates to bind. bind performs six
 * ordered lookups and either returns a fully populated binding or throws, never a partial one.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.coremining.R;

public final class SampleStakeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields are set once in the constructor and never reassigned, so they stay
   * valid for the life of the view tree that bind received.
   */
  @NonNull
  public final TextView rewardRate;

  @NonNull
  public final AppCompatButton stakedButton;

  @NonNull
  public final TextView stakedCommissionTv;

  @NonNull
  public final ImageView stakedIconTv;

  @NonNull
  public final TextView titleStakedTv;

  @NonNull
  public final TextView totalDelegate;

  private SampleStakeLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView rewardRate,
      @NonNull AppCompatButton stakedButton, @NonNull TextView stakedCommissionTv,
      @NonNull ImageView stakedIconTv, @NonNull TextView titleStakedTv,
      @NonNull TextView totalDelegate) {
    this.rootView = rootView;
    this.rewardRate = rewardRate;
    this.stakedButton = stakedButton;
    this.stakedCommissionTv = stakedCommissionTv;
    this.stakedIconTv = stakedIconTv;
    this.titleStakedTv = titleStakedTv;
    this.totalDelegate = totalDelegate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object that was passed to bind; callers that add it to a container
    // should use this reference.
    return rootView;
  }

  @NonNull
  public static SampleStakeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleStakeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the inflater turns the root's layout_ attributes into that parent's
    // LayoutParams type even though it does not attach.
    View root = inflater.inflate(R.layout.sample_stake_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleStakeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores the id, then looks it up, then checks for null; moving the assignment
      // after the lookup would make the error report the previous view.
      id = R.id.rewardRate;
      TextView rewardRate = ViewBindings.findChildViewById(rootView, id);
      if (rewardRate == null) {
        break missingId;
      }

      id = R.id.stakedButton;
      AppCompatButton stakedButton = ViewBindings.findChildViewById(rootView, id);
      if (stakedButton == null) {
        break missingId;
      }

      id = R.id.staked_commissionTv;
      TextView stakedCommissionTv = ViewBindings.findChildViewById(rootView, id);
      if (stakedCommissionTv == null) {
        break missingId;
      }

      id = R.id.staked_iconTv;
      ImageView stakedIconTv = ViewBindings.findChildViewById(rootView, id);
      if (stakedIconTv == null) {
        break missingId;
      }

      id = R.id.titleStakedTv;
      TextView titleStakedTv = ViewBindings.findChildViewById(rootView, id);
      if (titleStakedTv == null) {
        break missingId;
      }

      id = R.id.totalDelegate;
      TextView totalDelegate = ViewBindings.findChildViewById(rootView, id);
      if (totalDelegate == null) {
        break missingId;
      }

      return new SampleStakeLayoutBinding((LinearLayout) rootView, rewardRate, stakedButton,
          stakedCommissionTv, stakedIconTv, titleStakedTv, totalDelegate);
    }
    // Example: if rewardRate and totalDelegate are both missing, the break happens at the first
    // lookup and the message names only rewardRate's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
