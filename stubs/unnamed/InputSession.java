package unnamed;

/** Stands for Compose's TextInputSession. */
public interface InputSession {
}
