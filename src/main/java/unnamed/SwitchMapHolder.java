/*
 * Maps StateKind ordinals to switch labels: ordinal 1 to 1, 2 to 2 and 0 to 3, with any other
 * ordinal left at 0.
 */
package unnamed;

public abstract class SwitchMapHolder {
   public static final int[] $SwitchMap$unnamed$StateKind;

   static {
      int[] mapping = new int[StateKind.values().length];
      try {
         mapping[1] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[2] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[0] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$StateKind = mapping;
   }
}
