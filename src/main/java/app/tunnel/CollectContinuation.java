/*
 * Carries result and label for PrefsMapper.collect: q saves the value, sets label's sign bit, and
 * calls collect again with null and this object.
 */
package app.tunnel;

public final class CollectContinuation extends m4.c_2 {
  public Object result;
  public int label;
  public final PrefsMapper owner;

  public CollectContinuation(PrefsMapper owner, k4.c_2 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object q(Object value) {
    this.result = value;
    this.label |= Integer.MIN_VALUE;
    return owner.collect(null, this);
  }
}
