package unnamed;

import android.os.Parcelable;

/** Stands for the Parcelable type that a Bundle lookup asks for. */
public interface BundleValue extends Parcelable {
}
