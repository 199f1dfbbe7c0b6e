// Stand-in for Compose's Composer interface (shortened package), written from its callers.
package runtime;

public interface Composer {
    boolean isSkipping();

    void skipToGroupEnd();

    Object consume(i0.j2_2 local);

    boolean changed(int value);
}
