package unnamed;

/** Stands for kotlinx.coroutines.CoroutineScope: it is one (a lambda giving the scope's context will do). */
public interface ScopeType extends kotlinx.coroutines.CoroutineScope {
}
