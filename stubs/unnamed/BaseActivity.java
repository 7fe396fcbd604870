package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

/**
 * Stands for androidx ComponentActivity: an Activity with a lifecycle registry that delivers the
 * lifecycle events to its observers, the activity-result launchers (registered in the constructor,
 * before the activity is attached), and a back dispatcher whose callbacks take system Back before
 * the default.
 */
public class BaseActivity extends Activity implements LifecycleOwner, BackOwner {
    /** The fully-drawn reporter's executor: runs on the main thread. */
    public final Executor Y = command -> new Handler(Looper.getMainLooper()).post(command);
    public final Registry lifecycleRegistry = new Registry(this);
    private final ArrayList<ResultLauncher> launchers = new ArrayList<>();
    private final ArrayList<Function0> backCallbacks = new ArrayList<>();

    public final Registry getLifecycle() {
        return lifecycleRegistry;
    }

    public final ResultLauncher registerForResult(ActivityCallback callback, ResultContract contract) {
        ResultLauncher launcher = new ResultLauncher(this, launchers.size() + 1, callback, contract);
        launchers.add(launcher);
        return launcher;
    }

    @Override
    public final void addBackCallback(Function0 onBack) {
        backCallbacks.add(onBack);
    }

    @Override
    public final void removeBackCallback(Function0 onBack) {
        backCallbacks.remove(onBack);
    }

    /** The last added callback takes Back; with none, the activity's default Back runs. */
    @Override
    public void onBackPressed() {
        if (backCallbacks.isEmpty()) {
            super.onBackPressed();
        } else {
            backCallbacks.get(backCallbacks.size() - 1).invoke();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode >= 1 && requestCode <= launchers.size()) {
            launchers.get(requestCode - 1).deliver(resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode >= 1 && requestCode <= launchers.size()) {
            launchers.get(requestCode - 1).deliver(RESULT_OK, new Intent().putExtra(ResultContract.GRANT_RESULTS, grantResults));
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        lifecycleRegistry.move(0);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.move(1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.move(2);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.move(3);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.move(4);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.move(5);
        super.onDestroy();
    }

    /**
     * Delivers lifecycle events (ordinals of Lifecycle.Event: ON_CREATE 0 ... ON_DESTROY 5) to the
     * observers that listen for them; a late observer first gets the events it missed.
     */
    public static final class Registry {
        private final LifecycleOwner owner;
        private final ArrayList<Object> observers = new ArrayList<>();
        private int state;

        Registry(LifecycleOwner owner) {
            this.owner = owner;
        }

        public final void addObserver(Object observer) {
            observers.add(observer);
            // up-events already passed: create, start, resume (those not undone since)
            for (int event = 0; event < state; event++) {
                send(observer, event);
            }
        }

        void move(int event) {
            state = event <= 2 ? event + 1 : 5 - event;
            for (Object observer : new ArrayList<>(observers)) {
                send(observer, event);
            }
        }

        private void send(Object observer, int event) {
            if (observer instanceof LifecycleEventObserver) {
                ((LifecycleEventObserver) observer).onEvent(owner, LifecycleEvent.values()[event]);
            }
        }
    }
}
