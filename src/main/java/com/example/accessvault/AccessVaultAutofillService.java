/*
 * Answers autofill requests by finding a username field and a password field on the current
 * screen, then offering one dataset per saved credential that fills both at once. onFillRequest
 * walks every window with find, which fills a two-slot array in depth-first order. It then reads
 * all credentials from DatabaseHelper, sorted by site name. A response is returned only when both
 * slots are set and at least one credential exists.
 */
package com.example.accessvault;

import android.app.assist.AssistStructure;
import android.os.CancellationSignal;
import android.service.autofill.AutofillService;
import android.service.autofill.Dataset;
import android.service.autofill.FillCallback;
import android.service.autofill.FillContext;
import android.service.autofill.FillRequest;
import android.service.autofill.FillResponse;
import android.service.autofill.SaveCallback;
import android.service.autofill.SaveRequest;
import android.text.InputType;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.List;

/**
 * Offers the saved credentials to the username and password fields of other apps.
 */
public class AccessVaultAutofillService extends AutofillService {
  @Override
  public void onFillRequest(@NonNull FillRequest request,
      @NonNull CancellationSignal cancellationSignal, @NonNull FillCallback callback) {
    List<FillContext> contexts = request.getFillContexts();
    // The last fill context holds the current screen; earlier ones belong to previous requests in
    // the same session.
    AssistStructure structure = contexts.get(contexts.size() - 1).getStructure();
    // The first username field and the first password field.
    AutofillId[] fields = new AutofillId[2];
    // The slots carry over between windows, so a field found in an earlier window is not replaced
    // by one found later in another.
    for (int i = 0; i < structure.getWindowNodeCount(); i++) {
      find(structure.getWindowNodeAt(i).getRootViewNode(), fields);
    }
    List<Credential> credentials = new DatabaseHelper(this).getAllCredentials();
    // A null response tells the framework there is nothing to suggest; a screen with only a
    // password field gets no offer.
    if (fields[0] == null || fields[1] == null || credentials.isEmpty()) {
      callback.onSuccess(null);
      return;
    }
    FillResponse.Builder response = new FillResponse.Builder();
    for (Credential credential : credentials) {
      // Each dataset gets its own presentation, a row that reads like "Bank (ben)".
      RemoteViews presentation = new RemoteViews(getPackageName(), R.layout.autofill_dataset);
      presentation.setTextViewText(R.id.dataset_text,
          credential.siteName + " (" + credential.username + ")");
      // Every dataset targets the same two ids, so choosing one fills the username and the
      // password together.
      response.addDataset(new Dataset.Builder(presentation)
          .setValue(fields[0], AutofillValue.forText(credential.username))
          .setValue(fields[1], AutofillValue.forText(credential.password))
          .build());
    }
    callback.onSuccess(response.build());
  }

  private static void find(AssistStructure.ViewNode node, AutofillId[] fields) {
    // A node without hints yields an empty list, so the contains checks below need no null test.
    List<String> hints = Arrays.asList(node.getAutofillHints() == null ? new String[0]
        : node.getAutofillHints());
    // Masking keeps only the class and the variation, so extra flags such as no-suggestions do not
    // stop a password input type from matching the three comparisons.
    int type = node.getInputType() & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION);
    boolean password = type == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
        || type == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)
        || type == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    // Because of the else, a node that qualifies as the username never also counts as the
    // password; each slot keeps its first match and ignores later ones.
    if (fields[0] == null && (hints.contains(View.AUTOFILL_HINT_USERNAME)
        || hints.contains(View.AUTOFILL_HINT_EMAIL_ADDRESS))) {
      fields[0] = node.getAutofillId();
    } else if (fields[1] == null && (hints.contains(View.AUTOFILL_HINT_PASSWORD) || password)) {
      fields[1] = node.getAutofillId();
    }
    // Children are visited after their parent and in order, so the earlier field in pre-order
    // wins.
    for (int i = 0; i < node.getChildCount(); i++) {
      find(node.getChildAt(i), fields);
    }
  }

  @Override
  public void onSaveRequest(@NonNull SaveRequest request, @NonNull SaveCallback callback) {
    callback.onSuccess();
  }
}
