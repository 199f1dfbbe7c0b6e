/*
 * Stores result and label for SettingFetcher.invoke; q writes the incoming value to result, sets
 * the top bit of label, and re-calls invoke with null and itself.
 */
package app.tunnel;

import app.datastore.SettingFetcher;

public final class ObserveContinuation extends m4.c_2 {
  public Object result;
  public int label;
  public final SettingFetcher owner;

  public ObserveContinuation(SettingFetcher owner, k4.c_2 continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object q(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return owner.invoke(null, this);
  }
}
