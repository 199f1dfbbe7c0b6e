/*
 * Adapts a stored settings object to a two-argument callback: f casts its first argument to the
 * i0.p_2 composer, sets the lowest bit of index, and hands both to one SettingsContent view picked
 * by kind. Kinds 0 and 1 read content as an AppSettings and draw AppSettingsSection or
 * AppSettingsCard. Any other kind reads content as a KeyState for KeyStateView, and every call
 * returns g4.k_2.a.
 */
package app.ui.settings;

import app.tunnel.AppSettings;
import app.tunnel.KeyState;

public final class ContentLambda implements s4.e_2 {
    public final int kind;
    public final int index;
    public final Object content;

    /**
     * Arguments arrive as index, kind, content; swapping the two ints still compiles but selects
     * another view and another flag.
     */
    public ContentLambda(int index, int kind, Object content) {
        this.kind = kind;
        this.content = content;
        this.index = index;
    }


    @Override
    public final Object f(Object p1, Object p2) {
        g4.k_2 unit = g4.k_2.a;
        switch (kind) {
            case 0: {
                AppSettings appSettings = (AppSettings)this.content;
                i0.p_2 composer = (i0.p_2)p1;
                ((Integer)p2).getClass();
                // index | 1 forces the lowest bit on: index 4 gives 5, while 5 stays 5.
                int flag = i0.d_2.R(this.index | 1);
                SettingsContent.AppSettingsSection(appSettings,composer,flag);
                break;
            }
            case 1: {
                AppSettings appSettings = (AppSettings)this.content;
                i0.p_2 composer = (i0.p_2)p1;
                ((Integer)p2).getClass();
                int flag = i0.d_2.R(this.index | 1);
                SettingsContent.AppSettingsCard(appSettings,composer,flag);
                break;
            }
            default: {
                KeyState keyState = (KeyState)content;
                i0.p_2 composer = (i0.p_2)p1;
                ((Integer)p2).intValue();
                int flag = i0.d_2.R(index | 1);
                SettingsContent.KeyStateView(keyState, composer, flag);
                break;
            }
        }
         return unit;
    }
}
