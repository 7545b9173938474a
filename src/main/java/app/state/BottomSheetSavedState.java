/*
 * Saved state for a bottom sheet that records five BottomSheetBehavior settings: peek height,
 * state and three flags. One constructor captures them from a live behavior. The Parcel
 * constructor reads them back in exactly the order writeToParcel writes them, after the parent
 * state. Booleans are stored as the ints 1 and 0.
 */
package app.state;

import android.os.Parcel;
import android.view.AbsSavedState;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import support.SavedStateCreator;

public final class BottomSheetSavedState extends androidx.customview.view.AbsSavedState {
    public final int peekHeight;
    public final int state;
    public final boolean fitToContents;
    public final boolean hideable;
    public final boolean skipCollapsed;

    public BottomSheetSavedState(BottomSheetBehavior bottomSheetBehavior) {
        // Starts from the empty parent state, so only the five fields below carry data.
        super(AbsSavedState.EMPTY_STATE);
        this.peekHeight = bottomSheetBehavior.getPeekHeight();
        this.state = bottomSheetBehavior.getState();
        this.fitToContents = bottomSheetBehavior.isFitToContents();
        this.hideable = bottomSheetBehavior.isHideable();
        this.skipCollapsed = bottomSheetBehavior.getSkipCollapsed();
    }

    public BottomSheetSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // The read order must match writeToParcel: peek height, state, fit-to-contents, hideable,
        // then skip-collapsed. Swapping any two would put values in the wrong fields.
        this.peekHeight = source.readInt();
        this.state = source.readInt();
        // Only an exact 1 reads as true. Any other int gives false.
        this.fitToContents = (source.readInt() == 1);
        this.hideable = (source.readInt() == 1);
        this.skipCollapsed = (source.readInt() == 1);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The parent state is written first because the Parcel constructor reads it first, through
        // super(source, loader).
        super.writeToParcel(dest, flags);
        dest.writeInt(this.peekHeight);
        dest.writeInt(this.state);
        dest.writeInt(this.fitToContents ? 1 : 0);
        dest.writeInt(this.hideable ? 1 : 0);
        dest.writeInt(this.skipCollapsed ? 1 : 0);
    }

    public static final Creator<BottomSheetSavedState> CREATOR = new SavedStateCreator(8);
}
