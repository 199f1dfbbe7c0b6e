/*
 * Passes each Preferences snapshot through SettingKeys.map for a fixed mode and hands the result
 * downstream with the same continuation.
 */
package app.tunnel;

/** MappedFlow's collector: hands each Preferences on as the mapper's value for the mode. */
public final class MappedCollector implements g5.f_2 {
  public final g5.f_2 downstream;
  public final SettingKeys mapper;
  public final int mode;

  public MappedCollector(g5.f_2 downstream, SettingKeys mapper, int mode) {
    this.downstream = downstream;
    this.mapper = mapper;
    this.mode = mode;
  }

  @Override
  public final Object a(Object value, k4.c_2 cont) {
    return downstream.a(mapper.map(value, mode), cont);
  }
}
