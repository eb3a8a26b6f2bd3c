/*
 * Holds typed references to the root LinearLayout and the eight child views of
 * deposite_dialogue_two. This binding has no EditText: the amount is bound as a TextView, and the
 * dismiss, copy and wallet address views use ids ending in _two. As in the other bindings, inflate
 * creates the tree and bind resolves every id, so an instance exists only when all eight views
 * were found. The amount and info views share their ids with DepositeDialogueBinding, but each
 * binding searches only under its own root.
 */
package com.example.coremining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.coremining.R;

public final class DepositeDialogueTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton copyWalletAddressIbTwo;

  /**
   * Uses the same id as the EditText in DepositeDialogueBinding, but is typed as TextView here.
   * Only TextView methods are therefore available without a cast.
   */
  @NonNull
  public final TextView depositeAmountEdt;

  @NonNull
  public final TextView depositeAmountInfoTv;

  @NonNull
  public final ImageButton depositeInfoIv;

  /**
   * Bound from R.id.dismissBt_two; the _two suffix in the id becomes Two in the field name.
   */
  @NonNull
  public final ImageButton dismissBtTwo;

  @NonNull
  public final ImageButton transactionInfoIv;

  @NonNull
  public final TextView transactionInfoTv;

  @NonNull
  public final TextView walletAddressTvTwo;

  private DepositeDialogueTwoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton copyWalletAddressIbTwo, @NonNull TextView depositeAmountEdt,
      @NonNull TextView depositeAmountInfoTv, @NonNull ImageButton depositeInfoIv,
      @NonNull ImageButton dismissBtTwo, @NonNull ImageButton transactionInfoIv,
      @NonNull TextView transactionInfoTv, @NonNull TextView walletAddressTvTwo) {
    this.rootView = rootView;
    this.copyWalletAddressIbTwo = copyWalletAddressIbTwo;
    this.depositeAmountEdt = depositeAmountEdt;
    this.depositeAmountInfoTv = depositeAmountInfoTv;
    this.depositeInfoIv = depositeInfoIv;
    this.dismissBtTwo = dismissBtTwo;
    this.transactionInfoIv = transactionInfoIv;
    this.transactionInfoTv = transactionInfoTv;
    this.walletAddressTvTwo = walletAddressTvTwo;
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
  public static DepositeDialogueTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied by a separate addView after inflating with false, so a true value
   * requires a non-null parent.
   */
  @NonNull
  public static DepositeDialogueTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deposite_dialogue_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first id whose lookup returns null and leaves that id in id for the message. Each
   * call therefore reports at most one missing view, even when several of the eight are absent.
   */
  @NonNull
  public static DepositeDialogueTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.copyWalletAddressIb_two;
      ImageButton copyWalletAddressIbTwo = ViewBindings.findChildViewById(rootView, id);
      if (copyWalletAddressIbTwo == null) {
        break missingId;
      }

      id = R.id.deposite_amountEdt;
      TextView depositeAmountEdt = ViewBindings.findChildViewById(rootView, id);
      if (depositeAmountEdt == null) {
        break missingId;
      }

      id = R.id.depositeAmountInfoTv;
      TextView depositeAmountInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (depositeAmountInfoTv == null) {
        break missingId;
      }

      id = R.id.depositeInfoIv;
      ImageButton depositeInfoIv = ViewBindings.findChildViewById(rootView, id);
      if (depositeInfoIv == null) {
        break missingId;
      }

      id = R.id.dismissBt_two;
      ImageButton dismissBtTwo = ViewBindings.findChildViewById(rootView, id);
      if (dismissBtTwo == null) {
        break missingId;
      }

      id = R.id.transactionInfoIv;
      ImageButton transactionInfoIv = ViewBindings.findChildViewById(rootView, id);
      if (transactionInfoIv == null) {
        break missingId;
      }

      id = R.id.transactionInfoTv;
      TextView transactionInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (transactionInfoTv == null) {
        break missingId;
      }

      // This is the last of the eight lookups; getting past it means every view was found.
      id = R.id.walletAddressTv_two;
      TextView walletAddressTvTwo = ViewBindings.findChildViewById(rootView, id);
      if (walletAddressTvTwo == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the root must be a LinearLayout for this cast to
      // succeed.
      return new DepositeDialogueTwoBinding((LinearLayout) rootView, copyWalletAddressIbTwo,
          depositeAmountEdt, depositeAmountInfoTv, depositeInfoIv, dismissBtTwo, transactionInfoIv,
          transactionInfoTv, walletAddressTvTwo);
    }
    // getResourceName yields a name of the form package:id/entry. For example, the message ends in
    // id/walletAddressTv_two when only the final lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
