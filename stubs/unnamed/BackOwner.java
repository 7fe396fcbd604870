package unnamed;

/** Stands for OnBackPressedDispatcherOwner: the activity whose Back the host view takes while a composed handler is enabled. */
public interface BackOwner {
    void addBackCallback(Supplier onBack);

    void removeBackCallback(Supplier onBack);
}
