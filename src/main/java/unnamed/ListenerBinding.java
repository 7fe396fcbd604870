package unnamed;

public final class ListenerBinding
   extends BaseBinding
   implements Bindable {

   /**
    * Public and mutable; null until assigned.
    */
   public Function2Like listener;
}
