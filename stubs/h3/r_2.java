// Stand-in for DataStore's message-consuming lambda (obfuscated name): a suspend function of one message.
package h3;

public interface r_2 extends s4.e_2 {
}
