package unnamed;

/** Stands for an unidentified library cache base class (OrderedCache extends it). */
public class CacheBase {
}
