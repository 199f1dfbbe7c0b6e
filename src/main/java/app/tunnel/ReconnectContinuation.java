/*
 * Holds result and label across calls to PrefsMapper.collect; q saves the value, ORs in
 * Integer.MIN_VALUE, and calls collect with itself.
 */
package app.tunnel;

public final class ReconnectContinuation extends m4.c_2 {
  public Object result;
  public int label;
  public final PrefsMapper owner;

  public ReconnectContinuation(PrefsMapper owner, k4.c_2 continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object q(Object value) {
    result = value;
    label |= Integer.MIN_VALUE;
    return owner.collect(null, this);
  }
}
