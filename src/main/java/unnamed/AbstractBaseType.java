/*
 * Abstract subclass of BaseType that adds no members of its own.
 */
package unnamed;

public abstract class AbstractBaseType extends BaseType {
}
