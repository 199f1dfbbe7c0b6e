// Stand-in for Material3's OutlinedTextFieldMeasurePolicy (under app.ui): the values its placement reads.
package app.ui;

public final class FieldParams {
    public float labelProgress;
    public boolean singleLine;
    public r.k0_2 padding;
}
