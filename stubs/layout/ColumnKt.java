// Stand-in for the scope type that button contents receive (shortened package; a RowScope).
package layout;

public interface ColumnKt {
}
