/*
 * Wraps an upstream flow. Each collection hands upstream a MappedCollector built from the
 * downstream collector, the shared mapper and this object's mode. The six switch cases differ only
 * in the mode they pass on: modes 0 to 4 pass through unchanged, and any other value, including a
 * negative one, becomes 5.
 */
package app.tunnel;

public final class MappedFlow implements g5.e_2 {
  public final int mode;
  public final g5.e_2 upstream;
  public final SettingKeys mapper;

  public MappedFlow(g5.e_2 upstream, SettingKeys mapper, int mode) {
    this.mode = mode;
    this.upstream = upstream;
    this.mapper = mapper;
  }

  @Override
  public final Object o(g5.f_2 flowCollector, k4.c_2 completion) {
    switch (mode) {
      case 0:
        MappedCollector mappedCollector = new MappedCollector(flowCollector, mapper, 0);
        Object collect = upstream.o(mappedCollector, completion);
        // When upstream.o finishes without returning l4.a_2.COROUTINE_SUSPENDED, its result is
        // replaced by g4.k_2.a; the marker itself is returned as is.
        if (collect != l4.a_2.COROUTINE_SUSPENDED) {
          return g4.k_2.a;
        }
        return collect;
      case 1:
        MappedCollector mappedCollector2 = new MappedCollector(flowCollector, mapper, 1);
        Object collect2 = upstream.o(mappedCollector2, completion);
        if (collect2 != l4.a_2.COROUTINE_SUSPENDED) {
          return g4.k_2.a;
        }
        return collect2;
      case 2:
        MappedCollector mappedCollector3 = new MappedCollector(flowCollector, mapper, 2);
        Object collect3 = upstream.o(mappedCollector3, completion);
        if (collect3 != l4.a_2.COROUTINE_SUSPENDED) {
          return g4.k_2.a;
        }
        return collect3;
      case 3:
        MappedCollector mappedCollector4 = new MappedCollector(flowCollector, mapper, 3);
        Object collect4 = upstream.o(mappedCollector4, completion);
        if (collect4 != l4.a_2.COROUTINE_SUSPENDED) {
          return g4.k_2.a;
        }
        return collect4;
      case 4:
        MappedCollector mappedCollector5 = new MappedCollector(flowCollector, mapper, 4);
        Object collect5 = upstream.o(mappedCollector5, completion);
        if (collect5 != l4.a_2.COROUTINE_SUSPENDED) {
          return g4.k_2.a;
        }
        return collect5;
      // Mode 5 lands here, and so does any mode outside 0 to 4.
      default:
        MappedCollector mappedCollector6 = new MappedCollector(flowCollector, mapper, 5);
        Object collect6 = upstream.o(mappedCollector6, completion);
        if (collect6 != l4.a_2.COROUTINE_SUSPENDED) {
          return g4.k_2.a;
        }
        return collect6;
    }
  }
}
