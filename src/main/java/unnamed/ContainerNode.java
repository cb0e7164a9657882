/*
 * Interface extending zu1 that adds one accessor, getRoot, returning an ld2 value.
 */
package unnamed;

public interface ContainerNode extends zu1 {
   ld2 getRoot();
}
