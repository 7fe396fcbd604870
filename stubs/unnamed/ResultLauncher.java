package unnamed;

/** Stands for androidx ActivityResultLauncher: launch(input) starts the contract, the result goes to the callback. */
public final class ResultLauncher {
    private final BaseActivity activity;
    private final int requestCode;
    private final ActivityCallback callback;
    private final ResultContract contract;

    ResultLauncher(BaseActivity activity, int requestCode, ActivityCallback callback, ResultContract contract) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.callback = callback;
        this.contract = contract;
    }

    public void launch(Object input) {
        Object result = contract.getSynchronousResult(activity, input);
        if (result != null) {
            // This stub calls back at once, while androidx posts a synchronous result to the main
            // looper.
            callback.onActivityResult(result);
        } else if (contract.kind == 2) {
            activity.requestPermissions(new String[] {(String) input}, requestCode);
        } else {
            activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
        }
    }

    void deliver(int resultCode, android.content.Intent data) {
        callback.onActivityResult(contract.parseResult(resultCode, data));
    }
}
