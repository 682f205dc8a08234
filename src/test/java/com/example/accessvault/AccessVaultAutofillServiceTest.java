/*
 * Drives the autofill service against a real view hierarchy in Robolectric. The form has a hinted
 * username field and a password-typed field, credentials are saved through DatabaseHelper, and a
 * fill request is built from the activity's structure. The tests check that each credential
 * becomes one dataset for both fields, in site-name order. They also check that a missing field or
 * an empty vault gives a null response.
 */
package com.example.accessvault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.assist.AssistStructure;
import android.os.CancellationSignal;
import android.service.autofill.Dataset;
import android.service.autofill.FillCallback;
import android.service.autofill.FillContext;
import android.service.autofill.FillRequest;
import android.service.autofill.FillResponse;
import android.service.autofill.IFillCallback;
import android.text.InputType;
import android.view.View;
import android.view.autofill.AutofillValue;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AccessVaultAutofillServiceTest {
  private final AccessVaultAutofillService service =
      Robolectric.buildService(AccessVaultAutofillService.class).create().get();

  /**
   * Hosts the form; the request captures this activity's structure.
   */
  private final Activity app = Robolectric.buildActivity(Activity.class).setup().get();

  private final EditText username = new EditText(app);

  private final EditText password = new EditText(app);

  private final LinearLayout form = new LinearLayout(app);

  private FillResponse fill() {
    FillContext context = new FillContext(1, new AssistStructure(app, true, 0),
        form.getAutofillId());
    // The callback writes into this array, so both no answer and a null answer read back as null.
    FillResponse[] response = new FillResponse[1];
    service.onFillRequest(new FillRequest(1, List.of(context), List.of(), null, 0, null, null),
        new CancellationSignal(), new FillCallback(new IFillCallback.Default() {
          @Override
          public void onSuccess(FillResponse answer) {
            response[0] = answer;
          }
        }, 1));
    return response[0];
  }

  private void showLoginForm() {
    // The username gets a hint and the password only an input type, so the service's hint check
    // and its input-type check are both exercised.
    username.setAutofillHints(View.AUTOFILL_HINT_USERNAME);
    password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    form.addView(username);
    form.addView(password);
    app.setContentView(form);
  }

  private void save(String siteName, String user, String pass) {
    // Id 0 is ignored; the database assigns its own.
    new DatabaseHelper(app).addCredential(new Credential(0, siteName, user, pass));
  }

  @Test
  public void offersEachSavedCredentialForTheLoginFields() {
    showLoginForm();
    save("Mail", "mia", "m-pass");
    save("Bank", "ben", "b-pass");

    List<Dataset> datasets = fill().getDatasets();
    assertEquals(2, datasets.size());
    // Bank comes first although Mail was saved first, because credentials are read sorted by site
    // name.
    assertDataset(datasets.get(0), "Bank", "ben", "b-pass");
    assertDataset(datasets.get(1), "Mail", "mia", "m-pass");
  }

  private void assertDataset(Dataset dataset, String siteName, String user, String pass) {
    assertEquals(List.of(username.getAutofillId(), password.getAutofillId()),
        dataset.getFieldIds());
    assertEquals(List.of(AutofillValue.forText(user), AutofillValue.forText(pass)),
        dataset.getFieldValues());
    // Inflates the dataset's presentation to read the text it would show.
    View shown = dataset.getFieldPresentation(0).apply(app, form);
    assertEquals(siteName + " (" + user + ")",
        ((TextView) shown.findViewById(R.id.dataset_text)).getText().toString());
  }

  @Test
  public void answersNullWithoutCredentialsOrLoginFields() {
    showLoginForm();
    // The fields are present, but the vault is still empty.
    assertNull(fill());

    save("Bank", "ben", "b-pass");
    form.removeAllViews();
    // A credential now exists, but the form has no fields left.
    assertNull(fill());
  }
}
