/*
 * Immutable value type for one onboarding step that bundles its text, an i2_2 target, a hole
 * shape, an interaction mode, a card placement and a next-button label, with equality, hashing and
 * toString all built from those six fields.
 */
package app.ui.settings;

import i0.i2_2;

public final class OnboardingStep {
    public final IndicatorShape holeShape;
    public final TooltipPlacement cardAlign;
    public final i2_2 target;
    public final String text;
    public final InteractionMode face;
    public final String nextLabel;

    /**
     * Parameters come in a different order from the fields: text first, then target, holeShape,
     * face, cardAlign and nextLabel.
     */
    public OnboardingStep(String text, i2_2 target, IndicatorShape holeShape, InteractionMode face, TooltipPlacement cardAlign, String nextLabel) {
        this.text = text;
        this.target = target;
        this.holeShape = holeShape;
        this.face = face;
        this.cardAlign = cardAlign;
        this.nextLabel = nextLabel;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o){
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without touching any field.
        if (!(o instanceof OnboardingStep)) {
            return false;
        }
        OnboardingStep other = (OnboardingStep)o;
        // text, target and nextLabel go through t4.i_2.a, while holeShape, face and cardAlign are
        // compared by reference with !=.
        if(!t4.i_2.a(this.text,other.text)) {
            return false;
        }

        if(!t4.i_2.a(this.target,other.target)){
            return false;
        }
        if (this.holeShape != other.holeShape){
            return false;
        }
        if (this.face != other.face) {
            return false;
        }
        if (this.cardAlign != other.cardAlign) {
            return false;
        }
        if(!t4.i_2.a(this.nextLabel,other.nextLabel)) {
            return false;
        }
        return true ;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 before adding the next hash: with a text hash of 1 and a null
        // target, result is 1*31+0 = 31 before holeShape is added. Only target is null-checked and
        // adds 0; the other five fields are called directly and so must be non-null.
        int result = text.hashCode();
        result = (result * 31) + (target == null ? 0 : target.hashCode());
        result = result * 31 + holeShape.hashCode();
        result = result * 31 + face.hashCode();
        result = (result * 31) + cardAlign.hashCode();
        result = (result * 31) + nextLabel.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "OnboardingStep(text=" + text + ", target=" + target + ", holeShape=" + holeShape + ", face=" + face + ", cardAlign=" + cardAlign + ", nextLabel=" + nextLabel +")";
    }
}
