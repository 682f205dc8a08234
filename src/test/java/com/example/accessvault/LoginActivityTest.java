/*
 * Checks the login screen's two main paths in Robolectric. A successful biometric result opens a
 * working vault and finishes the login screen. A device without biometric support gets the
 * no-hardware toast and no new screen.
 */
package com.example.accessvault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.biometrics.BiometricManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
  private LoginActivity launch() {
    // Starts the login screen with the package's launch intent, as the launcher would.
    Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage("com.example.accessvault");
    return Robolectric.buildActivity(LoginActivity.class, launcher).setup().get();
  }

  @Test
  public void biometricSuccessOpensTheVault() {
    LoginActivity login = launch();
    login.findViewById(R.id.btnLoginWithBiometrics).performClick();
    // The prompt itself is not run, so the callback is called directly; its success handler never
    // reads the result, so null is enough.
    login.callback.onAuthenticationSucceeded(null);

    Intent next = shadowOf(login).getNextStartedActivity();
    assertEquals(VaultActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(login.isFinishing());
    // Starting the vault from the recorded intent confirms that its layout inflates with the list,
    // the empty message and the add button.
    VaultActivity vault = Robolectric.buildActivity(VaultActivity.class, next).setup().get();
    assertNotNull(vault.findViewById(R.id.listViewCredentials));
    assertNotNull(vault.findViewById(R.id.tvEmptyVault));
    assertNotNull(vault.findViewById(R.id.btnAddCredential));
  }

  @Test
  public void noBiometricHardwareIsToldAndOpensNothing() {
    ShadowBiometricManager biometrics = Shadow.extract(RuntimeEnvironment.getApplication()
        .getSystemService(BiometricManager.class));
    // The test expects this to make the androidx check report no hardware.
    biometrics.setCanAuthenticate(false);
    LoginActivity login = launch();
    login.findViewById(R.id.btnLoginWithBiometrics).performClick();

    assertEquals(login.getString(R.string.error_no_biometric_hardware),
        ShadowToast.getTextOfLatestToast());
    // No activity was started, so the vault stays closed.
    assertNull(shadowOf(login).getNextStartedActivity());
  }
}
