package support;

import android.os.Parcel;
import android.os.Parcelable;

import app.state.BottomSheetSavedState;

/**
 * The Parcelable creator of BottomSheetSavedState. The kind number is the one its caller builds it
 * with; every kind reads the same state.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<BottomSheetSavedState> {

    public final int kind;

    public SavedStateCreator(final int kind) {
        this.kind = kind;
    }

    @Override
    public BottomSheetSavedState createFromParcel(final Parcel source, final ClassLoader loader) {
        return new BottomSheetSavedState(source, loader);
    }

    @Override
    public BottomSheetSavedState createFromParcel(final Parcel source) {
        return new BottomSheetSavedState(source, null);
    }

    @Override
    public BottomSheetSavedState[] newArray(final int size) {
        return new BottomSheetSavedState[size];
    }
}
