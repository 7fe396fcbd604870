package unnamed;

/** Stands for an unidentified library base class (AbstractBaseType extends it). */
public class BaseType {
}
