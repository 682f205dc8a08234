/*
 * Gives typed access to the vault screen's ConstraintLayout root, its Material floating action
 * button, its credential ListView and its empty-vault text. The inflate methods build the layout
 * and delegate to bind. bind checks all three IDs in order and either returns a full binding or
 * throws for the first one that is absent.
 */
package com.example.accessvault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.accessvault.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Type safe binding for the activity_vault layout.
 */
public final class ActivityVaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnAddCredential;

  @NonNull
  public final ListView listViewCredentials;

  @NonNull
  public final TextView tvEmptyVault;

  /**
   * Private; bind calls it only after all three views have been found.
   */
  private ActivityVaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnAddCredential, @NonNull ListView listViewCredentials,
      @NonNull TextView tvEmptyVault) {
    this.rootView = rootView;
    this.btnAddCredential = btnAddCredential;
    this.listViewCredentials = listViewCredentials;
    this.tvEmptyVault = tvEmptyVault;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflated root is returned rather than the parent. When
    // attachToParent is true, the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_vault, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVaultBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search lets a break report exactly which view was missing; the checks
    // after that point are skipped.
    missingId: {
      id = R.id.btnAddCredential;
      FloatingActionButton btnAddCredential = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCredential == null) {
        break missingId;
      }

      id = R.id.listViewCredentials;
      ListView listViewCredentials = ViewBindings.findChildViewById(rootView, id);
      if (listViewCredentials == null) {
        break missingId;
      }

      id = R.id.tvEmptyVault;
      TextView tvEmptyVault = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyVault == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ActivityVaultBinding((ConstraintLayout) rootView, btnAddCredential,
          listViewCredentials, tvEmptyVault);
    }
    // Reached only by a break; the package:id/entry name of the missing view goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
