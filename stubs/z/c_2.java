// Stand-in for Compose's legacy text-input service adapter (obfuscated name), written from its callers.
package z;

public class c_2 {
    /** the current input request */
    public u_2 c;

    /** the flow of text-input commands, none here */
    public Object i() {
        return null;
    }
}
