package br.com.fenmevio.sitradmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.apache.cordova.engine.SystemWebView;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import br.com.fenmevio.plugin.dravarenEdge.FgDravarenEdge;

@RunWith(RobolectricTestRunner.class)
public class FgDravarenEdgeTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The device's sitrad service: answers each line it reads with "sitrad:" and the line. */
    private ServerSocket sitrad;
    private CordovaPlugin plugin;

    /** What a CallbackContext was answered, as the web page's callback would get it. */
    static class Callback extends CallbackContext
    {
        PluginResult result;

        Callback()
        {
            super("FgDravarenEdge1", null);
        }

        @Override
        public void sendPluginResult(PluginResult pluginResult)
        {
            result = pluginResult;
        }
    }

    /** Starts the app and takes the plugin from Cordova's PluginManager by its name in config.xml. */
    static CordovaPlugin startPlugin()
    {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SystemWebView webView = activity.findViewById(100);
        return webView.getCordovaWebView().getPluginManager().getPlugin("FgDravarenEdge");
    }

    /** Calls the action with its arguments as cordova.exec hands them over, as JSON text. */
    static PluginResult exec(CordovaPlugin plugin, String action, String rawArgs) throws JSONException
    {
        Callback callback = new Callback();
        assertTrue(action, plugin.execute(action, rawArgs, callback));
        return callback.result;
    }

    @Before
    public void startDevice() throws IOException
    {
        sitrad = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread service = new Thread(() -> {
            try {
                while (true) {
                    try (Socket client = sitrad.accept()) {
                        BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream()));
                        new PrintWriter(client.getOutputStream(), true).println("sitrad:" + in.readLine());
                    }
                }
            } catch (IOException e) {
                // the test is over
            }
        });
        service.setDaemon(true);
        service.start();

        File table = folder.newFile("devices.properties");
        Files.write(table.toPath(), ("de-test.productId=YOUR_PRODUCT_ID\n"
                + "de-test.serverConnectToken=YOUR_SERVER_CONNECT_TOKEN\n"
                + "de-test.service.sitrad=127.0.0.1:" + sitrad.getLocalPort() + "\n"
                + "de-token.productId=YOUR_PRODUCT_ID\n"
                + "de-token.serverConnectToken=another-token\n").getBytes());
        System.setProperty("dravaren.devices", table.getPath());
        plugin = startPlugin();
    }

    @After
    public void stopDevice() throws IOException
    {
        sitrad.close();
    }

    private int connect() throws JSONException
    {
        PluginResult result = exec(plugin, "Connect", "[\"de-test\"]");
        assertEquals(PluginResult.Status.OK.ordinal(), result.getStatus());
        JSONObject info = new JSONObject(result.getStrMessage());
        assertEquals("ONLINE", info.getString("ConnectionStatus"));
        return info.getInt("LocalPort");
    }

    private static String roundTrip(int port, String line) throws IOException
    {
        try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), port)) {
            new PrintWriter(socket.getOutputStream(), true).println(line);
            return new BufferedReader(new InputStreamReader(socket.getInputStream())).readLine();
        }
    }

    @Test
    public void appStartsAndHandsOutThePlugin()
    {
        assertTrue(plugin instanceof FgDravarenEdge);
    }

    @Test
    public void connectOpensATunnelToTheDevicesSitradService() throws Exception
    {
        int port = connect();

        assertEquals("sitrad:hello", roundTrip(port, "hello"));
        exec(plugin, "CloseConnection", "[]");
    }

    @Test
    public void getConnectionStatusGivesTheLocalPortOnlyWhenOnline() throws Exception
    {
        assertEquals("{\"ConnectionStatus\":\"OFFLINE\"}", exec(plugin, "GetConnectionStatus", "[]").getStrMessage());

        int port = connect();

        PluginResult result = exec(plugin, "GetConnectionStatus", "[]");
        assertEquals(PluginResult.Status.OK.ordinal(), result.getStatus());
        JSONObject info = new JSONObject(result.getStrMessage());
        assertEquals("ONLINE", info.getString("ConnectionStatus"));
        assertEquals(port, info.getInt("LocalPort"));
        exec(plugin, "CloseConnection", "[]");
    }

    @Test
    public void closeConnectionStopsTheTunnel() throws Exception
    {
        int port = connect();

        PluginResult closed = exec(plugin, "CloseConnection", "[]");
        assertEquals(PluginResult.Status.OK.ordinal(), closed.getStatus());
        assertEquals("Connection closed.", closed.getStrMessage());
        assertEquals("{\"ConnectionStatus\":\"CLOSED\"}", exec(plugin, "GetConnectionStatus", "[]").getStrMessage());
        try {
            roundTrip(port, "hello");
            fail("the closed tunnel still forwards");
        } catch (ConnectException expected) {
            // refused
        }
    }

    @Test
    public void connectFailsAtOnceOnAnUnknownDeviceOrARejectedToken() throws Exception
    {
        for (String device : new String[] { "de-unknown", "", "de-token" }) {
            long start = System.nanoTime();
            PluginResult result = exec(plugin, "Connect", "[\"" + device + "\"]");

            assertEquals(device, PluginResult.Status.ERROR.ordinal(), result.getStatus());
            assertEquals("{\"ConnectionStatus\":\"ERROR\"}", result.getStrMessage());
            assertTrue(device, System.nanoTime() - start < 5_000_000_000L);
        }
    }

    @Test
    public void anUnknownActionIsNotHandled() throws Exception
    {
        assertFalse(plugin.execute("Disconnect", "[]", new Callback()));
    }
}
