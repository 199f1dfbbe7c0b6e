/*
 * Holds result and label for SettingFetcher.invoke; q records the value, ORs Integer.MIN_VALUE
 * into label (1 becomes -2147483647), then re-enters invoke with itself.
 */
package app.tunnel;

import app.datastore.SettingFetcher;

public final class ConnectContinuation3 extends m4.c_2 {
  public Object result;
  public int label;
  public final SettingFetcher owner;

  public ConnectContinuation3(SettingFetcher owner, k4.c_2 completion) {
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
