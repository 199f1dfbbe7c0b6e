/*
 * Keeps result and label for PrefsMapper.collect; q stores the value, sets label's sign bit, and
 * re-enters collect with null and itself.
 */
package app.tunnel;

public final class PrefsCollectContinuation extends m4.c_2 {
  public Object result;
  public int label;
  public final PrefsMapper owner;

  public PrefsCollectContinuation(PrefsMapper owner, k4.c_2 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object q(Object value) {
    result = value;
    label |= Integer.MIN_VALUE;
    return owner.collect(null, this);
  }
}
