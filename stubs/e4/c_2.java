// Stand-in for WireGuard's Config (obfuscated name): the tunnel's config in wg-quick text form.
package e4;

public final class c_2 {
  public final String text;

  public c_2(String text) {
    this.text = text;
  }

  @Override
  public String toString() {
    return text;
  }
}
