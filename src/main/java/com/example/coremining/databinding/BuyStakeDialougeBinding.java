/*
 * Holds typed references to the root LinearLayout and the nineteen child views of the
 * buy_stake_dialouge layout. These include the stake amount field, the seven, fifteen and thirty
 * day buttons with their text views, and the confirm and dismiss buttons. Both inflate overloads
 * create the tree and pass it to bind, which must find every child before the private constructor
 * runs, so an instance never exists with a view missing. Callers then read the public final fields
 * and show getRoot().
 */
package com.example.coremining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.coremining.R;

public final class BuyStakeDialougeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton confirmBtStake;

  @NonNull
  public final ImageButton coreStakingInfo;

  @NonNull
  public final TextView currentBalanceTv;

  @NonNull
  public final TextView delegatorInfoTv;

  @NonNull
  public final TextView delegatorNameTv;

  @NonNull
  public final ImageButton dismissBt;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final AppCompatButton fifteenDaysBt;

  @NonNull
  public final TextView fifteenDaysRewardTv;

  @NonNull
  public final AppCompatButton maxAmountBt;

  @NonNull
  public final TextView rewardRateTv;

  @NonNull
  public final AppCompatButton sevenDaysBt;

  @NonNull
  public final TextView sevenDaysRewardTv;

  /**
   * Bound from R.id.stake_amountEdt. The underscore in the id becomes camel case in the field
   * name, as it does for confirmBt_stake and max_amountBt.
   */
  @NonNull
  public final EditText stakeAmountEdt;

  @NonNull
  public final ImageView stakeIconTv;

  @NonNull
  public final TextView stakingInfoTv;

  @NonNull
  public final AppCompatButton thirtyDaysBt;

  @NonNull
  public final TextView thirtyDaysTv;

  @NonNull
  public final ImageButton validatorInfo;

  private BuyStakeDialougeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton confirmBtStake, @NonNull ImageButton coreStakingInfo,
      @NonNull TextView currentBalanceTv, @NonNull TextView delegatorInfoTv,
      @NonNull TextView delegatorNameTv, @NonNull ImageButton dismissBt,
      @NonNull TextView durationTv, @NonNull AppCompatButton fifteenDaysBt,
      @NonNull TextView fifteenDaysRewardTv, @NonNull AppCompatButton maxAmountBt,
      @NonNull TextView rewardRateTv, @NonNull AppCompatButton sevenDaysBt,
      @NonNull TextView sevenDaysRewardTv, @NonNull EditText stakeAmountEdt,
      @NonNull ImageView stakeIconTv, @NonNull TextView stakingInfoTv,
      @NonNull AppCompatButton thirtyDaysBt, @NonNull TextView thirtyDaysTv,
      @NonNull ImageButton validatorInfo) {
    this.rootView = rootView;
    this.confirmBtStake = confirmBtStake;
    this.coreStakingInfo = coreStakingInfo;
    this.currentBalanceTv = currentBalanceTv;
    this.delegatorInfoTv = delegatorInfoTv;
    this.delegatorNameTv = delegatorNameTv;
    this.dismissBt = dismissBt;
    this.durationTv = durationTv;
    this.fifteenDaysBt = fifteenDaysBt;
    this.fifteenDaysRewardTv = fifteenDaysRewardTv;
    this.maxAmountBt = maxAmountBt;
    this.rewardRateTv = rewardRateTv;
    this.sevenDaysBt = sevenDaysBt;
    this.sevenDaysRewardTv = sevenDaysRewardTv;
    this.stakeAmountEdt = stakeAmountEdt;
    this.stakeIconTv = stakeIconTv;
    this.stakingInfoTv = stakingInfoTv;
    this.thirtyDaysBt = thirtyDaysBt;
    this.thirtyDaysTv = thirtyDaysTv;
    this.validatorInfo = validatorInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument inflate with no parent and no attaching. Because no parent is
   * given to build layout params from, layout_ attributes on the layout's root element are not
   * applied.
   */
  @NonNull
  public static BuyStakeDialougeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches; when attachToParent is true, the root is added afterwards
   * with addView. parent must then be non-null, or addView throws a NullPointerException. In
   * either case the same tree is then passed to bind.
   */
  @NonNull
  public static BuyStakeDialougeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.buy_stake_dialouge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the nineteen ids in a fixed order inside the labeled block missingId. Before each
   * lookup, id is set to the id being searched, so a break leaves it naming the first child that
   * was not found. Each result is assigned to a local of its declared class. A child of another
   * class with a matching id therefore causes a ClassCastException rather than a null.
   */
  @NonNull
  public static BuyStakeDialougeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the first lookup, so when several ids are missing, the earliest one in this
      // sequence is the one reported.
      id = R.id.confirmBt_stake;
      AppCompatButton confirmBtStake = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtStake == null) {
        break missingId;
      }

      id = R.id.coreStakingInfo;
      ImageButton coreStakingInfo = ViewBindings.findChildViewById(rootView, id);
      if (coreStakingInfo == null) {
        break missingId;
      }

      id = R.id.currentBalanceTv;
      TextView currentBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (currentBalanceTv == null) {
        break missingId;
      }

      id = R.id.delegatorInfoTv;
      TextView delegatorInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (delegatorInfoTv == null) {
        break missingId;
      }

      id = R.id.delegatorNameTv;
      TextView delegatorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (delegatorNameTv == null) {
        break missingId;
      }

      id = R.id.dismissBt;
      ImageButton dismissBt = ViewBindings.findChildViewById(rootView, id);
      if (dismissBt == null) {
        break missingId;
      }

      id = R.id.durationTv;
      TextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.fifteenDaysBt;
      AppCompatButton fifteenDaysBt = ViewBindings.findChildViewById(rootView, id);
      if (fifteenDaysBt == null) {
        break missingId;
      }

      id = R.id.fifteenDaysRewardTv;
      TextView fifteenDaysRewardTv = ViewBindings.findChildViewById(rootView, id);
      if (fifteenDaysRewardTv == null) {
        break missingId;
      }

      id = R.id.max_amountBt;
      AppCompatButton maxAmountBt = ViewBindings.findChildViewById(rootView, id);
      if (maxAmountBt == null) {
        break missingId;
      }

      id = R.id.rewardRateTv;
      TextView rewardRateTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardRateTv == null) {
        break missingId;
      }

      id = R.id.sevenDaysBt;
      AppCompatButton sevenDaysBt = ViewBindings.findChildViewById(rootView, id);
      if (sevenDaysBt == null) {
        break missingId;
      }

      id = R.id.sevenDaysRewardTv;
      TextView sevenDaysRewardTv = ViewBindings.findChildViewById(rootView, id);
      if (sevenDaysRewardTv == null) {
        break missingId;
      }

      id = R.id.stake_amountEdt;
      EditText stakeAmountEdt = ViewBindings.findChildViewById(rootView, id);
      if (stakeAmountEdt == null) {
        break missingId;
      }

      id = R.id.stakeIconTv;
      ImageView stakeIconTv = ViewBindings.findChildViewById(rootView, id);
      if (stakeIconTv == null) {
        break missingId;
      }

      id = R.id.stakingInfoTv;
      TextView stakingInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (stakingInfoTv == null) {
        break missingId;
      }

      id = R.id.thirtyDaysBt;
      AppCompatButton thirtyDaysBt = ViewBindings.findChildViewById(rootView, id);
      if (thirtyDaysBt == null) {
        break missingId;
      }

      id = R.id.thirtyDaysTv;
      TextView thirtyDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (thirtyDaysTv == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means all nineteen views were found.
      id = R.id.validatorInfo;
      ImageButton validatorInfo = ViewBindings.findChildViewById(rootView, id);
      if (validatorInfo == null) {
        break missingId;
      }

      // Runs only after every lookup returned non-null; the cast throws a ClassCastException if
      // the layout's root is not a LinearLayout. The arguments follow the constructor's parameter
      // order, which matches the field order.
      return new BuyStakeDialougeBinding((LinearLayout) rootView, confirmBtStake, coreStakingInfo,
          currentBalanceTv, delegatorInfoTv, delegatorNameTv, dismissBt, durationTv,
          fifteenDaysBt, fifteenDaysRewardTv, maxAmountBt, rewardRateTv, sevenDaysBt,
          sevenDaysRewardTv, stakeAmountEdt, stakeIconTv, stakingInfoTv, thirtyDaysBt,
          thirtyDaysTv, validatorInfo);
    }
    // Reached only through a break. getResourceName turns the stored id into a name of the form
    // package:id/entry; for example, a missing thirtyDaysTv gives a message ending in
    // id/thirtyDaysTv. The NullPointerException then propagates to whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
