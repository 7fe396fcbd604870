package unnamed;

/** Stands for androidx.concurrent ResolvableFuture: a future completed from outside by set/setException. */
public final class ResolvableFuture extends FutureBase {
}
