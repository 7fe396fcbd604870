package unnamed;

import java.util.concurrent.Callable;

/** Obfuscated name of a Callable (a task that returns a value or throws), and is one. */
public interface yh0 extends Callable {
}
