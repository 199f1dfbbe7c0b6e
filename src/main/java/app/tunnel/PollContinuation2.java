/*
 * Holds result and label for SettingKeys.poll; q saves the value, sets label's sign bit, and calls
 * poll again with this object alone.
 */
package app.tunnel;

public final class PollContinuation2 extends m4.c_2 {
  public Object result;
  public int label;
  public final SettingKeys owner;

  public PollContinuation2(SettingKeys owner, m4.c_2 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object q(Object value) {
    this.result = value;
    this.label |= Integer.MIN_VALUE;
    return owner.poll(this);
  }
}
