/*
 * Packs several unrelated deferred actions into one Runnable: kind picks the action, and target
 * holds the object it acts on, cast to the type that case expects. The cases cover touch-event
 * replay, an animated auto-scroll loop, clearing references, cancellation, value dispatch, a
 * repeating status poll of the main screen and draining a shared task queue through drainQueue.
 * The scroll and poll cases repost this same instance, so one object drives a recurring loop.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.alvelio.app.MainActivity;
import com.alvelio.app.R;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.List;
import java.util.Objects;

public final class RunnableTask implements Runnable {
    public final byte kind;
    public final Object target;

    public RunnableTask(Object callable, byte kind) {
        this.kind = kind;
        this.target = callable;
    }

    /**
     * Runs queued tasks one at a time until the deque is empty. The deque's monitor guards
     * runState and runCount, but each task runs outside the lock so other threads can keep adding
     * work.
     */
    public final void drainQueue() {
        boolean started = false;
        boolean interrupted = false;
        try {
            while (true) {
                ArrayDeque deque = ((SequentialQueue) this.target).tasks;
                Runnable task;
                synchronized (deque) {
                    if (!started) {
                        SequentialQueue queue = (SequentialQueue) this.target;
                        // Another worker is already draining the queue
                        if (queue.runState == 4) {
                            return;
                        }
                        // Each drain pass bumps runCount once and marks runState as 4 so that
                        // other callers return at the check above.
                        queue.runCount += 1L;
                        queue.runState = 4;
                        started = true;
                    }
                    task = (Runnable) ((SequentialQueue) this.target).tasks.poll();
                    // When the queue is empty, runState goes back to 1 under the lock so that a
                    // later drain can start again.
                    if (task == null) {
                        ((SequentialQueue) this.target).runState = 1;
                        return;
                    }
                }
                // The interrupt flag is cleared before each task, so a leftover interrupt does not
                // reach the next task; whether one was seen is remembered for the finally block.
                interrupted |= Thread.interrupted();
                try {
                    task.run();
                } catch (RuntimeException e) {
                    // A RuntimeException from one task is logged and the loop moves on; any other
                    // throwable leaves drainQueue.
                    DebugLogger.log("SequentialExecutor", "Exception while executing runnable " + task, e);
                }
            }
        } finally {
            // Restore the interrupt flag that was cleared while running tasks
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte kind = this.kind;
        boolean z2 = true;

        switch (kind) {
            case 0: {
                AndroidComposeView touchView = (AndroidComposeView) this.target;
                // Removes any copy of this runnable that is still posted to the view before
                // acting.
                touchView.removeCallbacks(this);
                MotionEvent pending = touchView.pendingEvent;
                if (pending != null) {
                    int actionMasked = pending.getActionMasked();
                    // Per MotionEvent constants, ACTION_UP (1) and ACTION_HOVER_EXIT (10) are not
                    // replayed. Hover move and enter (7, 9) are re-sent as hover move (7), and
                    // every other action as ACTION_MOVE (2).
                    if (actionMasked != 10 && actionMasked != 1) {
                        if (actionMasked != 7 && actionMasked != 9) {
                            z2 = false;
                        }
                        touchView.dispatchTouch(pending, z2 ? 7 : 2, touchView.pointerState, false);
                    }
                }
                return;
            }
            case 1: {
                AutoScrollHelper flingAnimation = (AutoScrollHelper) this.target;
                ScrollHost host = flingAnimation.host;
                ClampedScroller flingScroller = flingAnimation.scroller;
                if (flingAnimation.running) {
                    // The first frame seeds the scroller clock and sets fraction to 0.5 before any
                    // delta is computed.
                    if (flingAnimation.firstFrame) {
                        flingAnimation.firstFrame = false;
                        long startTime = AnimationUtils.currentAnimationTimeMillis();
                        flingScroller.startTime = startTime;
                        flingScroller.deadline = -1L;
                        flingScroller.lastTime = startTime;
                        flingScroller.fraction = 0.5f;
                    }
                    // Scrolling continues while no deadline is set or the current time is within
                    // deadline plus duration; otherwise running is cleared and the loop stops.
                    if (flingScroller.deadline <= 0 || AnimationUtils.currentAnimationTimeMillis() <= flingScroller.deadline + flingScroller.duration) {
                        if (flingAnimation.isActive()) {
                            if (flingAnimation.cancelPending) {
                                flingAnimation.cancelPending = false;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                // When cancelPending is set, one ACTION_CANCEL (3) event at the
                                // origin is sent to the host and then recycled.
                                MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                                host.onTouchEvent(obtain);
                                obtain.recycle();
                            }
                            if (flingScroller.lastTime != 0) {
                                long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                                float interpolate = flingScroller.interpolate(currentAnimationTimeMillis);
                                long j = currentAnimationTimeMillis - flingScroller.lastTime;
                                flingScroller.lastTime = currentAnimationTimeMillis;
                                // The factor 4f - 4f² peaks at 1 when f is 0.5. For example, 16 ms
                                // elapsed, f of 0.5 and scale 10 give 16 * 1 * 10 = 160 pixels.
                                int i = (int) (j * ((interpolate * 4.0f) + ((-4.0f) * interpolate * interpolate)) * flingScroller.scale);
                                flingAnimation.scrollTarget.scrollListBy(i);
                                Field field = ViewHelper.flagsField;
                                // Reposting on the next animation frame keeps the loop running
                                // until one of the stop conditions above clears running.
                                host.postOnAnimation(this);
                                return;
                            }
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        flingAnimation.running = false;
                        return;
                    }
                    flingAnimation.running = false;
                    return;
                }
                return;
            }
            case 2: {
                ScrollHost host = (ScrollHost) this.target;
                host.scrollTarget = null;
                host.drawableStateChanged();
                return;
            }
            case 3: {
                ((ExecutorTask) this.target).cancel(true);
                return;
            }
            case 4: {
                ScheduledCancel owner = (ScheduledCancel) this.target;
                PendingRunnable pending = (PendingRunnable) owner.pending;
                // getAndSet(null) claims the pending runnable atomically, so only the caller that
                // finds it still set removes it from the handler.
                Object original = pending.slot.getAndSet(null);
                if (original != null) {
                    ((Handler) owner.handler).removeCallbacks(pending);
                    return;
                }
                return;
            }
            case 5: {
                ListenerHolder holder = (ListenerHolder) this.target;
                holder.callback = null;
                holder.listener = null;
                return;
            }
            case 6: {
                Object value;
                // The pending value is swapped for EMPTY under the lock but dispatched only after
                // the lock is released.
                synchronized (((LiveData) this.target).lock) {
                    value = ((LiveData) this.target).pendingValue;
                    ((LiveData) this.target).pendingValue = LiveData.EMPTY;
                }
                ((LiveData) this.target).dispatch(value);
                return;
            }
            case 7: {
                // Periodic status poll of the main screen
                final MainActivity activity = (MainActivity) this.target;
                MutableState stopping = activity.stopping;
                ConnectionStatus status = SetBase.status(activity);
                if (Checks.equal(status.state, "connected") && !activity.isVpnProcessRunning()) {
                    // A connected state with no running process is rewritten as an error that
                    // carries the core_stopped message.
                    status = new ConnectionStatus("error", Objects.requireNonNull(activity.getString(R.string.core_stopped)), null, null, null, null, 60);
                }
                String message = status.detail;
                String state = status.state;
                if (!status.equals(activity.getStatus())) {
                    // z2 stays true only for a change into connected with detail ok from a status
                    // whose detail was not ok.
                    if (!Checks.equal(state, "connected") || !Checks.equal(message, "ok") || Checks.equal(activity.getStatus().detail, "ok")) {
                        z2 = false;
                    }
                    activity.status.setValue(status);
                    if (z2) {
                        SharedPreferences prefs = activity.getSharedPreferences("ui", 0);
                        long refreshed = prefs.getLong("subscriptionsRefreshed", 0L);
                        // 21600000 ms is six hours; the refresh also waits while a status message
                        // is being shown.
                        if (System.currentTimeMillis() - refreshed >= 21600000L && activity.statusMessage.getValue() == null) {
                            SettingsStore store = activity.settings;
                            if (store == null) {
                                Checks.fail("settings");
                                throw null;
                            }
                            List copy = CollectionUtils.toList(store.subscriptions);
                            if (!copy.isEmpty()) {
                                // The timestamp is saved before the thread starts, so later polls
                                // within six hours do not launch another refresh.
                                prefs.edit().putLong("subscriptionsRefreshed", System.currentTimeMillis()).apply();
                                new Thread(new BackgroundTask(copy, activity, (byte) 21)).start();
                            }
                        }
                        activity.checkForUpdates(false);
                    }
                }
                // Independently of any status change, a connected and ok state checks for updates
                // once more than an hour (3600000 ms) has passed since updateChecked.
                if (Checks.equal(state, "connected") && Checks.equal(message, "ok") && System.currentTimeMillis() - activity.getSharedPreferences("ui", 0).getLong("updateChecked", 0L) > 3600000) {
                    activity.checkForUpdates(false);
                }
                if ((Boolean) stopping.getValue()) {
                    // The stopping flag is cleared only once the state settles to off or error.
                    if (Checks.equal(state, "off") || Checks.equal(state, "error")) {
                        stopping.setValue(false);
                    }
                }
                // Reposting itself every 500 ms is what makes this poll repeat.
                activity.mainHandler.postDelayed(this, 500);
                return;
            }
            case 8: {
                ((Runnable) this.target).run();
                return;
            }
            case 9: {
                try {
                    drainQueue();
                    return;
                } catch (Error th2) {
                    // An Error that escapes a task resets runState to 1 under the deque lock
                    // before it is rethrown, so the queue is not left marked as draining.
                    synchronized (((SequentialQueue) this.target).tasks) {
                        ((SequentialQueue) this.target).runState = 1;
                    }
                    throw th2;
                }
            }
            default: {
                // Closes any open menus of the toolbar's menu view; a missing view or presenter
                // means there is nothing to do.
                ActionMenuView actionMenu = ((Toolbar) this.target).mMenuView;
                if (actionMenu != null) {
                    MenuPresenter popup = actionMenu.mPresenter;
                    if (popup != null) {
                        popup.dismissMenus();
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
