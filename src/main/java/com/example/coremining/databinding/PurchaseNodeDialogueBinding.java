/*
 * Binds the node purchase dialog, a LinearLayout root holding a buy button, a dismiss ImageButton
 * and six TextViews. Either inflate overload produces the root and hands it to bind. bind looks up
 * the eight views one by one and builds the binding only if none is missing; otherwise it throws,
 * naming the absent view. Fields are final and set once, so a binding is tied to one inflated view
 * tree.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.coremining.R;

public final class PurchaseNodeDialogueBinding implements ViewBinding {
  /**
   * Private, so the root is reached through getRoot, which narrows the ViewBinding return type
   * from View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buyNode;

  @NonNull
  public final ImageButton dismissBt;

  @NonNull
  public final TextView durationTimeTv;

  @NonNull
  public final TextView msgOfRedeem;

  @NonNull
  public final TextView noOfCore;

  @NonNull
  public final TextView nodeCommissionTv;

  @NonNull
  public final TextView nodeNameTv;

  @NonNull
  public final TextView redeemNodeAmountTv;

  private PurchaseNodeDialogueBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buyNode, @NonNull ImageButton dismissBt,
      @NonNull TextView durationTimeTv, @NonNull TextView msgOfRedeem, @NonNull TextView noOfCore,
      @NonNull TextView nodeCommissionTv, @NonNull TextView nodeNameTv,
      @NonNull TextView redeemNodeAmountTv) {
    this.rootView = rootView;
    this.buyNode = buyNode;
    this.dismissBt = dismissBt;
    this.durationTimeTv = durationTimeTv;
    this.msgOfRedeem = msgOfRedeem;
    this.noOfCore = noOfCore;
    this.nodeCommissionTv = nodeCommissionTv;
    this.nodeNameTv = nodeNameTv;
    this.redeemNodeAmountTv = redeemNodeAmountTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseNodeDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, which leaves the root detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseNodeDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because with true inflate returns the parent instead of
    // the inflated root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.purchase_node_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseNodeDialogueBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress. If any of the eight lookups returns null,
    // control leaves the block with id still set to that view's id, and the lines after the block
    // turn it into a readable name.
    missingId: {
      id = R.id.buyNode;
      AppCompatButton buyNode = ViewBindings.findChildViewById(rootView, id);
      if (buyNode == null) {
        break missingId;
      }

      id = R.id.dismissBt;
      ImageButton dismissBt = ViewBindings.findChildViewById(rootView, id);
      if (dismissBt == null) {
        break missingId;
      }

      id = R.id.durationTimeTv;
      TextView durationTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTimeTv == null) {
        break missingId;
      }

      id = R.id.msgOfRedeem;
      TextView msgOfRedeem = ViewBindings.findChildViewById(rootView, id);
      if (msgOfRedeem == null) {
        break missingId;
      }

      id = R.id.noOfCore;
      TextView noOfCore = ViewBindings.findChildViewById(rootView, id);
      if (noOfCore == null) {
        break missingId;
      }

      id = R.id.node_commission_Tv;
      TextView nodeCommissionTv = ViewBindings.findChildViewById(rootView, id);
      if (nodeCommissionTv == null) {
        break missingId;
      }

      id = R.id.node_nameTv;
      TextView nodeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (nodeNameTv == null) {
        break missingId;
      }

      id = R.id.redeemNodeAmountTv;
      TextView redeemNodeAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (redeemNodeAmountTv == null) {
        break missingId;
      }

      return new PurchaseNodeDialogueBinding((LinearLayout) rootView, buyNode, dismissBt,
          durationTimeTv, msgOfRedeem, noOfCore, nodeCommissionTv, nodeNameTv, redeemNodeAmountTv);
    }
    // Only reachable through a break; getResourceName gives the id's package:type/entry name for
    // the message and throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
