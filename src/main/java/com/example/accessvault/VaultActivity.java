package com.example.accessvault;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.accessvault.databinding.ActivityVaultBinding;

/**
 * The unlocked vault: the saved credentials.
 */
public class VaultActivity extends AppCompatActivity {
  private ActivityVaultBinding binding;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityVaultBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
  }
}
