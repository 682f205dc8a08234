package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Stands in for androidx.viewbinding's ViewBinding, which no registry serves: a binding that holds
 * the views of one inflated layout.
 */
public interface ViewBinding {
  @NonNull
  View getRoot();
}
