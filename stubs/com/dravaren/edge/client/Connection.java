/*
 * Stand-in for the Dravaren Edge client library (outside code that can't be had here).
 * The Dravaren network and its devices are played by a device table: the properties file named by
 * the system property dravaren.devices, with for each device id
 *   ID.productId=..., ID.serverConnectToken=..., ID.service.NAME=host:port (on this machine)
 * Events reach the listeners from the connection's own event thread, as from the native client.
 */
package com.dravaren.edge.client;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class Connection {
    private final List<ConnectionEventsCallback> listeners = new ArrayList<>();
    private final List<TcpTunnel> tunnels = new ArrayList<>();
    private final ExecutorService events = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "dravaren-events");
        thread.setDaemon(true);
        return thread;
    });
    private final JSONObject options = new JSONObject();
    private Properties devices;
    private String deviceId;

    public void updateOptions(String json) throws JSONException {
        JSONObject update = new JSONObject(json);
        for (Iterator<String> keys = update.keys(); keys.hasNext(); ) {
            String key = keys.next();
            options.put(key, update.get(key));
        }
    }

    public void addConnectionEventsListener(ConnectionEventsCallback listener) {
        listeners.add(listener);
    }

    public void removeConnectionEventsListener(ConnectionEventsCallback listener) {
        listeners.remove(listener);
    }

    /** Connects synchronously: throws, naming the reason, when the network turns the connection down. */
    public void connect() throws IOException {
        String table = System.getProperty("dravaren.devices");
        if (table == null) {
            throw new IOException("NO_CHANNELS: no device table (system property dravaren.devices)");
        }
        Properties devices = new Properties();
        try (InputStream in = new FileInputStream(table)) {
            devices.load(in);
        }
        String id = options.optString("DeviceId");
        String productId = devices.getProperty(id + ".productId");
        if (productId == null) {
            throw new IOException("UNKNOWN_DEVICE_ID: " + id);
        }
        if (!productId.equals(options.optString("ProductId"))) {
            throw new IOException("UNKNOWN_PRODUCT_ID: " + options.optString("ProductId"));
        }
        if (!options.optString("ServerConnectToken").equals(devices.getProperty(id + ".serverConnectToken"))) {
            throw new IOException("TOKEN_REJECTED: device " + id);
        }
        this.devices = devices;
        this.deviceId = id;
        send(ConnectionEventsCallback.CONNECTED);
    }

    public TcpTunnel createTcpTunnel() {
        TcpTunnel tunnel = new TcpTunnel(this);
        synchronized (tunnels) {
            tunnels.add(tunnel);
        }
        return tunnel;
    }

    /** Closes the connection and its tunnels; CLOSED follows on the event thread. */
    public void close() {
        if (events.isShutdown()) {
            return;
        }
        synchronized (tunnels) {
            for (TcpTunnel tunnel : tunnels) {
                tunnel.close();
            }
            tunnels.clear();
        }
        send(ConnectionEventsCallback.CLOSED);
        events.shutdown();
    }

    /** The host:port of the connected device's service, or null. */
    String serviceAddress(String service) {
        return devices == null ? null : devices.getProperty(deviceId + ".service." + service);
    }

    private void send(int event) {
        List<ConnectionEventsCallback> targets = new ArrayList<>(listeners);
        events.execute(() -> {
            for (ConnectionEventsCallback listener : targets) {
                listener.onEvent(event);
            }
        });
    }
}
