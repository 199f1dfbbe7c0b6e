package app.ui.settings;

import app.tunnel.KeyState;

import app.state.KeyStateTask;

public final class LaunchInScopeAction implements s4.a_2 {
    public final i5.d_2 scope;
    public final int slot;
    public final KeyState viewModel;

    public LaunchInScopeAction(i5.d_2 coroutineScope, KeyState viewModel, int slot) {
        this.scope = coroutineScope;
        this.viewModel = viewModel;
        this.slot = slot;
    }

    @Override
    public final Object b() {
        // Every call builds a new task with the stored slot and launches it in scope; calls are
        // not deduplicated.
        KeyStateTask task = new KeyStateTask(this.viewModel, this.slot, null, 1);
        d5.d0.p(this.scope, null, 0, task, 3);
        return g4.k_2.a;
    }
}
