/*
 * Saves the working values of VpnWidgetProvider.updateWidget across a suspension: context, key
 * state, texts, intents, the running flag and colors. On resumption it stores the delivered value
 * in result, sets the top bit of flags and calls updateWidget again with the provider, null and
 * this object.
 */
package app.tunnel;

import android.content.Context;
import android.content.Intent;

import com.wdtt.client.VpnWidgetProvider;
import m4.ContinuationImpl;

/** Continuation for {@link VpnWidgetProvider#updateWidget}; the fields keep its values across suspension. */
public final class WidgetUpdateContinuation extends ContinuationImpl {
    public Context context;
    public KeyState keyState;
    public String statusText;
    public String serverText;
    public Intent openIntent;
    public Intent connectIntent;
    public String buttonText;
    public Intent stopIntent;
    public boolean running;
    public int statusColor;
    public int buttonColor;
    public int buttonTextColor;
    public Object result;
    public int flags;
    public final VpnWidgetProvider provider;

    public WidgetUpdateContinuation(VpnWidgetProvider provider, ContinuationImpl continuation) {
        super(continuation);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return VpnWidgetProvider.updateWidget(this.provider, null, this);
    }
}
