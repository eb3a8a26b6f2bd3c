/*
 * Holds typed references to the root LinearLayout and the ten child views of the deposite_dialogue
 * layout. These are two editable fields for the amount and a transaction entry, info and copy
 * image buttons, their text views, the deposit button and a dismiss button. Inflating a new view
 * and binding an existing one both end in bind, which resolves all ten ids before the private
 * constructor runs and throws if any is absent. The amount field uses the id deposite_amountEdt,
 * which DepositeDialogueTwoBinding binds as a plain TextView.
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

public final class DepositeDialogueBinding implements ViewBinding {
  /**
   * The same object passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton copyWalletAddressIb;

  /**
   * An EditText here, unlike the TextView bound to the same id in DepositeDialogueTwoBinding.
   */
  @NonNull
  public final EditText depositeAmountEdt;

  @NonNull
  public final TextView depositeAmountInfoTv;

  @NonNull
  public final ImageButton depositeInfoIv;

  @NonNull
  public final AppCompatButton depsositeBt;

  @NonNull
  public final ImageButton dismissBt;

  @NonNull
  public final EditText transactionEdt;

  @NonNull
  public final ImageButton transactionInfoIv;

  @NonNull
  public final TextView transactionInfoTv;

  @NonNull
  public final TextView walletAddressTv;

  private DepositeDialogueBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton copyWalletAddressIb, @NonNull EditText depositeAmountEdt,
      @NonNull TextView depositeAmountInfoTv, @NonNull ImageButton depositeInfoIv,
      @NonNull AppCompatButton depsositeBt, @NonNull ImageButton dismissBt,
      @NonNull EditText transactionEdt, @NonNull ImageButton transactionInfoIv,
      @NonNull TextView transactionInfoTv, @NonNull TextView walletAddressTv) {
    this.rootView = rootView;
    this.copyWalletAddressIb = copyWalletAddressIb;
    this.depositeAmountEdt = depositeAmountEdt;
    this.depositeAmountInfoTv = depositeAmountInfoTv;
    this.depositeInfoIv = depositeInfoIv;
    this.depsositeBt = depsositeBt;
    this.dismissBt = dismissBt;
    this.transactionEdt = transactionEdt;
    this.transactionInfoIv = transactionInfoIv;
    this.transactionInfoTv = transactionInfoTv;
    this.walletAddressTv = walletAddressTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must place getRoot() into a parent itself.
   */
  @NonNull
  public static DepositeDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When it is true, addView runs on parent
   * after inflation, and a null parent throws a NullPointerException.
   */
  @NonNull
  public static DepositeDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deposite_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sets id before each of the ten lookups and breaks out of missingId on the first null. Later
   * lookups are then skipped, and the message names that first absent view. Each found view is
   * assigned to a local of its field's type, so a view of a different class under one of these ids
   * throws a ClassCastException.
   */
  @NonNull
  public static DepositeDialogueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.copyWalletAddressIb;
      ImageButton copyWalletAddressIb = ViewBindings.findChildViewById(rootView, id);
      if (copyWalletAddressIb == null) {
        break missingId;
      }

      id = R.id.deposite_amountEdt;
      EditText depositeAmountEdt = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.depsositeBt;
      AppCompatButton depsositeBt = ViewBindings.findChildViewById(rootView, id);
      if (depsositeBt == null) {
        break missingId;
      }

      id = R.id.dismissBt;
      ImageButton dismissBt = ViewBindings.findChildViewById(rootView, id);
      if (dismissBt == null) {
        break missingId;
      }

      id = R.id.transactionEdt;
      EditText transactionEdt = ViewBindings.findChildViewById(rootView, id);
      if (transactionEdt == null) {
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

      id = R.id.walletAddressTv;
      TextView walletAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (walletAddressTv == null) {
        break missingId;
      }

      // Reached only when all ten views are non-null; a root that is not a LinearLayout makes this
      // cast fail.
      return new DepositeDialogueBinding((LinearLayout) rootView, copyWalletAddressIb,
          depositeAmountEdt, depositeAmountInfoTv, depositeInfoIv, depsositeBt, dismissBt,
          transactionEdt, transactionInfoIv, transactionInfoTv, walletAddressTv);
    }
    // Example: if transactionEdt is missing, the first six lookups succeed and the break happens
    // with id equal to R.id.transactionEdt. The exception message then ends with the resource name
    // id/transactionEdt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
