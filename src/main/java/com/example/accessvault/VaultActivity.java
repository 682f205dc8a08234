/*
 * Lists all saved credentials and opens the add screen. The adapter is rebuilt from the database
 * in every onResume, so rows added, edited or deleted in AddCredentialActivity appear on return.
 */
package com.example.accessvault;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.accessvault.databinding.ActivityVaultBinding;

/**
 * The unlocked vault: the saved credentials.
 */
public class VaultActivity extends AppCompatActivity {
  private ActivityVaultBinding binding;

  private DatabaseHelper db;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityVaultBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    db = new DatabaseHelper(this);
    // The message view shows only while the list has no rows.
    binding.listViewCredentials.setEmptyView(binding.tvEmptyVault);
    binding.btnAddCredential.setOnClickListener(
        v -> startActivity(new Intent(this, AddCredentialActivity.class)));
  }

  @Override
  protected void onResume() {
    super.onResume();
    binding.listViewCredentials.setAdapter(new CredentialAdapter(this, db.getAllCredentials()));
  }
}
