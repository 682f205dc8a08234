/*
 * Puts the vault behind a strong biometric check. Pressing the login button asks BiometricManager
 * whether strong biometrics can be used. If they can, a prompt runs on the main thread, and the
 * shared callback opens VaultActivity on success. Otherwise a toast explains the device's state,
 * or the enrollment settings are opened.
 */
package com.example.accessvault;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import com.example.accessvault.databinding.ActivityLoginBinding;

/**
 * The launcher's screen: a strong biometric unlocks the vault.
 */
public class LoginActivity extends AppCompatActivity {
  private static final int STRONG = BiometricManager.Authenticators.BIOMETRIC_STRONG;

  /**
   * Package-visible; LoginActivityTest calls onAuthenticationSucceeded on it directly. Errors,
   * including a press of the cancel button, are shown as the system's own message.
   */
  final BiometricPrompt.AuthenticationCallback callback =
      new BiometricPrompt.AuthenticationCallback() {
        @Override
        public void onAuthenticationSucceeded(
            @NonNull BiometricPrompt.AuthenticationResult result) {
          startActivity(new Intent(LoginActivity.this, VaultActivity.class));
          // Finishing removes the login screen from the back stack, so going back from the vault
          // does not return here.
          finish();
        }

        @Override
        public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
          Toast.makeText(LoginActivity.this, errString, Toast.LENGTH_SHORT).show();
        }
      };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivityLoginBinding binding = ActivityLoginBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    binding.btnLoginWithBiometrics.setOnClickListener(v -> authenticate());
  }

  private void authenticate() {
    // The same STRONG value is checked here and allowed in the prompt, so the prompt runs only
    // when the device reports that class usable.
    switch (BiometricManager.from(this).canAuthenticate(STRONG)) {
      case BiometricManager.BIOMETRIC_SUCCESS:
        // A negative button text is required when the device credential is not among the allowed
        // authenticators; building without one throws.
        BiometricPrompt.PromptInfo info = new BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.biometric_prompt_title))
            .setSubtitle(getString(R.string.biometric_prompt_subtitle))
            .setNegativeButtonText(getString(R.string.cancel_button))
            .setAllowedAuthenticators(STRONG)
            .build();
        new BiometricPrompt(this, ContextCompat.getMainExecutor(this), callback).authenticate(info);
        break;
      case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
        toast(R.string.error_no_biometric_hardware);
        break;
      case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
        toast(R.string.error_biometric_unavailable);
        break;
      case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
        try {
          // Opens biometric enrollment. The prompt does not resume afterwards, so the login button
          // must be pressed again.
          startActivity(new Intent(Settings.ACTION_BIOMETRIC_ENROLL));
        } catch (ActivityNotFoundException e) {
          // The toast covers devices that have no screen for this action.
          toast(R.string.error_launching_enrollment);
        }
        break;
      default:
        // Any other status, such as a required security update, lands here.
        toast(R.string.error_unknown_biometric_status);
    }
  }

  private void toast(int message) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
  }
}
