/*
 * Checks every server of a list with a TCP connect, each on its own thread. scanHosts is a suspend
 * function with an explicit continuation frame: its first entry switches to the IO dispatcher and
 * runs probeAll there, and a resume returns what that dispatcher delivered. probeAll starts one
 * thread per server, waits for all of them and copies the shared map. probe splits the endpoint at
 * its last colon and maps a connect to REACHABLE and any failure to UNREACHABLE.
 */
package app.tunnel;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The availability check of the server list ("Проверить доступность серверов"): a TCP connect to
 * each server, all at once, off the main thread.
 */
public final class DiscoveryProbe {
  private static final int TIMEOUT_MS = 3000;

  /**
   * Probes servers (a List of VpnServer; not read on a resume) and returns a Map from server id to
   * ConnectState; frame RetryContinuation2.
   */
  public Object scanHosts(Object servers, k4.c_2 cont) {
    RetryContinuation2 frame;
    // The frame is reused only when it is this method's own frame and its top bit marks a resume;
    // clearing that bit leaves the step label, 0 at the start and 1 once the result is ready.
    if (cont instanceof RetryContinuation2 && (((RetryContinuation2) cont).label & Integer.MIN_VALUE) != 0) {
      frame = (RetryContinuation2) cont;
      frame.label -= Integer.MIN_VALUE;
    } else {
      frame = new RetryContinuation2(this, SettingKeys.frameParent(cont));
    }
    Object result = frame.result;
    if (frame.label == 0) {
      l1.c_2.H(result);
      List<VpnServer> list = (List<VpnServer>) servers;
      frame.label = 1;
      // The label is set to 1 before the call, so a resume after suspension lands in the second
      // branch and returns the map that was delivered as result.
      result = BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> probeAll(list), frame);
      if (result == l4.a_2.COROUTINE_SUSPENDED) {
        return result;
      }
    } else if (frame.label == 1) {
      l1.c_2.H(result);
    } else {
      throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }
    return result;
  }

  private static Map<String, ConnectState> probeAll(List<VpnServer> servers) {
    Map<String, ConnectState> states = new LinkedHashMap<>();
    List<Thread> threads = new ArrayList<>();
    for (VpnServer server : servers) {
      Thread thread = new Thread(() -> {
        ConnectState state = probe(server);
        // Threads finish in any order, so the map is locked. Entries come in finish order, not
        // list order, and servers that share an id keep the state of whichever finished last.
        synchronized (states) {
          states.put(server.id, state);
        }
      });
      thread.start();
      threads.add(thread);
    }
    try {
      // An interrupt ends the waiting early and restores the interrupt flag; servers still being
      // probed are then missing from the returned map, and the copy below is taken under the lock
      // because their threads may still write.
      for (Thread thread : threads) {
        thread.join();
      }
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
    synchronized (states) {
      return new LinkedHashMap<>(states);
    }
  }

  private static ConnectState probe(VpnServer server) {
    String address = server.getEndpoint();
    // With no colon, lastIndexOf gives -1 and substring(0, -1) throws, which counts as
    // UNREACHABLE, as does a port that does not parse or is out of range. The last colon is used,
    // so colons inside the host stay in it.
    int colon = address.lastIndexOf(':');
    try (Socket socket = new Socket()) {
      // The connect waits at most 3 seconds, and try-with-resources closes the socket right after.
      socket.connect(new InetSocketAddress(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1))), TIMEOUT_MS);
      return ConnectState.REACHABLE;
    } catch (IOException | RuntimeException e) {
      return ConnectState.UNREACHABLE;
    }
  }
}
