// Stand-in for Bukkit, not served here.
package org.bukkit.event.player;

import java.net.InetAddress;

public class AsyncPlayerPreLoginEvent {
    public enum Result { KICK_OTHER }
    final InetAddress address;
    String outcome = "ALLOWED";

    public AsyncPlayerPreLoginEvent(InetAddress address) {
        this.address = address;
    }

    public InetAddress getAddress() {
        return address;
    }

    public void disallow(Result result, String message) {
        // Keeps the result and message only as printable text, unlike Bukkit.
        outcome = result + " " + message;
    }

    public String toString() {
        return outcome;
    }
}
