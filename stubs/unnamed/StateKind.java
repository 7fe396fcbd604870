package unnamed;

/** Stands for the three-valued enum that SwitchMapHolder maps (Compose's ToggleableState). */
public enum StateKind {
    On, Off, Indeterminate
}
