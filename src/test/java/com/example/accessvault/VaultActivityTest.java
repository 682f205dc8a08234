/*
 * Exercises the vault and add screens together in Robolectric. The helpers click a button, start
 * the activity the vault recorded from that click, fill and save the form, then pause and resume
 * the vault so onResume reloads the list. Tests read rows back through the adapter. They cover the
 * empty message, sorting by site name, refusing an empty field, editing, deleting through the
 * confirmation dialog and the two copy buttons.
 */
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
  /**
   * Each test instance gets its own vault, already created, started and resumed.
   */
  private final ActivityController<VaultActivity> vault =
      Robolectric.buildActivity(VaultActivity.class).setup();

  private final ListView list = vault.get().findViewById(R.id.listViewCredentials);

  private AddCredentialActivity open(View button) {
    button.performClick();
    // Row edit buttons also start activities through the vault's context, so the vault's recorded
    // intent serves both the add button and the rows.
    return Robolectric.buildActivity(AddCredentialActivity.class,
        shadowOf(vault.get()).getNextStartedActivity()).setup().get();
  }

  private AddCredentialActivity save(String... fields) {
    AddCredentialActivity add = open(vault.get().findViewById(R.id.btnAddCredential));
    // The order matches the arguments: site name, username, password.
    int[] ids = {R.id.etSiteName, R.id.etUsername, R.id.etPassword};
    for (int i = 0; i < ids.length; i++) {
      ((EditText) add.findViewById(ids[i])).setText(fields[i]);
    }
    add.findViewById(R.id.btnSaveCredential).performClick();
    // The list is reloaded only in onResume, so without this it would keep the old rows.
    vault.pause().resume();
    return add;
  }

  private View row(int position) {
    // Builds a fresh row each time, with no recycled view.
    return list.getAdapter().getView(position, null, list);
  }

  private String text(int position, int id) {
    return ((TextView) row(position).findViewById(id)).getText().toString();
  }

  @Test
  public void anEmptyVaultShowsItsMessage() {
    assertEquals(View.VISIBLE, vault.get().findViewById(R.id.tvEmptyVault).getVisibility());
  }

  @Test
  public void addedCredentialsAreListedBySiteName() {
    // Returning the add screen lets the test confirm that a successful save finishes it.
    assertTrue(save("Zeta", "zoe", "z-pass").isFinishing());
    save("Alpha", "al", "a-pass");

    assertEquals(2, list.getCount());
    assertEquals("Alpha", text(0, R.id.tvSiteNameItem));
    // Alpha sorts before Zeta although it was saved second.
    assertEquals("Zeta", text(1, R.id.tvSiteNameItem));
  }

  @Test
  public void anEmptyFieldIsRefused() {
    AddCredentialActivity add = save("Site", "user", "");

    // A refused save leaves the add screen open.
    assertFalse(add.isFinishing());
    assertEquals(add.getString(R.string.all_fields_required), ShadowToast.getTextOfLatestToast());
    assertEquals(0, list.getCount());
  }

  @Test
  public void editingChangesTheCredential() {
    save("Site", "old", "secret");
    AddCredentialActivity edit = open(row(0).findViewById(R.id.ebtnEdit));
    EditText username = edit.findViewById(R.id.etUsername);
    // Opened from a row, the form starts read-only.
    assertFalse(username.isEnabled());

    edit.findViewById(R.id.ebtnEdit).performClick();
    username.setText("new");
    edit.findViewById(R.id.btnSaveCredential).performClick();
    vault.pause().resume();

    assertEquals(1, list.getCount());
    assertEquals("new", text(0, R.id.tvUsernameItem));
  }

  @Test
  public void deletingThroughTheDialogRemovesTheCredential() {
    save("Site", "user", "secret");
    AddCredentialActivity edit = open(row(0).findViewById(R.id.ebtnEdit));
    edit.findViewById(R.id.btnDeleteCredential).performClick();
    ((AlertDialog) ShadowDialog.getLatestDialog())
        .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // The dialog's click handler runs from a message on the main looper, so the delete happens
    // only after idling it.
    shadowOf(Looper.getMainLooper()).idle();
    vault.pause().resume();

    assertEquals(0, list.getCount());
  }

  @Test
  public void copyButtonsPutTheRowsUsernameAndPasswordOnTheClipboard() {
    save("Site", "user", "secret");
    ClipboardManager clipboard = vault.get().getSystemService(ClipboardManager.class);

    row(0).findViewById(R.id.btnCopyUser).performClick();
    assertEquals("user", clipboard.getPrimaryClip().getItemAt(0).getText());
    // A row built again after the first click still copies its own credential's password.
    row(0).findViewById(R.id.btnCopyPass).performClick();
    assertEquals("secret", clipboard.getPrimaryClip().getItemAt(0).getText());
  }
}
