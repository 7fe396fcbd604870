package unnamed;

/** Stands for Guava's FutureCallback: told the outcome of a future. */
public interface Callback {
    void onSuccess(Object result);

    void onFailure(Throwable failure);
}
