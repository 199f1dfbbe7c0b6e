/*
 * Carries result and label across calls to SettingFetcher.invoke; q stores the value, turns on
 * label's sign bit, and re-enters invoke with null and itself.
 */
package app.tunnel;

import app.datastore.SettingFetcher;

public final class WidgetContinuation extends m4.c_2 {
  public Object result;
  public int label;
  public final SettingFetcher owner;

  public WidgetContinuation(SettingFetcher owner, k4.c_2 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object q(Object value) {
    result = value;
    label |= Integer.MIN_VALUE;
    return owner.invoke(null, this);
  }
}
