/*
 * Gives typed access to the login screen's LinearLayout root, a button, an image and two text
 * views. The inflate methods build the layout and then bind it. bind checks each required ID in
 * turn and either returns a complete binding or throws, naming the first view it could not find.
 * No instance exists with a missing view.
 */
package com.example.accessvault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.accessvault.R;

/**
 * Type safe binding for the activity_login layout.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLoginWithBiometrics;

  @NonNull
  public final ImageView fingerprintIcon;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Private, so the only caller is bind, after all four lookups have succeeded.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLoginWithBiometrics, @NonNull ImageView fingerprintIcon,
      @NonNull TextView tvPrompt, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.btnLoginWithBiometrics = btnLoginWithBiometrics;
    this.fingerprintIcon = fingerprintIcon;
    this.tvPrompt = tvPrompt;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflated root is returned rather than the parent, which is
    // then added explicitly. When attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a break leaves it holding the ID that failed.
    missingId: {
      id = R.id.btnLoginWithBiometrics;
      Button btnLoginWithBiometrics = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginWithBiometrics == null) {
        break missingId;
      }

      // The resource ID is fingerprint_icon, while the field is named fingerprintIcon.
      id = R.id.fingerprint_icon;
      ImageView fingerprintIcon = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintIcon == null) {
        break missingId;
      }

      id = R.id.tvPrompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityLoginBinding((LinearLayout) rootView, btnLoginWithBiometrics,
          fingerprintIcon, tvPrompt, tvSubtitle);
    }
    // Resolves the failed ID to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
