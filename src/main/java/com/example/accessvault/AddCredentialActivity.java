/*
 * Serves both adding and viewing a credential. Without an id extra, the form starts empty and
 * editable, and the delete and edit buttons are hidden. With an id, it loads that row and disables
 * the fields until edit is pressed. Save requires all three fields, then inserts or updates
 * through DatabaseHelper and closes on success; delete asks for confirmation first.
 */
package com.example.accessvault;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.example.accessvault.databinding.ActivityAddCredentialBinding;

/**
 * Adds a credential, or shows, edits and deletes the one whose id it is given.
 */
public class AddCredentialActivity extends AppCompatActivity {
  /**
   * The key for the row id; CredentialAdapter's edit button sets it.
   */
  static final String EXTRA_ID = "credential_id";

  private ActivityAddCredentialBinding binding;

  private DatabaseHelper db;

  /**
   * -1 when adding; otherwise the id of the shown row, used by both update and delete.
   */
  private long id;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityAddCredentialBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    db = new DatabaseHelper(this);
    // An absent extra gives -1, which selects add mode below.
    id = getIntent().getLongExtra(EXTRA_ID, -1);
    if (id < 0) {
      binding.btnDeleteCredential.setVisibility(View.GONE);
      binding.ebtnEdit.setVisibility(View.GONE);
    } else {
      Credential credential = db.getCredential(id);
      binding.etSiteName.setText(credential.siteName);
      binding.etUsername.setText(credential.username);
      binding.etPassword.setText(credential.password);
      // A shown credential cannot be typed over until the edit button enables the fields.
      setEditable(false);
    }
    binding.ebtnEdit.setOnClickListener(v -> setEditable(true));
    binding.btnSaveCredential.setOnClickListener(v -> save());
    binding.btnDeleteCredential.setOnClickListener(v -> new AlertDialog.Builder(this)
        .setTitle(R.string.delete_credential_title)
        .setMessage(R.string.delete_credential_message)
        .setPositiveButton(R.string.delete, (dialog, which) -> {
          db.deleteCredential(id);
          toast(R.string.credential_deleted);
          finish();
        })
        .setNegativeButton(R.string.cancel, null)
        .show());
  }

  private void setEditable(boolean editable) {
    for (EditText field : fields()) {
      field.setEnabled(editable);
    }
  }

  private EditText[] fields() {
    return new EditText[] {binding.etSiteName, binding.etUsername, binding.etPassword};
  }

  private void save() {
    for (EditText field : fields()) {
      // Checks site, username and password in that order and stops at the first empty one, so a
      // single toast appears and nothing is stored.
      if (field.getText().length() == 0) {
        toast(R.string.all_fields_required);
        return;
      }
    }
    Credential credential = new Credential(id, binding.etSiteName.getText().toString(),
        binding.etUsername.getText().toString(), binding.etPassword.getText().toString());
    // Insert answers the new id, or -1 on failure. Update answers the number of rows changed, so 0
    // means no row had this id. The -1 id of a new credential is never stored, because the saved
    // values omit the id.
    boolean saved = id < 0 ? db.addCredential(credential) != -1
        : db.updateCredential(credential) > 0;
    if (saved) {
      toast(R.string.credential_saved_successfully);
      // Finishing returns to the vault, whose onResume reloads the list.
      finish();
    } else {
      toast(R.string.failed_to_save_credential);
    }
  }

  private void toast(int message) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
  }
}
