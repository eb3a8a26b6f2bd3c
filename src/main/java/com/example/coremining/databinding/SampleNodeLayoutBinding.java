/*
 * Binds the node item layout, a LinearLayout root containing a buy button, four TextViews and a
 * nested LinearLayout named support. The inflate overloads create the root and pass it to bind.
 * bind fetches the six children and fails with a NullPointerException that names the first one
 * missing.
 */
package com.example.coremining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.coremining.R;

public final class SampleNodeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buyNode;

  @NonNull
  public final TextView noOfCore;

  @NonNull
  public final TextView nodeCommissionTv;

  @NonNull
  public final TextView nodeTitle;

  @NonNull
  public final TextView redeemNodeTv;

  @NonNull
  public final LinearLayout support;

  private SampleNodeLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton buyNode,
      @NonNull TextView noOfCore, @NonNull TextView nodeCommissionTv, @NonNull TextView nodeTitle,
      @NonNull TextView redeemNodeTv, @NonNull LinearLayout support) {
    this.rootView = rootView;
    this.buyNode = buyNode;
    this.noOfCore = noOfCore;
    this.nodeCommissionTv = nodeCommissionTv;
    this.nodeTitle = nodeTitle;
    this.redeemNodeTv = redeemNodeTv;
    this.support = support;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleNodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout parameters from a container and
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleNodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sample_node_layout, parent, false);
    // Passing true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleNodeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with a single
    // break, and id is the only state the two paths share.
    missingId: {
      id = R.id.buyNode;
      AppCompatButton buyNode = ViewBindings.findChildViewById(rootView, id);
      if (buyNode == null) {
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

      id = R.id.node_title;
      TextView nodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (nodeTitle == null) {
        break missingId;
      }

      id = R.id.redeemNodeTv;
      TextView redeemNodeTv = ViewBindings.findChildViewById(rootView, id);
      if (redeemNodeTv == null) {
        break missingId;
      }

      id = R.id.support;
      // findChildViewById searches only below rootView, so support is found however deeply it is
      // nested, but the root LinearLayout itself can never match this id.
      LinearLayout support = ViewBindings.findChildViewById(rootView, id);
      if (support == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException even if all six children were found.
      return new SampleNodeLayoutBinding((LinearLayout) rootView, buyNode, noOfCore,
          nodeCommissionTv, nodeTitle, redeemNodeTv, support);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
