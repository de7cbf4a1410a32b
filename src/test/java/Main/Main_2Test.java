/*
 * Runs the plug-in on scripted console lines through the stub server and checks everything it
 * prints: logins from an address other than the proxy ip are kicked only while the mode is on, and
 * pj ip shows or sets that ip.
 */
package Main;

import static org.junit.Assert.assertEquals;

import java.io.*;
import org.bukkit.Server;
import org.junit.Test;

public class Main_2Test {
    static String console(String... lines) throws Exception {
        // A fresh default config for each run keeps the results independent of earlier tests.
        new File("plugins/ProxyJoin/config.yml").delete();
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes("UTF-8")));
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        // Returns only once the input runs out, because main reads lines until the end of the
        // stream.
        Server.main(null);
        System.setOut(out);
        return printed.toString("UTF-8");
    }

    @Test
    public void loginFilterFollowsTheMode() throws Exception {
        assertEquals("ALLOWED\n§7Proxyjoin §cturned §8on\nKICK_OTHER Please join through the proxy\nALLOWED\n"
                + "§7Proxyjoin §cturned §8off\nALLOWED\n",
                console("login 127.0.0.2", "pj an", "login 127.0.0.2", "login 127.0.0.1", "pj aus", "login 127.0.0.2"));
    }

    @Test
    public void ipIsShownAndSet() throws Exception {
        assertEquals("§7The §ccurrent §7Proxy ip is §8127.0.0.1\n§7The ip was §8changed to §c::1\n"
                + "§7Please use §8/§7pj §c<on/off/ip> <ip adress>\n", console("pj ip", "pj ip ::1", "pj on ::1"));
    }
}
