/*
 * Rebuilds BottomSheetSavedState from a Parcel for the platform. It passes on the class loader
 * when one is given and null otherwise. newArray supplies the typed array that the Parcelable
 * contract asks for.
 */
package support;

import android.os.Parcel;
import android.os.Parcelable;

import app.state.BottomSheetSavedState;

/**
 * The Parcelable creator of BottomSheetSavedState; every kind its caller names reads the same state.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<BottomSheetSavedState> {

    public SavedStateCreator(final int kind) {
    }

    @Override
    public BottomSheetSavedState createFromParcel(final Parcel source, final ClassLoader loader) {
        return new BottomSheetSavedState(source, loader);
    }

    @Override
    public BottomSheetSavedState createFromParcel(final Parcel source) {
        // The one-argument form is used when the platform supplies no loader.
        return new BottomSheetSavedState(source, null);
    }

    @Override
    public BottomSheetSavedState[] newArray(final int size) {
        return new BottomSheetSavedState[size];
    }
}
