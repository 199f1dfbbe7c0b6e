/*
 * Draws and drives the home-screen widget. onUpdate and the connect broadcast both go through run,
 * which holds the broadcast open with goAsync until the launched job completes. updateWidget is a
 * hand-written suspending function. Its first pass works out everything from AppState.running and
 * suspends on the stored server address; the resumed pass builds the RemoteViews and pushes them
 * to every placed widget. parent gives the frame an m4.ContinuationImpl to resume.
 */
package com.wdtt.client;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import androidx.lifecycle.b0_2;
import app.tunnel.AppState;
import app.tunnel.KeyState;
import app.tunnel.WidgetUpdateContinuation;
import com.rustleboost.vpn.R;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;
import m4.ContinuationImpl;

/**
 * The home-screen widget: the tunnel's state, the server, and a button that connects (b0_2 28) or
 * disconnects. WdttApplication has it redrawn whenever AppState.running changes.
 */
public final class VpnWidgetProvider extends AppWidgetProvider {
    /**
     * The button sends this broadcast while disconnected, and onReceive routes it to b0_2 kind 28.
     */
    static final String ACTION_CONNECT = "com.wdtt.client.WIDGET_CONNECT";

    // A receiver lives for one broadcast: its work runs here, the broadcast held open with goAsync.
    private static final CoroutineScope scope =
            CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));

    @Override
    public void onUpdate(Context context, AppWidgetManager manager, int[] appWidgetIds) {
        // The lambda ignores its scope argument and passes only its continuation on to
        // updateWidget.
        run(context, (s, cont) -> updateWidget(this, context, (Continuation<Object>) cont));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_CONNECT.equals(intent.getAction())) {
            run(context, new b0_2(this, context, null, 28));
        } else {
            // Other broadcasts, including widget updates, go to AppWidgetProvider, which calls
            // onUpdate.
            super.onReceive(context, intent);
        }
    }

    private void run(Context context, s4.e_2 block) {
        PendingResult pending = goAsync();
        // invokeOnCompletion runs on success, failure or cancellation alike, so the held broadcast
        // is always finished.
        d5.d0.p(scope, null, 0, block, 3).job.invokeOnCompletion(error -> {
            if (pending != null) pending.finish();
            return kotlin.Unit.INSTANCE;
        });
    }

    /** No server or hash is stored: the app opens, to fill them in. */
    public static void onSettingsMissing(Context context) {
        // With no launch intent for the package, nothing opens.
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (open != null) {
            context.startActivity(open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** The start intent of TunnelService from the stored settings, or null; explicit continuation. */
    public static Object buildTunnelIntent(VpnWidgetProvider provider, Context context, Continuation<Object> continuation) {
        return AppState.INSTANCE.tunnelIntent(context, continuation);
    }

    /**
     * Draws every placed widget. Suspends once, to read the server from the store; the frame keeps
     * the rest (the texts, intents and colours of the state line, the server line and the button).
     */
    public static Object updateWidget(VpnWidgetProvider provider, Context context, Continuation<Object> continuation) {
        WidgetUpdateContinuation frame;
        if (continuation instanceof WidgetUpdateContinuation
                && (((WidgetUpdateContinuation) continuation).flags & Integer.MIN_VALUE) != 0) {
            frame = (WidgetUpdateContinuation) continuation;
            frame.flags -= Integer.MIN_VALUE;
        } else {
            frame = new WidgetUpdateContinuation(provider, parent(continuation));
        }
        Object server;
        switch (frame.flags) {
            case 0: {
                frame.context = context;
                frame.keyState = new KeyState(context);
                // Only Boolean.TRUE counts as running, so null or false draw the disconnected
                // look.
                boolean running = AppState.running.getValue() == Boolean.TRUE;
                frame.running = running;
                frame.statusText = running ? "Подключено" : "Отключено";
                frame.buttonText = running ? "Отключить" : "Подключить";
                frame.openIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                frame.connectIntent = new Intent(context, VpnWidgetProvider.class).setAction(ACTION_CONNECT);
                frame.stopIntent = new Intent(context, TunnelService.class).setAction(TunnelService.ACTION_STOP);
                // Status and button colours both switch on running; the button text colour stays
                // the same either way.
                frame.statusColor = running ? 0xFF4CAF50 : 0xFFB0BEC5;
                frame.buttonColor = running ? 0xFFD32F2F : 0xFF4CAF50;
                frame.buttonTextColor = 0xFFFFFFFF;
                // Label 1 is stored before the call, so a suspended first() resumes into case 1.
                frame.flags = 1;
                server = FlowKt.first(frame.keyState.setting(KeyState.serverIpKey, ""), frame);
                // A suspended read hands the marker back to the caller; the resumed call does the
                // drawing.
                if (server == l4.a_2.COROUTINE_SUSPENDED) {
                    return server;
                }
                break;
            }
            case 1:
                // l1.c_2.H is applied to the stored result before it is used as the server value.
                l1.c_2.H(frame.result);
                server = frame.result;
                break;
            default:
                // Any label other than 0 or 1 means a resume without a first call.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Context ctx = frame.context;
        String address = ((String) server).trim();
        frame.serverText = address.isEmpty() ? "Сервер не задан" : "Сервер: " + address;

        RemoteViews views = new RemoteViews(ctx.getPackageName(), R.layout.widget_vpn);
        views.setTextViewText(R.id.widget_status, frame.statusText);
        views.setTextColor(R.id.widget_status, frame.statusColor);
        views.setTextViewText(R.id.widget_server, frame.serverText);
        views.setTextViewText(R.id.widget_button, frame.buttonText);
        views.setInt(R.id.widget_button, "setBackgroundColor", frame.buttonColor);
        views.setTextColor(R.id.widget_button, frame.buttonTextColor);
        // Request codes 0, 1 and 2 keep the open, connect and stop PendingIntents apart.
        int immutable = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        if (frame.openIntent != null) {
            views.setOnClickPendingIntent(R.id.widget_root, PendingIntent.getActivity(ctx, 0, frame.openIntent, immutable));
        }
        // The button's target flips with running: the stop action to TunnelService, or the connect
        // broadcast back to this provider.
        views.setOnClickPendingIntent(R.id.widget_button, frame.running
                ? PendingIntent.getService(ctx, 2, frame.stopIntent, immutable)
                : PendingIntent.getBroadcast(ctx, 1, frame.connectIntent, immutable));
        AppWidgetManager manager = AppWidgetManager.getInstance(ctx);
        // Every placed instance gets the same views, whatever ids onUpdate was given.
        manager.updateAppWidget(manager.getAppWidgetIds(new ComponentName(ctx, VpnWidgetProvider.class)), views);
        return kotlin.Unit.INSTANCE;
    }

    // The frame resumes an m4.ContinuationImpl: a caller's plain continuation is relayed through one.
    private static ContinuationImpl parent(Continuation<Object> continuation) {
        if (continuation instanceof ContinuationImpl) {
            return (ContinuationImpl) continuation;
        }
        return new ContinuationImpl(continuation) {
            @Override
            protected Object invokeSuspend(Object result) {
                l1.c_2.H(result);
                return result;
            }
        };
    }
}
