/*
 * Draws the subscription card from two store values, the key and its status, and a few remembered
 * states. With a stored key and no edit in progress, it shows the key's tail, the status and
 * buttons to change the key or open the bot. Otherwise it shows a text field and a check button
 * that runs KeyCheckCoroutine.checkKey in the composition's scope. busy disables input while a
 * check runs, and message shows the checker's result.
 */
@file:JvmName("SettingsContent")
@file:JvmMultifileClass

package app.ui.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.hash.DialogActionLambda
import app.tunnel.KeyState
import kotlinx.coroutines.launch

// The subscription block of the settings tab (ContentLambda kind 2).

/** The subscription bot (no real address is known here). */
private const val BOT_URL = "https://t.me/example_app_bot"

/**
 * Built once at file level, so every composition reuses the same label lambdas.
 */
private val keyLabel = q0.a_2(0x5e7a01, false, s4.e_2 { c, _ -> SettingsUi.text(c as i0.p_2, "Ключ подписки") })
private val checkLabel = q0.a_2(0x5e7a02, false, s4.f_2 { _, c, _ -> SettingsUi.text(c as i0.p_2, "Проверить ключ") })

/**
 * The subscription: with a stored key its status ("Сменить ключ" opens the entry again, a lapsed one offers the
 * bot); else the key entry, checked against the licence server (KeyCheckCoroutine), which stores a valid key.
 */
@Suppress("UNCHECKED_CAST")
fun KeyStateView(keyState: KeyState, c: i0.p_2, changed: Int) = SettingsUi.group(c, 0x5e7a03) {
    val context = c.context()
    // Empty-string fallbacks make a missing key count as no key and a missing status read as not
    // checked.
    val stored = SettingsUi.storeState(c, keyState.store, "") { it[KeyState.subscriptionKeyKey] ?: "" }.value as String
    val status = SettingsUi.storeState(c, keyState.store, "") { it[KeyState.vkTagKey] ?: "" }.value as String
    val key = SettingsUi.remember(c) { i0.g1_2("") }
    val busy = SettingsUi.remember(c) { i0.g1_2(false) } as MutableState<Boolean>
    val message = SettingsUi.remember(c) { i0.g1_2("") } as MutableState<String>
    val editing = SettingsUi.remember(c) { i0.g1_2(false) }
    // The checker shares the key, busy and message states the card shows, so its writes appear
    // here; being remembered, it keeps the first composition's context and key state.
    val checker = SettingsUi.remember(c) { KeyCheckCoroutine(context, keyState, key as MutableState<Any?>, busy, message) }
    // initialize() sets its key state to true once the store is read, so it gets a state of its own.
    SettingsUi.launch(c, keyState) {
        KeyCheckCoroutine(context, keyState, i0.g1_2(false) as MutableState<Any?>, busy, message).initialize()
    }
    val scope = c.scope()
    val scheme = SettingsUi.scheme(c)
    SettingsUi.card(c) {
        SettingsUi.text(c, "Подписка", scheme.q, 18, h2.k_2.i)
        SettingsUi.spacer(c, 8f)
        if (stored.isNotBlank() && editing.value != true) {
            // A stored key "ABCD1234" shows as "Ключ: ••••1234"; a key shorter than four
            // characters is shown whole after the dots.
            SettingsUi.text(c, "Ключ: ••••" + stored.takeLast(4), scheme.q, 14)
            // Only "active" and "expired" have words of their own; any other status, including
            // empty, reads as not checked.
            val state = when (status) { "active" -> "активна"; "expired" -> "не активна"; else -> "не проверена" }
            SettingsUi.text(c, "Статус: $state", scheme.q, 14)
            if (status == "expired") keyButton(c, 8) { openBot(context) }
            // Clearing key and message before editing starts opens an empty field with no old
            // message.
            keyButton(c, 9) { key.value = ""; message.value = ""; editing.value = true }
        } else {
            val typed = key.value as String
            f0.p1_2.a(typed, s4.c_2 { key.value = it; Unit }, SettingsUi.fill, !busy.value, null, keyLabel, null, null,
                null, false, null, null, null, true, 0, 0, w.e_2.a(16), null, c, 0, 0, 0)
            SettingsUi.spacer(c, 8f)
            val check = s4.a_2 {
                // A blank key is never sent.
                if ((key.value as String).isNotBlank() && !busy.value) {
                    busy.value = true
                    message.value = ""
                    // An empty message after checkKey counts as success: the entry closes and the
                    // stored status shows again, while any message keeps the field open.
                    scope.launch { checker.checkKey(); if (message.value.isEmpty()) editing.value = false }
                }
                Unit
            }
            // Blank text also disables the button, matching the guard inside check.
            app.ui.c2_2.a(check, SettingsUi.fill, !busy.value && typed.isNotBlank(), w.e_2.a(16), null, null, null, null,
                checkLabel, c, 0, 0)
            keyButton(c, 7) { openBot(context) }
        }
        if (busy.value) SettingsUi.text(c, "Проверка ключа…", scheme.s, 14)
        if (message.value.isNotEmpty()) SettingsUi.text(c, message.value, scheme.w, 14)
    }
}

/** A button with DialogActionLambda's label of that kind. */
private fun keyButton(c: i0.p_2, kind: Int, onClick: () -> Unit) {
    SettingsUi.spacer(c, 8f)
    // Each kind gets its own group key, 0x5e7a10 plus kind, so the labels of kinds 7, 8 and 9 stay
    // apart.
    app.ui.c2_2.a(s4.a_2 { onClick(); Unit }, SettingsUi.fill, true, w.e_2.a(16), null, null, null, null,
        q0.a_2(0x5e7a10 + kind, false, DialogActionLambda(kind)), c, 0, 0)
}

/** The bot's page in the browser. */
private fun openBot(context: Context) = try {
    // FLAG_ACTIVITY_NEW_TASK lets the start work from a non-activity context; an exception, such
    // as no app for the link, is dropped.
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(BOT_URL)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
} catch (e: Exception) {
}
