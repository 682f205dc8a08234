package com.example.accessvault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VaultActivityTest {
  private final ActivityController<VaultActivity> vault =
      Robolectric.buildActivity(VaultActivity.class).setup();

  private AddCredentialActivity open(View button) {
    button.performClick();
    return Robolectric.buildActivity(AddCredentialActivity.class,
        shadowOf(vault.get()).getNextStartedActivity()).setup().get();
  }

  private AddCredentialActivity save(String siteName, String username, String password) {
    AddCredentialActivity add = open(vault.get().findViewById(R.id.btnAddCredential));
    type(add, R.id.etSiteName, siteName);
    type(add, R.id.etUsername, username);
    type(add, R.id.etPassword, password);
    add.findViewById(R.id.btnSaveCredential).performClick();
    vault.pause().resume();
    return add;
  }

  private static void type(AddCredentialActivity add, int id, String text) {
    ((EditText) add.findViewById(id)).setText(text);
  }

  private View row(int position) {
    ListView list = vault.get().findViewById(R.id.listViewCredentials);
    return list.getAdapter().getView(position, null, list);
  }

  private String text(View row, int id) {
    return ((TextView) row.findViewById(id)).getText().toString();
  }

  private int count() {
    return ((ListView) vault.get().findViewById(R.id.listViewCredentials)).getCount();
  }

  @Test
  public void anEmptyVaultShowsItsMessage() {
    assertEquals(View.VISIBLE, vault.get().findViewById(R.id.tvEmptyVault).getVisibility());
  }

  @Test
  public void addedCredentialsAreListedBySiteName() {
    assertTrue(save("Zeta", "zoe", "z-pass").isFinishing());
    save("Alpha", "al", "a-pass");

    assertEquals(2, count());
    assertEquals("Alpha", text(row(0), R.id.tvSiteNameItem));
    assertEquals("al", text(row(0), R.id.tvUsernameItem));
    assertEquals("Zeta", text(row(1), R.id.tvSiteNameItem));
    assertEquals(View.GONE, vault.get().findViewById(R.id.tvEmptyVault).getVisibility());
  }

  @Test
  public void anEmptyFieldIsRefused() {
    AddCredentialActivity add = save("Site", "user", "");

    assertFalse(add.isFinishing());
    assertEquals(add.getString(R.string.all_fields_required), ShadowToast.getTextOfLatestToast());
    assertEquals(0, count());
  }

  @Test
  public void editingChangesTheCredential() {
    save("Site", "old", "secret");
    AddCredentialActivity edit = open(row(0).findViewById(R.id.ebtnEdit));
    EditText username = edit.findViewById(R.id.etUsername);
    assertEquals("old", username.getText().toString());
    assertFalse(username.isEnabled());

    edit.findViewById(R.id.ebtnEdit).performClick();
    username.setText("new");
    edit.findViewById(R.id.btnSaveCredential).performClick();
    vault.pause().resume();

    assertEquals(1, count());
    assertEquals("new", text(row(0), R.id.tvUsernameItem));
  }

  @Test
  public void deletingThroughTheDialogRemovesTheCredential() {
    save("Site", "user", "secret");
    AddCredentialActivity edit = open(row(0).findViewById(R.id.ebtnEdit));
    edit.findViewById(R.id.btnDeleteCredential).performClick();
    ((AlertDialog) ShadowDialog.getLatestDialog())
        .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    vault.pause().resume();

    assertTrue(edit.isFinishing());
    assertEquals(0, count());
  }

  @Test
  public void copyButtonsPutTheRowsUsernameAndPasswordOnTheClipboard() {
    save("Site", "user", "secret");
    ClipboardManager clipboard = vault.get().getSystemService(ClipboardManager.class);

    row(0).findViewById(R.id.btnCopyUser).performClick();
    assertEquals("user", clipboard.getPrimaryClip().getItemAt(0).getText());
    row(0).findViewById(R.id.btnCopyPass).performClick();
    assertEquals("secret", clipboard.getPrimaryClip().getItemAt(0).getText());
  }
}
