package unnamed;

import java.util.ArrayDeque;

/** Stands for CameraX SequentialExecutor's state; RunnableTask kind 9 is its worker. runState 1 is IDLE, 4 RUNNING. */
public final class SequentialQueue {
    public final ArrayDeque tasks = new ArrayDeque();
    public int runState = 1;
    public long runCount;
}
