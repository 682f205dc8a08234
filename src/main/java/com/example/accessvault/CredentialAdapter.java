/*
 * Adapts the credential list to rows showing the site and the username, each with copy-username,
 * copy-password and edit actions. The edit action opens AddCredentialActivity with the row's id.
 */
package com.example.accessvault;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.accessvault.databinding.ListItemCredentialBinding;

import java.util.List;

/**
 * The vault's rows: a credential's site and username, with buttons to copy and to edit it.
 */
public class CredentialAdapter extends ArrayAdapter<Credential> {
  public CredentialAdapter(@NonNull Context context, @NonNull List<Credential> credentials) {
    // The resource id is 0 because getView inflates its own layout instead of using a default one.
    super(context, 0, credentials);
  }

  @NonNull
  @Override
  public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
    // A recycled row is rebound rather than inflated again; its listeners are replaced below so
    // they act on this position's credential.
    ListItemCredentialBinding binding = convertView == null
        ? ListItemCredentialBinding.inflate(LayoutInflater.from(getContext()), parent, false)
        : ListItemCredentialBinding.bind(convertView);
    Credential credential = getItem(position);
    binding.tvSiteNameItem.setText(credential.siteName);
    binding.tvUsernameItem.setText(credential.username);
    binding.btnCopyUser.setOnClickListener(v -> copy(credential.username));
    binding.btnCopyPass.setOnClickListener(v -> {
      copy(credential.password);
      // Only the password copy is confirmed with a toast.
      Toast.makeText(getContext(), R.string.password_copied, Toast.LENGTH_SHORT).show();
    });
    binding.ebtnEdit.setOnClickListener(v -> getContext().startActivity(
        new Intent(getContext(), AddCredentialActivity.class)
            .putExtra(AddCredentialActivity.EXTRA_ID, credential.id)));
    return binding.getRoot();
  }

  private void copy(String text) {
    // The clip has a null label, holds only the text and replaces whatever was on the clipboard.
    getContext().getSystemService(ClipboardManager.class)
        .setPrimaryClip(ClipData.newPlainText(null, text));
  }
}
