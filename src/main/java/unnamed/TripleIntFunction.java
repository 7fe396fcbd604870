/*
 * Callback that compares a source id and a target id under an ItemSpec.
 */
package unnamed;

public interface TripleIntFunction {
	
	public int compareItems(int sourceId, int targetId, ItemSpec equalitySet);
	
}
