/*
 * Binding that holds a replaceable two-argument callback in a public field.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ListenerBinding
   extends BaseBinding
   implements Bindable {

   public Function2 listener;
}
