/*
 * Turns the fragment_mining layout into an object with one final field per required view: 24
 * children plus the root. The inflate overloads build the tree and hand its root to bind, the only
 * caller of the private constructor. bind looks up each child under the root in a fixed order and
 * stops at the first one absent, so a layout edit that drops or renames an ID surfaces as an
 * exception naming only that first ID. Field types must match the view classes in the layout,
 * since each lookup result is cast to the declared type.
 */
package com.example.coremining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.coremining.R;

public final class FragmentMiningBinding implements ViewBinding {
  /**
   * Top container of the layout. getRoot returns it, and bind casts the view it is given to this
   * type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final ImageButton chatIb;

  @NonNull
  public final ProgressBar circularProgressBar;

  @NonNull
  public final TextView conHeadingTv;

  /**
   * copyReferCode is a LinearLayout while copyReferCodeTwo is an ImageView, so the two are not
   * interchangeable. Changing either in the layout means changing its type here, in the
   * constructor and in bind.
   */
  @NonNull
  public final LinearLayout copyReferCode;

  @NonNull
  public final ImageView copyReferCodeTwo;

  @NonNull
  public final TextView coreEcoDes;

  @NonNull
  public final TextView coreEcoHeading;

  @NonNull
  public final ImageButton discordProfile;

  @NonNull
  public final TextView earnByMiningTv;

  @NonNull
  public final TextView earnedByReferTv;

  @NonNull
  public final ImageButton fbProfile;

  @NonNull
  public final TextView hashRateTv;

  @NonNull
  public final TextView linkToOpenSite;

  /**
   * An AppCompatButton rather than a plain TextView; since AppCompatButton extends TextView, text
   * can still be set on it directly.
   */
  @NonNull
  public final AppCompatButton miningStatusTv;

  @NonNull
  public final TextView privacyPolicyTv;

  @NonNull
  public final ImageView profilePic;

  @NonNull
  public final TextView referralTv;

  @NonNull
  public final TextView referralTvTwo;

  @NonNull
  public final ImageView shareReferral;

  @NonNull
  public final ImageButton telProfile;

  @NonNull
  public final TextView termsConditions;

  @NonNull
  public final TextView totalReferralTv;

  @NonNull
  public final ImageButton xProfileBt;

