/*
 * Gives typed access to the add-credential screen's ConstraintLayout root, its three buttons and
 * its three text fields. The inflate methods build the layout and pass its root to bind; bind can
 * also be called directly on a view that is already inflated. bind looks up each required view by
 * ID in a fixed order. It builds the instance only when all six are found, and otherwise throws an
 * exception naming the first ID that is absent.
 */
package com.example.accessvault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.accessvault.R;

/**
 * Type safe binding for the activity_add_credential layout.
 */
public final class ActivityAddCredentialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDeleteCredential;

  @NonNull
  public final Button btnSaveCredential;

  @NonNull
  public final Button ebtnEdit;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etSiteName;

  @NonNull
  public final EditText etUsername;

  /**
   * Private, so every instance comes from bind, which has already checked that each view argument
   * was found.
   */
  private ActivityAddCredentialBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDeleteCredential, @NonNull Button btnSaveCredential,
      @NonNull Button ebtnEdit, @NonNull EditText etPassword, @NonNull EditText etSiteName,
      @NonNull EditText etUsername) {
    this.rootView = rootView;
    this.btnDeleteCredential = btnDeleteCredential;
    this.btnSaveCredential = btnSaveCredential;
    this.ebtnEdit = ebtnEdit;
    this.etPassword = etPassword;
    this.etSiteName = etSiteName;
    this.etUsername = etUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCredentialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCredentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching, because LayoutInflater would otherwise return
    // the parent instead of the new root. The parent still supplies layout params for the root.
    // When attachToParent is true, the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_add_credential, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCredentialBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. A null result breaks out with id still
    // naming that view, and the lookups after it are skipped.
    missingId: {
      id = R.id.btnDeleteCredential;
      Button btnDeleteCredential = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteCredential == null) {
        break missingId;
      }

      id = R.id.btnSaveCredential;
      Button btnSaveCredential = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveCredential == null) {
        break missingId;
      }

      id = R.id.ebtnEdit;
      Button ebtnEdit = ViewBindings.findChildViewById(rootView, id);
      if (ebtnEdit == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etSiteName;
      EditText etSiteName = ViewBindings.findChildViewById(rootView, id);
      if (etSiteName == null) {
        break missingId;
      }

      id = R.id.etUsername;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAddCredentialBinding((ConstraintLayout) rootView, btnDeleteCredential,
          btnSaveCredential, ebtnEdit, etPassword, etSiteName, etUsername);
    }
    // This line is reached only through a break. It turns the numeric ID into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
