package br.com.fenmevio.sitradmobile;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start: opens MainActivity, takes FgDravarenEdge from the PluginManager and drives its
 * actions as the web page would, printing each callback's result. Run it with
 * mvn -q test -Dtest=SitradMobileExample -Ddravaren.devices=stubs/devices.properties -Ddevice=ID
 */
@RunWith(RobolectricTestRunner.class)
public class SitradMobileExample
{
    @Test
    public void run() throws Exception
    {
        CordovaPlugin plugin = FgDravarenEdgeTest.startPlugin();

        PluginResult connect = call(plugin, "Connect", new JSONArray().put(System.getProperty("device", "")));
        JSONObject info = new JSONObject(connect.getStrMessage());
        if ("ONLINE".equals(info.getString("ConnectionStatus"))) {
            // The web page's part: one request to the device's sitrad service through the tunnel.
            try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), info.getInt("LocalPort"))) {
                socket.getOutputStream().write("GET / HTTP/1.0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                String answer = new BufferedReader(new InputStreamReader(socket.getInputStream())).readLine();
                System.out.println("sitrad answered: " + answer);
            }
        }
        call(plugin, "GetConnectionStatus", new JSONArray());
        call(plugin, "CloseConnection", new JSONArray());
        call(plugin, "GetConnectionStatus", new JSONArray());
    }

    private static PluginResult call(CordovaPlugin plugin, String action, JSONArray args) throws Exception
    {
        PluginResult result = FgDravarenEdgeTest.exec(plugin, action, args.toString());
        System.out.println(action + " -> " + (result.getStatus() == PluginResult.Status.OK.ordinal() ? "success " : "error ")
                + result.getStrMessage());
        return result;
    }
}
