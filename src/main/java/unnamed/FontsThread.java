package unnamed;

public final class FontsThread extends Thread {
    // 10 is Process.THREAD_PRIORITY_BACKGROUND.
    public final byte priority = 10;

    public FontsThread(Runnable target) {
        // Set target and name via super.
        super(target, "fonts-androidx");
    }

    @Override
    public final void run() {
        // Must run here on the new thread, since setThreadPriority affects only the calling
        // thread.
        android.os.Process.setThreadPriority(priority);
        super.run();
    }
}
