package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;

/** Stands for kotlinx.coroutines' platform exception handlers: the FailureHandler services on the class path. */
public final class FailureHandlers {
    public static final List<FailureHandler> handlers = new ArrayList<>();

    static {
        for (FailureHandler handler : ServiceLoader.load(FailureHandler.class, FailureHandler.class.getClassLoader())) {
            handlers.add(handler);
        }
    }

    private FailureHandlers() {
    }
}
