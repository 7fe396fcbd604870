package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/** Stands for emoji2 FontRequestEmojiCompatConfig's metadata loader: loads the emoji font on executor. */
public abstract class EmojiHolder {
    public final Object lock = new Object();
    public ThreadPoolExecutor executor;

    /** Starts loading; callback is told the outcome. */
    public abstract void register(LoadCallback callback);
}
