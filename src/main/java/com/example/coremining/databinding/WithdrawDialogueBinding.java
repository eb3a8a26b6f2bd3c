/*
 * Binds the withdraw dialogue layout to typed fields, one for each of its ten required child views
 * plus the root. Callers either call inflate, which builds the layout and passes its root to bind,
 * or call bind directly on a root that is already inflated. bind looks up every child by ID in a
 * fixed order. If all are found, it builds the binding; otherwise it throws an exception naming
 * the first view it could not find. The fields are final and set only in the private constructor,
 * so each one refers to a view found under the root given to bind.
 */
package com.example.coremining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.coremining.R;

public final class WithdrawDialogueBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentBalanceTvWithdraw;

  @NonNull
  public final ImageButton dismissBt;

  @NonNull
  public final AppCompatButton maxAmountBtWithdraw;

  @NonNull
  public final EditText walletAddressEdt;

  @NonNull
  public final ImageButton walletAddressInfoIv;

  @NonNull
  public final TextView walletIAddressInfoTv;

  @NonNull
  public final EditText withdrawAmountEdt;

  @NonNull
  public final TextView withdrawAmountInfoTv;

  @NonNull
  public final AppCompatButton withdrawBt;

  @NonNull
  public final ImageButton withdrawInfoIv;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private WithdrawDialogueBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentBalanceTvWithdraw, @NonNull ImageButton dismissBt,
      @NonNull AppCompatButton maxAmountBtWithdraw, @NonNull EditText walletAddressEdt,
      @NonNull ImageButton walletAddressInfoIv, @NonNull TextView walletIAddressInfoTv,
      @NonNull EditText withdrawAmountEdt, @NonNull TextView withdrawAmountInfoTv,
      @NonNull AppCompatButton withdrawBt, @NonNull ImageButton withdrawInfoIv) {
    this.rootView = rootView;
    this.currentBalanceTvWithdraw = currentBalanceTvWithdraw;
    this.dismissBt = dismissBt;
    this.maxAmountBtWithdraw = maxAmountBtWithdraw;
    this.walletAddressEdt = walletAddressEdt;
    this.walletAddressInfoIv = walletAddressInfoIv;
    this.walletIAddressInfoTv = walletIAddressInfoTv;
    this.withdrawAmountEdt = withdrawAmountEdt;
    this.withdrawAmountInfoTv = withdrawAmountInfoTv;
    this.withdrawBt = withdrawBt;
    this.withdrawInfoIv = withdrawInfoIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and attaches nothing, so the caller decides where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root instead of the parent, and
    // bind searches the right tree. When attachToParent is true, parent must not be null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.withdraw_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawDialogueBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first required view that was not found.
    int id;
    // findChildViewById searches the root's descendants. Because the checks run in this order,
    // only the first missing view is reported: if both dismissBt and withdrawBt are absent, the
    // message names dismissBt.
    missingId: {
      id = R.id.currentBalanceTv_withdraw;
      TextView currentBalanceTvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (currentBalanceTvWithdraw == null) {
        break missingId;
      }

      id = R.id.dismissBt;
      ImageButton dismissBt = ViewBindings.findChildViewById(rootView, id);
      if (dismissBt == null) {
        break missingId;
      }

      id = R.id.max_amountBt_withdraw;
      AppCompatButton maxAmountBtWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (maxAmountBtWithdraw == null) {
        break missingId;
      }

      id = R.id.walletAddressEdt;
      EditText walletAddressEdt = ViewBindings.findChildViewById(rootView, id);
      if (walletAddressEdt == null) {
        break missingId;
      }

      id = R.id.walletAddressInfoIv;
      ImageButton walletAddressInfoIv = ViewBindings.findChildViewById(rootView, id);
      if (walletAddressInfoIv == null) {
        break missingId;
      }

      id = R.id.walletIAddressInfoTv;
      TextView walletIAddressInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (walletIAddressInfoTv == null) {
        break missingId;
      }

      id = R.id.withdraw_amountEdt;
      EditText withdrawAmountEdt = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAmountEdt == null) {
        break missingId;
      }

      id = R.id.withdrawAmountInfoTv;
      TextView withdrawAmountInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAmountInfoTv == null) {
        break missingId;
      }

      id = R.id.withdrawBt;
      AppCompatButton withdrawBt = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBt == null) {
        break missingId;
      }

      id = R.id.withdrawInfoIv;
      ImageButton withdrawInfoIv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawInfoIv == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The cast throws ClassCastException if
      // the given root is not a LinearLayout.
      return new WithdrawDialogueBinding((LinearLayout) rootView, currentBalanceTvWithdraw,
          dismissBt, maxAmountBtWithdraw, walletAddressEdt, walletAddressInfoIv,
          walletIAddressInfoTv, withdrawAmountEdt, withdrawAmountInfoTv, withdrawBt,
          withdrawInfoIv);
    }
    // Converts the integer ID to its full resource name so the message is readable.
    // getResourceName throws Resources.NotFoundException for an ID the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails as soon as the first required view is missing, so a caller never receives a binding
    // with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
