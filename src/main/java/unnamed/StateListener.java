package unnamed;

public final class StateListener implements StateEventListener {
   public final StateOwner owner;
   public final ValueHolder holder;
   public final StringConsumer factory;

   public StateListener(StateOwner owner, ValueHolder holder, StringConsumer factory) {
      this.owner = owner;
      this.holder = holder;
      this.factory = factory;
   }

   @Override
   public final void onEvent(Transition t, StateAction action) {
      int ordinal = action.ordinal();
      ValueHolder current = this.holder;
      switch (ordinal) {
         case 1:
            // Ordinal 1 builds a value from the owner, and ordinal 4 disposes of it. Other actions
            // are ignored.
            current.value = this.factory.invoke(this.owner);
            return;
         case 4: {
            Disposable d = (Disposable)current.value;
            // A null value is allowed, so ordinal 4 without an earlier 1 only clears the holder.
            if (d != null) {
               d.dispose();
            }

            current.value = null;
            return;
         }
         default:
            return;
      }
   }
}
