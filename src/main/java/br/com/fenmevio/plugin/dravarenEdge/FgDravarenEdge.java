/*
 * Bridges a Cordova web layer to a remote device through the dravaren edge client: execute handles
 * the Connect, CloseConnection and GetConnectionStatus actions and answers through the callback.
 * Connect builds options, closes any earlier connection and then blocks, polling the shared
 * ConnectionStatus field. The registered event listener sets that field to ONLINE once the device
 * connects and a local TCP tunnel is open. Status replies are JSON objects built from that field
 * and, when online, the tunnel's local port.
 */
package br.com.fenmevio.plugin.dravarenEdge;

import java.util.Objects;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FgDravarenEdge extends CordovaPlugin
{
    /**
     * Kept across calls so a later Connect or CloseConnection can close it; Connect closes the
     * previous one first.
     */
    private com.dravaren.edge.client.Connection Connection = null;
    private com.dravaren.edge.client.TcpTunnel Tunnel = null;
    private int TunnelPort = 0;
    /**
     * Volatile because the listener writes it from the client's event thread while Connect polls
     * it on the caller's thread.
     */
    private volatile String ConnectionStatus = "OFFLINE";

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException
    {
        JSONObject ConnectionInfo;

        switch( action )
        {
            case "Connect":

                ConnectionInfo = Connect( args.getString(0) );

                // Success is reported only when Connect returned with ONLINE; ERROR and TIMEOUT go
                // to the error callback with the same JSON.
                if( ConnectionStatus == "ONLINE" )
                {
                    callbackContext.success( ConnectionInfo.toString() );
                }
                else
                {
                    callbackContext.error( ConnectionInfo.toString() );
                }
                return true;

            case "CloseConnection":
                CloseConnection();
                callbackContext.success( "Connection closed." );
                return true;

            case "GetConnectionStatus":
                callbackContext.success( GetConnectionStatus().toString() );
                return true;
        }

        // Returning false makes Cordova treat any other action name as not handled.
        return false;
    }

    private JSONObject Connect( String DeviceId ) throws JSONException
    {
        //create a new dravaren client
        com.dravaren.edge.client.DravarenClient DravarenClient = com.dravaren.edge.client.DravarenClient.create(cordova.getContext());

        JSONObject ConnectionOptions = new JSONObject();

        ConnectionOptions.put( "ProductId", "YOUR_PRODUCT_ID" );
        ConnectionOptions.put( "DeviceId", DeviceId );
        ConnectionOptions.put( "ServerConnectToken", "YOUR_SERVER_CONNECT_TOKEN" );
        // A new private key is generated on every Connect call.
        ConnectionOptions.put( "PrivateKey", DravarenClient.createPrivateKey() );

        ConnectionStatus = "STARTING";
        try
        {
            // Release the previous connection before its field is overwritten.
            if( Connection != null )
            {
                Connection.removeConnectionEventsListener( deviceConnectionListener );
                Connection.close();
            }

            Connection = DravarenClient.createConnection();

            Connection.updateOptions( ConnectionOptions.toString() );

            // Register deviceConnectionListener for connection events.
            Connection.addConnectionEventsListener( deviceConnectionListener );

            //connect synchronously to the device
            Connection.connect();
        }
        catch (Exception e)
        {
            ConnectionStatus = "ERROR";
            return GetConnectionStatus();
        }

        int timecont = 0;

        // Polls every 500 ms; only ONLINE or the timeout ends the wait, so a CLOSED event
        // meanwhile keeps it looping.
        while( !Objects.equals(ConnectionStatus, "ONLINE") )
        {
            timecont += 1;

            //wait for the connection
            try {
                Thread.sleep(500);
            } catch (InterruptedException e)
            {
                //do nothing
            }

            // Exits after the 121st sleep, so about 121 × 500 ms ≈ 60.5 s of waiting.
            if( timecont > 120 ) // 1 minute to wait for connection.
            {
                ConnectionStatus = "TIMEOUT";
                return GetConnectionStatus();
            }
        }

        return GetConnectionStatus();
    }

    private JSONObject CloseConnection() throws JSONException
    {
        if( Connection != null )
        {
            Connection.close();
        }
        ConnectionStatus = "CLOSED";

        return GetConnectionStatus();
    }

    /**
     * Events other than CONNECTED and CLOSED are ignored.
     */
    private com.dravaren.edge.client.ConnectionEventsCallback deviceConnectionListener = new com.dravaren.edge.client.ConnectionEventsCallback()
    {
        @Override
        public void onEvent(int event)
        {
            if (event == com.dravaren.edge.client.ConnectionEventsCallback.CONNECTED)
            {
                onDeviceConnected();
            }
            else if (event == com.dravaren.edge.client.ConnectionEventsCallback.CLOSED)
            {
                try
                {
                    onDeviceDisconnected();
                } catch (JSONException e) {
                    // do nothing
                }
            }
        }
    };

    private void onDeviceConnected()
    {
        // Opens a TCP tunnel to the device's "sitrad" service on a local port chosen by the system.
        Tunnel = Connection.createTcpTunnel();
        Tunnel.open("sitrad", 0);
        // The port is written before the volatile status, so a thread that reads ONLINE also sees
        // this port.
        TunnelPort = Tunnel.getLocalPort();
        ConnectionStatus = "ONLINE";
    }

    private void onDeviceDisconnected() throws JSONException
    {
        ConnectionStatus = "CLOSED";
    }

    private JSONObject GetConnectionStatus() throws JSONException
    {
        JSONObject ConnectionInfo = new JSONObject();
        ConnectionInfo.put( "ConnectionStatus", ConnectionStatus );

        // LocalPort is added only when online, e.g.
        // {"ConnectionStatus":"ONLINE","LocalPort":port}; other states give the status alone.
        if( ConnectionStatus.equals("ONLINE") )
        {
            ConnectionInfo.put( "LocalPort", TunnelPort );
        }

        return ConnectionInfo;
    }
}
