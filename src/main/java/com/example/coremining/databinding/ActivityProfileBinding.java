/*
 * Binds the activity_profile layout, exposing text views, an image view, two buttons and several
 * image buttons under a LinearLayout root. The inflate overloads create the tree and call bind,
 * which resolves eleven children by id. bind returns the binding only when all eleven are found.
 * Otherwise it throws at the first gap. The root also appears as the main field, so callers can
 * reach it either through main or through getRoot.
 */
package com.example.coremining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * main and getRoot() return the same object, because bind fills both from the cast root.
 */
public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backIB;

  @NonNull
  public final ImageButton discordProfile;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final ImageButton fbProfile;

  @NonNull
  public final AppCompatButton logOutButton;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final TextView profileNameTv;

  @NonNull
  public final AppCompatButton shareReferral;

  @NonNull
  public final ImageButton telProfile;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ImageButton xProfileBt;

  /**
   * The constructor is private, so every instance comes from bind after all eleven lookups have
   * returned non-null views.
   */
  private ActivityProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backIB,
      @NonNull ImageButton discordProfile, @NonNull TextView emailTv,
      @NonNull ImageButton fbProfile, @NonNull AppCompatButton logOutButton,
      @NonNull LinearLayout main, @NonNull ImageView profileIcon, @NonNull TextView profileNameTv,
      @NonNull AppCompatButton shareReferral, @NonNull ImageButton telProfile,
      @NonNull TextView userNameTv, @NonNull ImageButton xProfileBt) {
    this.rootView = rootView;
    this.backIB = backIB;
    this.discordProfile = discordProfile;
    this.emailTv = emailTv;
    this.fbProfile = fbProfile;
    this.logOutButton = logOutButton;
    this.main = main;
    this.profileIcon = profileIcon;
    this.profileNameTv = profileNameTv;
    this.shareReferral = shareReferral;
    this.telProfile = telProfile;
    this.userNameTv = userNameTv;
    this.xProfileBt = xProfileBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root takes its layout parameters from parent, but is added to it only through the explicit
   * addView. Calling with attachToParent true and a null parent fails there.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, keeping its id for the error message.
    int id;
    // Lookups follow the alphabetical field order, from backIB to xProfileBt, with main taken from
    // the root partway through. The order decides which id is reported when several views are
    // missing.
    missingId: {
      id = R.id.backIB;
      ImageButton backIB = ViewBindings.findChildViewById(rootView, id);
      if (backIB == null) {
        break missingId;
      }

      id = R.id.discordProfile;
      ImageButton discordProfile = ViewBindings.findChildViewById(rootView, id);
      if (discordProfile == null) {
        break missingId;
      }

      id = R.id.emailTv;
      TextView emailTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.fbProfile;
      ImageButton fbProfile = ViewBindings.findChildViewById(rootView, id);
      if (fbProfile == null) {
        break missingId;
      }

      id = R.id.logOutButton;
      AppCompatButton logOutButton = ViewBindings.findChildViewById(rootView, id);
      if (logOutButton == null) {
        break missingId;
      }

      // No lookup is needed, because main is the root itself. A root that is not a LinearLayout
      // throws ClassCastException at this point, after the first five lookups have succeeded.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.profileIcon;
      ImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.profileNameTv;
      TextView profileNameTv = ViewBindings.findChildViewById(rootView, id);
      if (profileNameTv == null) {
        break missingId;
      }

      id = R.id.shareReferral;
      AppCompatButton shareReferral = ViewBindings.findChildViewById(rootView, id);
      if (shareReferral == null) {
        break missingId;
      }

      id = R.id.telProfile;
      ImageButton telProfile = ViewBindings.findChildViewById(rootView, id);
      if (telProfile == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.xProfileBt;
      ImageButton xProfileBt = ViewBindings.findChildViewById(rootView, id);
      if (xProfileBt == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. It is the same object as main, so getRoot()
      // and main agree.
      return new ActivityProfileBinding((LinearLayout) rootView, backIB, discordProfile, emailTv,
          fbProfile, logOutButton, main, profileIcon, profileNameTv, shareReferral, telProfile,
          userNameTv, xProfileBt);
    }
    // Only a break reaches here. The numeric id is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
