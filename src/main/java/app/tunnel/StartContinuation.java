/*
 * Keeps result and label for the static AppState.start; q saves the value, sets label's sign bit,
 * and re-calls start with itself.
 */
package app.tunnel;

public final class StartContinuation extends m4.c_2 {
  public Object result;
  public int label;

  public StartContinuation(k4.c_2 completion) {
    super(completion);
  }

  @Override
  public final Object q(Object value) {
    result = value;
    label |= Integer.MIN_VALUE;
    return AppState.start(null, null, null, this);
  }
}
