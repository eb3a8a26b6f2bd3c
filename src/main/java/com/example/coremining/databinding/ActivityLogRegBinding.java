/*
 * Binds the activity_log_reg layout, whose FrameLayout root contains two LinearLayout sections
 * named for login and registration, along with their email and password fields, buttons and text
 * views. inflate builds the tree and defers to bind. bind resolves fourteen children by id and
 * returns a binding only when all of them exist. Unlike the LinearLayout-rooted bindings, it has
 * no main field, so the root is reachable only through getRoot.
 */
package com.example.coremining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.coremining.R;

public final class ActivityLogRegBinding implements ViewBinding {
  /**
   * This is the same object that bind received, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout RegLayout;

  @NonNull
  public final EditText confirmPassForRegistration;

  @NonNull
  public final EditText emailEdForRegistration;

  @NonNull
  public final EditText emailForLogIn;

  @NonNull
  public final TextView forgotPassWordTV;

  @NonNull
  public final ImageButton googleIbId;

  @NonNull
  public final AppCompatButton loginBtId;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final EditText passwordEdForRegistration;

  @NonNull
  public final EditText passwordForLogIn;

  @NonNull
  public final AppCompatButton regBtId;

  @NonNull
  public final TextView registerTvId;

  @NonNull
  public final TextView termsServiceTv;

  @NonNull
  public final TextView textView;

  /**
   * The constructor is private, so a binding exists only after bind has found all fourteen views.
   */
  private ActivityLogRegBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout RegLayout,
      @NonNull EditText confirmPassForRegistration, @NonNull EditText emailEdForRegistration,
      @NonNull EditText emailForLogIn, @NonNull TextView forgotPassWordTV,
      @NonNull ImageButton googleIbId, @NonNull AppCompatButton loginBtId,
      @NonNull LinearLayout loginLayout, @NonNull EditText passwordEdForRegistration,
      @NonNull EditText passwordForLogIn, @NonNull AppCompatButton regBtId,
      @NonNull TextView registerTvId, @NonNull TextView termsServiceTv, @NonNull TextView textView) {
    this.rootView = rootView;
    this.RegLayout = RegLayout;
    this.confirmPassForRegistration = confirmPassForRegistration;
    this.emailEdForRegistration = emailEdForRegistration;
    this.emailForLogIn = emailForLogIn;
    this.forgotPassWordTV = forgotPassWordTV;
    this.googleIbId = googleIbId;
    this.loginBtId = loginBtId;
    this.loginLayout = loginLayout;
    this.passwordEdForRegistration = passwordEdForRegistration;
    this.passwordForLogIn = passwordForLogIn;
    this.regBtId = regBtId;
    this.registerTvId = registerTvId;
    this.termsServiceTv = termsServiceTv;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout parameters for the new root come from parent when parent is given. The root is
   * added to parent only if attachToParent is true, and in that case parent must not be null.
   */
  @NonNull
  public static ActivityLogRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_log_reg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogRegBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, keeping its id for the error message.
    int id;
    // Lookups follow the field order, starting with RegLayout. A layout that lacks several of
    // these views reports only the earliest one in this sequence.
    missingId: {
      id = R.id.RegLayout;
      LinearLayout RegLayout = ViewBindings.findChildViewById(rootView, id);
      if (RegLayout == null) {
        break missingId;
      }

      id = R.id.confirmPassForRegistration;
      EditText confirmPassForRegistration = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassForRegistration == null) {
        break missingId;
      }

      // Several ids in this layout keep underscores that the matching fields drop. For example,
      // email_EdForRegistration is bound to emailEdForRegistration, and login_bt_id to loginBtId.
      // Searching the layout for a field name may therefore miss its id.
      id = R.id.email_EdForRegistration;
      EditText emailEdForRegistration = ViewBindings.findChildViewById(rootView, id);
      if (emailEdForRegistration == null) {
        break missingId;
      }

      id = R.id.emailForLogIn;
      EditText emailForLogIn = ViewBindings.findChildViewById(rootView, id);
      if (emailForLogIn == null) {
        break missingId;
      }

      id = R.id.forgot_passWord_TV;
      TextView forgotPassWordTV = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassWordTV == null) {
        break missingId;
      }

      id = R.id.google_Ib_id;
      ImageButton googleIbId = ViewBindings.findChildViewById(rootView, id);
      if (googleIbId == null) {
        break missingId;
      }

      id = R.id.login_bt_id;
      AppCompatButton loginBtId = ViewBindings.findChildViewById(rootView, id);
      if (loginBtId == null) {
        break missingId;
      }

      id = R.id.loginLayout;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.password_EdForRegistration;
      EditText passwordEdForRegistration = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdForRegistration == null) {
        break missingId;
      }

      id = R.id.passwordForLogIn;
      EditText passwordForLogIn = ViewBindings.findChildViewById(rootView, id);
      if (passwordForLogIn == null) {
        break missingId;
      }

      id = R.id.reg_bt_id;
      AppCompatButton regBtId = ViewBindings.findChildViewById(rootView, id);
      if (regBtId == null) {
        break missingId;
      }

      id = R.id.register_tv_id;
      TextView registerTvId = ViewBindings.findChildViewById(rootView, id);
      if (registerTvId == null) {
        break missingId;
      }

      id = R.id.termsServiceTv;
      TextView termsServiceTv = ViewBindings.findChildViewById(rootView, id);
      if (termsServiceTv == null) {
        break missingId;
      }

      // The id text_view is bound to textView. Like every other view here it is required, so
      // removing it from the layout makes every bind call throw.
      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast to FrameLayout is the only check on the root's type. A root of another type
      // throws ClassCastException, but only after all fourteen lookups have succeeded.
      return new ActivityLogRegBinding((FrameLayout) rootView, RegLayout, confirmPassForRegistration,
          emailEdForRegistration, emailForLogIn, forgotPassWordTV, googleIbId, loginBtId,
          loginLayout, passwordEdForRegistration, passwordForLogIn, regBtId, registerTvId,
          termsServiceTv, textView);
    }
    // This line is reached only by a break. getResourceName gives the full name of the failed id
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
