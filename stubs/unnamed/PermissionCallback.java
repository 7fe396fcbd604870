package unnamed;

/**
 * Stands for the ComponentActivity observer that, on ON_CREATE, hands the activity's
 * OnBackInvokedDispatcher to the back dispatcher; the stand-in's Back goes through
 * BaseActivity.onBackPressed, so it has nothing to hand over.
 */
public final class PermissionCallback {
    public final CallbackDispatcher dispatcher;
    public final BaseActivity activity;

    public PermissionCallback(CallbackDispatcher dispatcher, BaseActivity activity) {
        this.dispatcher = dispatcher;
        this.activity = activity;
    }
}
