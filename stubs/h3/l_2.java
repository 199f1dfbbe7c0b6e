// Stand-in for DataStore's SimpleActor (obfuscated name): b_3 scope, e consumer, f message channel, g remaining count.
package h3;

public final class l_2 {
    public Object b_3;
    public Object e;
    public Object f;
    public Object g;
}
