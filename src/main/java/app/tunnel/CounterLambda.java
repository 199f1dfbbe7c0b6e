/*
 * A two-mode lambda that shares one counter. Mode 1 adds one to the counter on each run. Mode 0
 * checks the counter and calls AppState.stateFlow.i(null, 0) when it reads exactly 3. f makes a
 * fresh copy through m and runs q on it with the unit value.
 */
package app.tunnel;

public final class CounterLambda extends m4.i_2 implements s4.e_2 {
  public final int mode;
  public final i0.d1_2 counter;

  public CounterLambda(i0.d1_2 counter, k4.c_2 continuation, int mode) {
    super(2, continuation);
    this.mode = mode;
    this.counter = counter;
  }

  @Override
  public final Object f(Object scope, Object completion) {
    d5.b0_2 scope2 = (d5.b0_2) scope;
    k4.c_2 completion2 = (k4.c_2) completion;
    switch (mode) {
      case 0: {
        CounterLambda counterLambda = (CounterLambda) m(scope2, completion2);
        g4.k_2 unit = g4.k_2.a;
        counterLambda.q(unit);
        return unit;
      }
      default: {
        CounterLambda counterLambda = (CounterLambda) m(scope2, completion2);
        g4.k_2 unit = g4.k_2.a;
        counterLambda.q(unit);
        return unit;
      }
    }
  }

  @Override
  public final k4.c_2 m(Object value, k4.c_2 completion) {
    switch (mode) {
      case 0:
        return new CounterLambda(counter, completion, 0);
      default:
        return new CounterLambda(counter, completion, 1);
    }
  }

  @Override
  public final Object q(Object value) {
    g4.k_2 unit = g4.k_2.a;

    switch (mode) {
      case 0: {
        l1.c_2.H(value);
        // Example: after three mode-1 runs from 0 the counter reads 3, so the next mode-0 run
        // fires; at 2 or at 4 it does nothing.
        if (counter.g() == 3) {
          AppState.stateFlow.i(null, 0);
        }
        return unit;
      }
      default:
        l1.c_2.H(value);
        counter.h(counter.g() + 1);
        return unit;
    }
  }
}
