// Stand-in for kotlin.coroutines.Continuation under its real-looking name in an obfuscated package.
package k4;

public interface Continuation extends c_2 {
}
