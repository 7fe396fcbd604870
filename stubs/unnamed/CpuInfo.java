package unnamed;

/** Stands for kotlinx.coroutines' AVAILABLE_PROCESSORS. */
public final class CpuInfo {
    public static final int availableProcessors = Math.max(1, Runtime.getRuntime().availableProcessors());

    private CpuInfo() {
    }
}
