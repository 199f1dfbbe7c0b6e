package app.ui.settings;

public final class BannerStyle {

    public BannerStyle(h1.f_2 imageVector, long accent, String label, boolean spinning) {
        this.icon = imageVector;
        this.accentColor = accent;
        this.text = label;
        this.spinning = spinning;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BannerStyle)) {
            return false;
        }
        BannerStyle bannerStyle = (BannerStyle) other;
        // Accent is compared with b1.v_2.c, not ==. Icon and text must be non-null, because equals
        // and hashCode call methods on them.
        return this.icon.equals(bannerStyle.icon) && b1.v_2.c(this.accentColor, bannerStyle.accentColor) && this.text.equals(bannerStyle.text) && this.spinning == bannerStyle.spinning;
    }

    @Override
    public int hashCode() {
        // Combines the same four fields that equals compares. Change both methods together.
        return Boolean.hashCode(this.spinning) + a0.e_2.f(a0.e_2.e(this.icon.hashCode() * 31, this.accentColor, 31), this.text, 31);
    }

    @Override
    public String toString() {
        String colorString = b1.v_2.i(this.accentColor);
        return "BannerStyle(icon=" + this.icon + ", accent=" + colorString + ", text=" + this.text + ", spinning=" + this.spinning + ")";
    }


    public final h1.f_2 icon;
    public final long accentColor;
    public final String text;
    public final boolean spinning;
}
