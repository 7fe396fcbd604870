package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** Stands for kotlinx.coroutines' NodeList: the completion handlers of a job. */
public final class HandlerList extends CopyOnWriteArrayList<ErrorHandler> {
}
