/*
 * Runnable that carries three untyped operands and a kind byte, and on run casts the operands to
 * the types that kind expects and performs one of fifteen unrelated jobs: delivering a result or
 * error, starting an action mode, routing requests, refreshing the VPN connection status and geo
 * data, enqueuing requests, loading an emoji font provider, handing a computed value to the main
 * thread, or preparing a surface request. Kinds 11 and 12 work as a pair: the first computes a
 * value and posts the second to the activity's main handler. Any Throwable leaves run unchanged
 * through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.util.Size;
import android.view.ActionMode;

import com.alvelio.app.AlvelioVpnService;
import com.alvelio.app.MainActivity;
import com.alvelio.app.R;

import java.io.File;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.ThreadPoolExecutor;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class DispatchTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Selects the branch of run; any value other than 0 to 13 falls to the default surface-request
     * branch, so the operands must match the chosen kind or run throws ClassCastException.
     */
    public final byte kind;

    /**
     * General constructor; the caller must pass the operands in the order that the chosen kind's
     * branch casts them.
     */
    public DispatchTask(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    /**
     * Builds a kind 8 task, which enqueues the request on the gate's queue and reports the outcome
     * to the callback.
     */
    public DispatchTask(Gate gate, Request request, Callback callback) {
        this.kind = 8;
        Map map = Collections.EMPTY_MAP;
        this.first = gate;
        this.second = request;
        this.third = callback;
    }

    /**
     * Builds a kind 7 task, which works like kind 8 but uses the ticket's queue.
     */
    public DispatchTask(Ticket ticket, Request request, Callback callback) {
        this.kind = 7;
        Map map = Collections.EMPTY_MAP;
        this.first = ticket;
        this.second = request;
        this.third = callback;
    }

    /**
     * Stores the handler, target and observer for kind 2 or 3; the converter argument is not kept,
     * because run converts the target through the static Converter.convert.
     */
    public DispatchTask(RequestHandler handler, Converter converter, Target target, Object observer, byte kind) {
        this.kind = kind;
        this.first = handler;
        this.second = target;
        this.third = observer;
    }

    @Override
    public final void run() {
        try {
            byte currentKind = kind;
            switch (currentKind) {
                case 0: {
                    Throwable error = (Throwable)first;
                    ResultDispatcher dispatcher = (ResultDispatcher)second;
                    List<?> response = (List<?>)third;
                    // A non-null error wins: the response list is ignored and onResult is not
                    // called.
                    if (error != null) {
                        dispatcher.handler.onError(error);
                        return;
                    } else {
                        dispatcher.handler.onResult(response);
                        return;
                    }
                }
                case 1: {
                    ActionModeHost host = (ActionModeHost)first;
                    ActionCallback callback = (ActionCallback)second;
                    ResourceCloser closeable = (ResourceCloser)third;
                    // Wraps the callback and asks the view for a floating action mode, which is
                    // type 1 in the Android ActionMode API.
                    ActionCallbackWrapper wrapper = new ActionCallbackWrapper(callback);
                    ActionMode actionMode = host.view.startActionMode(wrapper, 1);
                    Checks.equal(host.owner, actionMode);
                    // The view returns null when no mode was started, so the resource is closed at
                    // once rather than left open.
                    if (actionMode == null) {
                        closeable.close();
                    }
                    return;
                }
                case 2: {
                    RequestHandler handler = (RequestHandler)first;
                    Target target = (Target)second;
                    Observer observer = (Observer)third;
                    // Converts the target and hands it, with the observer, to the handler; kind 3
                    // does the same through dispatch with a listener.
                    handler.handle(Converter.convert(target), observer);
                    return;
                }
                case 3: {
                    RequestHandler handler = (RequestHandler)first;
                    Target target = (Target)second;
                    Listener listener = (Listener)third;
                    handler.dispatch(Converter.convert(target), listener);
                    return;
                }
                case 4: {
                    List<Route> routes = (List<Route>)first;
                    ResultCollector collector = (ResultCollector)second;
                    String s = (String)third;
                    try {
                        // Linear search for the first route whose key equals the string; if
                        // nothing matches, or the match has no action, nothing runs.
                        Iterator<Route> iterator = routes.iterator();

                        Route route;
                        do {
                            if (!iterator.hasNext()) {
                                route = null;
                                break;
                            }

                            Route element = iterator.next();
                            if (Checks.equal(element.key(), s)) {
                                route = element;
                                break;
                            }
                        } while (true);

                        if (route != null) {
                            RouteHandler action = route.action();
                            if (action != null) {
                                action.execute(collector);
                                return;
                            }
                        }
                        return;
                    } catch (IllegalArgumentException ex) {
                        return;
                    }
                }
                case 5: {
                    AlvelioVpnService service = (AlvelioVpnService)first;
                    SettingsStore session = (SettingsStore)second;
                    ImportResult profile = (ImportResult)third;
                    // Up to three lookups of the public address, three seconds apart.
                    int attempt = 0;
                    while (true) {
                        ParcelFileDescriptor descriptor = service.tunFd;
                        // Traced: attempts 0 and 1 fail and sleep, and attempt 2 fails without
                        // sleeping. If the tunnel is still up, the fourth pass posts the failure
                        // status and sets the check-engine text, after about six seconds of
                        // waiting in all.
                        if (attempt >= 3) {
                            if (descriptor != null) {
                                SetBase.post(service, new ConnectionStatus("connected", null, "fail", null, null, null, 58));
                                service.statusText = "CHECK ENGINE";
                                service.showStatus(service.statusText);
                            }
                            break;
                        }
                        // A null tunnel descriptor ends the lookup without posting any status; the
                        // geo step below still runs.
                        if (descriptor == null) {
                            break;
                        }
                        Object lookup;
                        try {
                            JSONObject found = null;
                            // Tries each source in order and stops at the first one that yields a
                            // JSON object; a source that throws counts as null.
                            Iterator iterator = GeoEndpoints.sources.iterator();
                            while (iterator.hasNext()) {
                                String source = (String)iterator.next();
                                Object fetched;
                                try {
                                    fetched = AlvelioVpnService.lookupIpInfo(source);
                                } catch (Throwable ex) {
                                    fetched = new FailureResult(ex);
                                }
                                if (fetched instanceof FailureResult) {
                                    fetched = null;
                                }
                                found = (JSONObject)fetched;
                                if (found != null) {
                                    break;
                                }
                            }
                            // No source answered; the exception is caught just below, and the
                            // attempt counts as failed.
                            if (found == null) {
                                throw new NoSuchElementException("No element of the collection was transformed to a non-null value.");
                            }
                            lookup = found;
                        } catch (Throwable ex) {
                            lookup = new FailureResult(ex);
                        }
                        if (lookup instanceof FailureResult) {
                            if (attempt < 2) {
                                Thread.sleep(3000L);
                            }
                            attempt++;
                            continue;
                        }
                        JSONObject info = (JSONObject)lookup;
                        // The tunnel is checked again because it may have closed while the lookup
                        // ran; if it has, no status is posted.
                        if (service.tunFd != null) {
                            String city = info.optString("city");
                            // Falls back to the country when the city is empty: for example, city
                            // "" and country "DE" give place "DE" and the text "Welcome to DE".
                            String place = city.length() == 0 ? info.optString("country") : city;
                            SetBase.post(service,
                                    new ConnectionStatus("connected", null, "ok", place,
                                    info.optString("country"),
                                    info.optString("ip"), 2));
                            service.statusText = "Welcome to ".concat(place);
                            service.showStatus(service.statusText);
                        }
                        break;
                    }
                    // The geo step runs however the status loop ended. With rules, it always
                    // downloads and shows progress; without rules, it downloads quietly and only
                    // when needed.
                    List rules = (List)profile.rules;
                    refresh: {
                        if (rules.isEmpty()) {
                            File filesDir = service.getFilesDir();
                            List entries = GeoData.files;
                            if (entries.isEmpty()) {
                                return;
                            }
                            // Without rules, only files that are already present get refreshed.
                            Iterator iterator = entries.iterator();
                            ObjectPair entry;
                            do {
                                if (!iterator.hasNext()) {
                                    return;
                                }
                                entry = (ObjectPair)iterator.next();
                            } while (!GeoData.exists(filesDir, (String)entry.second));
                            // From here on, at least one listed file exists. The scan below breaks
                            // out of the refresh block to download; otherwise the task returns
                            // with nothing done.
                            long now = System.currentTimeMillis();
                            if (!entries.isEmpty()) {
                                Iterator fileIterator = entries.iterator();
                                while (fileIterator.hasNext()) {
                                    String name = (String)((ObjectPair)fileIterator.next()).second;
                                    File file = new File(filesDir, name);
                                    // Missing or older than seven days.
                                    if (!file.isFile() || now - file.lastModified() > 604800000L) {
                                        break refresh;
                                    }
                                }
                            }
                            return;
                        }
                    }
                    // Status messages appear only when there are rules, so a refresh without rules
                    // runs silently.
                    if (!rules.isEmpty()) {
                        service.showStatus(service.getString(R.string.geo_downloading));
                    }
                    try {
                        File filesDir = service.getFilesDir();
                        GeoData.download(filesDir, new ServiceAction(service, (byte)10));
                    } catch (Throwable ex) {
                        // A failed download is logged and ends the task, so the ServiceRunnable
                        // follow-up is not scheduled.
                        Log.w("DemoVpn", "geo update: " + ex.getMessage());
                        if (!rules.isEmpty()) {
                            service.showStatus(service.getString(R.string.geo_failed));
                        }
                        return;
                    }
                    if (!rules.isEmpty()) {
                        // Only after a successful download with rules is further work with the
                        // settings store queued on the service executor.
                        service.executor.execute(new ServiceRunnable(service, session, (byte)9));
                    }
                    return;
                }
                case 6: {
                    Ticket ticket = (Ticket)first;
                    Runnable ok = (Runnable)second;
                    Runnable error = (Runnable)third;
                    // Runs exactly one of the two runnables, depending on the ticket's ready flag;
                    // kind 9 does the same with the gate's open flag.
                    boolean condition = ticket.ready;
                    if (condition) {
                        ok.run();
                    } else {
                        error.run();
                    }
                    return;
                }
                case 7: {
                    Ticket ticket = (Ticket)first;
                    Request request = (Request)second;
                    Map map = Collections.EMPTY_MAP;
                    Callback callback = (Callback)third;
                    try {
                        // Success is reported with null. A RuntimeException from enqueue, or from
                        // onSuccess itself, goes to onFailure; other throwables escape through
                        // run's outer catch.
                        ticket.queue.enqueue(request);
                        callback.onSuccess(null);
                    } catch (RuntimeException ex) {
                        callback.onFailure(ex);
                    }
                    return;
                }
                case 8: {
                    Gate gate = (Gate)first;
                    Request request = (Request)second;
                    Map map = Collections.EMPTY_MAP;
                    Callback callback = (Callback)third;
                    try {
                        gate.queue.enqueue(request);
                        callback.onSuccess(null);
                    } catch (RuntimeException ex) {
                        callback.onFailure(ex);
                    }
                    return;
                }
                case 9: {
                    Gate queue = (Gate)first;
                    Runnable successTask = (Runnable)second;
                    Runnable failureTask = (Runnable)third;
                    boolean condition = queue.open;
                    if (condition) {
                        successTask.run();
                    } else {
                        failureTask.run();
                    }
                    return;
                }
                case 10: {
                    ContextHolder holder = (ContextHolder)first;
                    Promise promise = (Promise)second;
                    ThreadPoolExecutor executor = (ThreadPoolExecutor)third;

                    try {
                        // A null provider is turned into an exception so that it takes the same
                        // failure path as any other error.
                        FontProviderResult result = CompatUtils.lookupFontProvider((Context)holder.context);
                        if (result == null) {
                            throw new RuntimeException("EmojiCompat font provider not available on this device.");
                        }

                        EmojiHolder emojiHolder = (EmojiHolder)result.value;
                        // The executor is stored under the holder's lock before the load callback
                        // is registered.
                        synchronized (emojiHolder.lock) {
                            emojiHolder.executor = executor;
                        }

                        result.value.register(new LoadCallback(promise, executor));
                    } catch (Throwable throwable) {
                        // On any failure, the promise is failed and this branch shuts the executor
                        // down.
                        promise.fail(throwable);
                        executor.shutdown();
                    }
                    return;
                }
                case 11: {
                    Function0 valueSupplier = (Function0)first;
                    MainActivity instance = (MainActivity)second;
                    Function0 rememberedClosure = (Function0)third;
                    Object result;
                    try {
                        // Any Throwable from the supplier becomes a FailureResult, so a failure is
                        // still posted to the main handler.
                        result = valueSupplier.invoke();
                    } catch (Throwable ex) {
                        result = new FailureResult(ex);
                    }
                    instance.mainHandler.post(new DispatchTask(rememberedClosure, instance, result, (byte)12));
                    return;
                }
                case 12: {
                    Function0 rememberedClosure = (Function0)first;
                    MainActivity me = (MainActivity)second;
                    Object result = third;
                    // Runs on the main handler's thread. The remembered closure and the revision
                    // bump happen before any toast, whether the result succeeded or failed.
                    rememberedClosure.invoke();
                    me.bumpRevision();
                    // A successful result must be a String; an empty one shows no toast.
                    if (!(result instanceof FailureResult)) {
                        String message = (String)result;
                        if (message.length() > 0) {
                            me.showLongToast(message);
                        }
                    }

                    // extractError is asked for the error, and a non-null error is shown as a long
                    // toast with its message.
                    Throwable failure = FailureUtils.extractError(result);
                    if (failure != null) {
                        me.showLongToast("Ошибка: " + failure.getMessage());
                    }
                    return;
                }
                case 13: {
                    EntryHandler me = (EntryHandler)first;
                    Event event = (Event)second;
                    Map.Entry entry = (Map.Entry)third;
                    me.handle(event, entry);
                    return;
                }
                default: {
                    SurfaceHolder holder = (SurfaceHolder)first;
                    SurfaceRequest request = (SurfaceRequest)second;
                    Completer completer = (Completer)third;
                    SurfaceState surfaceState = holder.state;
                    // The state is reset first. If it is then still pending, the flag is cleared
                    // and the request is dropped: it is invalidated and its own completer is
                    // completed with null.
                    surfaceState.reset();
                    if (surfaceState.pending) {
                        surfaceState.pending = false;
                        request.invalidate();
                        request.completer.set(null);
                    } else {
                        // Otherwise the request, its completer and its size are kept, and the
                        // state is marked not ready.
                        surfaceState.request = request;
                        surfaceState.completer = completer;
                        Size size = request.size;
                        surfaceState.size = size;
                        surfaceState.ready = false;
                        // If the surface is not ready yet, setting a fixed size on the SurfaceView
                        // holder asks Android for a surface of the requested size.
                        if (!surfaceState.isSurfaceReady()) {
                            DebugLogger.debug("SurfaceViewImpl", "Wait for new Surface creation.");
                            surfaceState.view.surfaceView.getHolder().setFixedSize(size.getWidth(), size.getHeight());
                        }
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as an InterruptedException from Thread.sleep in kind 5,
            // leave run unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from run() without wrapping them.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