  /**
   * Takes the 24 children in the same order as the fields. Only bind calls it, and only after
   * every lookup succeeded, so no argument is null.
   */
  private FragmentMiningBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView balanceTv, @NonNull ImageButton chatIb,
      @NonNull ProgressBar circularProgressBar, @NonNull TextView conHeadingTv,
      @NonNull LinearLayout copyReferCode, @NonNull ImageView copyReferCodeTwo,
      @NonNull TextView coreEcoDes, @NonNull TextView coreEcoHeading,
      @NonNull ImageButton discordProfile, @NonNull TextView earnByMiningTv,
      @NonNull TextView earnedByReferTv, @NonNull ImageButton fbProfile,
      @NonNull TextView hashRateTv, @NonNull TextView linkToOpenSite,
      @NonNull AppCompatButton miningStatusTv, @NonNull TextView privacyPolicyTv,
      @NonNull ImageView profilePic, @NonNull TextView referralTv, @NonNull TextView referralTvTwo,
      @NonNull ImageView shareReferral, @NonNull ImageButton telProfile,
      @NonNull TextView termsConditions, @NonNull TextView totalReferralTv,
      @NonNull ImageButton xProfileBt) {
    this.rootView = rootView;
    this.balanceTv = balanceTv;
    this.chatIb = chatIb;
    this.circularProgressBar = circularProgressBar;
    this.conHeadingTv = conHeadingTv;
    this.copyReferCode = copyReferCode;
    this.copyReferCodeTwo = copyReferCodeTwo;
    this.coreEcoDes = coreEcoDes;
    this.coreEcoHeading = coreEcoHeading;
    this.discordProfile = discordProfile;
    this.earnByMiningTv = earnByMiningTv;
    this.earnedByReferTv = earnedByReferTv;
    this.fbProfile = fbProfile;
    this.hashRateTv = hashRateTv;
    this.linkToOpenSite = linkToOpenSite;
    this.miningStatusTv = miningStatusTv;
    this.privacyPolicyTv = privacyPolicyTv;
    this.profilePic = profilePic;
    this.referralTv = referralTv;
    this.referralTvTwo = referralTvTwo;
    this.shareReferral = shareReferral;
    this.telProfile = telProfile;
    this.termsConditions = termsConditions;
    this.totalReferralTv = totalReferralTv;
    this.xProfileBt = xProfileBt;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMiningBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container; use the three-argument
    // form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMiningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root, not parent. Attaching is
    // done by hand below so that bind always receives the root.
    View root = inflater.inflate(R.layout.fragment_mining, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMiningBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // Every lookup that returns null breaks out of this block with id holding the ID just tried.
    // The return at the end of the block is reached only when all 24 children were found.
    missingId: {
      id = R.id.balanceTv;
      TextView balanceTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.chatIb;
      ImageButton chatIb = ViewBindings.findChildViewById(rootView, id);
      if (chatIb == null) {
        break missingId;
      }

      id = R.id.circularProgressBar;
      ProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      // The resource name con_headingTv differs from the field name conHeadingTv. The error
      // message shows the resource form, so search the layout for con_headingTv.
      id = R.id.con_headingTv;
      TextView conHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (conHeadingTv == null) {
        break missingId;
      }

      id = R.id.copyReferCode;
      LinearLayout copyReferCode = ViewBindings.findChildViewById(rootView, id);
      if (copyReferCode == null) {
        break missingId;
      }

      id = R.id.copyReferCodeTwo;
      ImageView copyReferCodeTwo = ViewBindings.findChildViewById(rootView, id);
      if (copyReferCodeTwo == null) {
        break missingId;
      }

      // Like con_headingTv, these two IDs use underscores, core_eco_des and core_eco_heading,
      // while the fields use camel case.
      id = R.id.core_eco_des;
      TextView coreEcoDes = ViewBindings.findChildViewById(rootView, id);
      if (coreEcoDes == null) {
        break missingId;
      }

      id = R.id.core_eco_heading;
      TextView coreEcoHeading = ViewBindings.findChildViewById(rootView, id);
      if (coreEcoHeading == null) {
        break missingId;
      }

      id = R.id.discordProfile;
      ImageButton discordProfile = ViewBindings.findChildViewById(rootView, id);
      if (discordProfile == null) {
        break missingId;
      }

      id = R.id.earnByMiningTv;
      TextView earnByMiningTv = ViewBindings.findChildViewById(rootView, id);
      if (earnByMiningTv == null) {
        break missingId;
      }

      id = R.id.earnedByReferTv;
      TextView earnedByReferTv = ViewBindings.findChildViewById(rootView, id);
      if (earnedByReferTv == null) {
        break missingId;
      }

      id = R.id.fbProfile;
      ImageButton fbProfile = ViewBindings.findChildViewById(rootView, id);
      if (fbProfile == null) {
        break missingId;
      }

      id = R.id.hashRateTv;
      TextView hashRateTv = ViewBindings.findChildViewById(rootView, id);
      if (hashRateTv == null) {
        break missingId;
      }

      id = R.id.linkToOpenSite;
      TextView linkToOpenSite = ViewBindings.findChildViewById(rootView, id);
      if (linkToOpenSite == null) {
        break missingId;
      }

      id = R.id.miningStatusTv;
      // The generic lookup result is cast to AppCompatButton at this assignment. A view of an
      // unrelated class under this ID throws ClassCastException here rather than reaching the
      // missing-view path.
      AppCompatButton miningStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (miningStatusTv == null) {
        break missingId;
      }

      id = R.id.privacyPolicyTv;
      TextView privacyPolicyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTv == null) {
        break missingId;
      }

      id = R.id.profilePic;
      ImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.referralTv;
      TextView referralTv = ViewBindings.findChildViewById(rootView, id);
      if (referralTv == null) {
        break missingId;
      }

      id = R.id.referralTvTwo;
      TextView referralTvTwo = ViewBindings.findChildViewById(rootView, id);
      if (referralTvTwo == null) {
        break missingId;
      }

      id = R.id.shareReferral;
      ImageView shareReferral = ViewBindings.findChildViewById(rootView, id);
      if (shareReferral == null) {
        break missingId;
      }

      id = R.id.telProfile;
      ImageButton telProfile = ViewBindings.findChildViewById(rootView, id);
      if (telProfile == null) {
        break missingId;
      }

      id = R.id.termsConditions;
      TextView termsConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsConditions == null) {
        break missingId;
      }

      id = R.id.totalReferralTv;
      TextView totalReferralTv = ViewBindings.findChildViewById(rootView, id);
      if (totalReferralTv == null) {
        break missingId;
      }

      id = R.id.xProfileBt;
      ImageButton xProfileBt = ViewBindings.findChildViewById(rootView, id);
      if (xProfileBt == null) {
        break missingId;
      }

      // Assumes the root is a NestedScrollView; any other root class throws ClassCastException
      // here.
      return new FragmentMiningBinding((NestedScrollView) rootView, balanceTv, chatIb,
          circularProgressBar, conHeadingTv, copyReferCode, copyReferCodeTwo, coreEcoDes,
          coreEcoHeading, discordProfile, earnByMiningTv, earnedByReferTv, fbProfile, hashRateTv,
          linkToOpenSite, miningStatusTv, privacyPolicyTv, profilePic, referralTv, referralTvTwo,
          shareReferral, telProfile, termsConditions, totalReferralTv, xProfileBt);
    }
    // Example: with balanceTv present and chatIb absent, the message ends in the full
    // package:id/chatIb name, and circularProgressBar and the rest are never looked up. Restoring
    // one missing ID can therefore reveal the next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
