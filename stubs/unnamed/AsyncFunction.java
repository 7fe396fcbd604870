package unnamed;

/** Stands for Guava/CameraX AsyncFunction: turns an input into a future of the output. */
public interface AsyncFunction {
    ExecutorTask apply(Object input) throws Exception;
}
