/*
 * Gives typed access to the autofill_dataset layout, made up of a LinearLayout root, an icon and a
 * text view. The inflate methods build the layout and call bind. bind requires both views and
 * throws for the first ID it cannot find.
 */
package com.example.accessvault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.accessvault.R;

/**
 * Type safe binding for the autofill_dataset layout.
 */
public final class AutofillDatasetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView datasetIcon;

  @NonNull
  public final TextView datasetText;

  /**
   * Private; bind calls it after both views have been found.
   */
  private AutofillDatasetBinding(@NonNull LinearLayout rootView, @NonNull ImageView datasetIcon,
      @NonNull TextView datasetText) {
    this.rootView = rootView;
    this.datasetIcon = datasetIcon;
    this.datasetText = datasetText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutofillDatasetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutofillDatasetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the new root is returned; it is then added to the parent, which must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.autofill_dataset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutofillDatasetBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being searched for, so that a break reports the view that was missing.
    missingId: {
      id = R.id.dataset_icon;
      ImageView datasetIcon = ViewBindings.findChildViewById(rootView, id);
      if (datasetIcon == null) {
        break missingId;
      }

      id = R.id.dataset_text;
      TextView datasetText = ViewBindings.findChildViewById(rootView, id);
      if (datasetText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new AutofillDatasetBinding((LinearLayout) rootView, datasetIcon, datasetText);
    }
    // Reached only when a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
