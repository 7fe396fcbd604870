/*
 * Lifecycle observer that keeps a disposable resource in a shared holder. On the event with
 * ordinal 1, it builds a value from the owner through the factory. On ordinal 4, it disposes the
 * held value, if any, and clears the holder. It ignores every other event.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class StateListener implements LifecycleEventObserver {
   public final StateOwner owner;
   public final Ref.ObjectRef holder;
   public final Function1 factory;

   public StateListener(StateOwner owner, Ref.ObjectRef holder, Function1 factory) {
      this.owner = owner;
      this.holder = holder;
      this.factory = factory;
   }

   @Override
   public final void onEvent(LifecycleOwner t, LifecycleEvent action) {
      int ordinal = action.ordinal();
      Ref.ObjectRef current = this.holder;
      switch (ordinal) {
         case 1:
            current.element = this.factory.invoke(this.owner);
            return;
         case 4: {
            Disposable d = (Disposable)current.element;
            if (d != null) {
               d.dispose();
            }

            current.element = null;
            return;
         }
         default:
            return;
      }
   }
}
