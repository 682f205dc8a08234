/*
 * Gives typed access to a single credential list item: a CardView root, three image buttons, and
 * text views for the site name and username. The inflate methods build the layout and hand its
 * root to bind. bind looks up all five IDs in order and either returns a complete binding or
 * throws, naming the first ID it could not find. A fresh binding is made for each call, so each
 * inflated item has its own view references.
 */
package com.example.accessvault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.accessvault.R;

/**
 * Type safe binding for the list_item_credential layout.
 */
public final class ListItemCredentialBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnCopyPass;

  @NonNull
  public final ImageButton btnCopyUser;

  @NonNull
  public final ImageButton ebtnEdit;

  @NonNull
  public final TextView tvSiteNameItem;

  @NonNull
  public final TextView tvUsernameItem;

  /**
   * Private, so instances come only from bind after all five lookups have succeeded.
   */
  private ListItemCredentialBinding(@NonNull CardView rootView, @NonNull ImageButton btnCopyPass,
      @NonNull ImageButton btnCopyUser, @NonNull ImageButton ebtnEdit,
      @NonNull TextView tvSiteNameItem, @NonNull TextView tvUsernameItem) {
    this.rootView = rootView;
    this.btnCopyPass = btnCopyPass;
    this.btnCopyUser = btnCopyUser;
    this.ebtnEdit = ebtnEdit;
    this.tvSiteNameItem = tvSiteNameItem;
    this.tvUsernameItem = tvUsernameItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCredentialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCredentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the item root is returned rather than the parent. When
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.list_item_credential, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCredentialBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so that the exception after a break names the
    // view that failed.
    missingId: {
      id = R.id.btnCopyPass;
      ImageButton btnCopyPass = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyPass == null) {
        break missingId;
      }

      id = R.id.btnCopyUser;
      ImageButton btnCopyUser = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyUser == null) {
        break missingId;
      }

      // The same ID name is used in the add-credential layout, but there it is bound as a Button;
      // here it is bound as an ImageButton.
      id = R.id.ebtnEdit;
      ImageButton ebtnEdit = ViewBindings.findChildViewById(rootView, id);
      if (ebtnEdit == null) {
        break missingId;
      }

      id = R.id.tvSiteNameItem;
      TextView tvSiteNameItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteNameItem == null) {
        break missingId;
      }

      id = R.id.tvUsernameItem;
      TextView tvUsernameItem = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernameItem == null) {
        break missingId;
      }

      // The cast requires the item layout's root to be a CardView, or it throws
      // ClassCastException.
      return new ListItemCredentialBinding((CardView) rootView, btnCopyPass, btnCopyUser, ebtnEdit,
          tvSiteNameItem, tvUsernameItem);
    }
    // Resolves the failed ID to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
