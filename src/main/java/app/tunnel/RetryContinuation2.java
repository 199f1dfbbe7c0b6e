/*
 * Holds result and label for DiscoveryProbe.scanHosts; q saves the value, sets label's sign bit,
 * and re-calls scanHosts with null and itself.
 */
package app.tunnel;

public final class RetryContinuation2 extends m4.c_2 {
  public Object result;
  public int label;
  public final DiscoveryProbe owner;

  public RetryContinuation2(DiscoveryProbe owner, m4.c_2 continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object q(Object value) {
    result = value;
    label |= Integer.MIN_VALUE;
    return owner.scanHosts(null, this);
  }
}
