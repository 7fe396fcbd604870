package unnamed;

/** Stands for Compose's ImeOptions. */
public interface ImeOptions {
}
