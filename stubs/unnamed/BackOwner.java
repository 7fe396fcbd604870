package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands for OnBackPressedDispatcherOwner: the activity whose Back the host view takes while a composed handler is enabled. */
public interface BackOwner {
    void addBackCallback(Function0 onBack);

    void removeBackCallback(Function0 onBack);
}
