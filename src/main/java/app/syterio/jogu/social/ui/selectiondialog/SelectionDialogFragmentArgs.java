/*
 * Carries the required Selections object that the selection dialog displays, rebuilt from a Bundle
 * by Companion.fromBundle. Reading follows a fixed sequence: set the class loader, require the
 * "selections" key, confirm Selections is Parcelable or Serializable, then cast and reject null.
 * Any failing step throws, so an instance returned by fromBundle always holds a non-null
 * Selections. Equality and hashing delegate to Selections.
 */
package app.syterio.jogu.social.ui.selectiondialog;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.syterio.jogu.core.data.model.ui.selection.Selections;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class SelectionDialogFragmentArgs implements NavArgs {
  public static final Companion Companion = new Companion(null);
  private final Selections selections;

  public final Selections getSelections() {
    return this.selections;
  }

  public SelectionDialogFragmentArgs(Selections selections) {
    this.selections = selections;
  }

  public static final SelectionDialogFragmentArgs fromBundle(Bundle bundle) {
    return Companion.fromBundle(bundle);
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof SelectionDialogFragmentArgs) {
        SelectionDialogFragmentArgs args = (SelectionDialogFragmentArgs)other;
        if (Intrinsics.areEqual(this.selections, args.selections)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    Selections selections = this.selections;
    // Returns 0 for null, which is reachable only when the public constructor is called with null
    // directly.
    return selections != null ? selections.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "SelectionDialogFragmentArgs(selections=" + this.selections + ")";
  }

  public static final class Companion {
    public final SelectionDialogFragmentArgs fromBundle(Bundle bundle) {
      // The loader must be set before get, because Selections is an app class that Android has to
      // locate when it unmarshals the value.
      bundle.setClassLoader(SelectionDialogFragmentArgs.class.getClassLoader());
      if (!bundle.containsKey("selections")) {
        throw new IllegalArgumentException("Required argument \"selections\" is missing and does not have an android:defaultValue");
      }

      // Checks the class rather than the value, so the outcome never changes between calls.
      if (!Parcelable.class.isAssignableFrom(Selections.class) && !Serializable.class.isAssignableFrom(Selections.class)) {
        throw new UnsupportedOperationException(Selections.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }

      Selections selections = (Selections)bundle.get("selections");
      if (selections == null) {
        throw new IllegalArgumentException("Argument \"selections\" is marked as non-null but was passed a null value.");
      }

      return new SelectionDialogFragmentArgs(selections);
    }

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
