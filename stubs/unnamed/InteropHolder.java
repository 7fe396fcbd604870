package unnamed;

/** Stands for Compose's interop view holder of a layout node. */
public interface InteropHolder {
    android.view.View getInteropView();
}
