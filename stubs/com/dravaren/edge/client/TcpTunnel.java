/*
 * Stand-in for the Dravaren Edge client library (outside code that can't be had here):
 * a TCP tunnel from a port on 127.0.0.1 to a service of the connected device.
 */
package com.dravaren.edge.client;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public class TcpTunnel {
    private final Connection connection;
    private final List<Closeable> open = new ArrayList<>();
    private ServerSocket listener;
    private Thread accepting;

    TcpTunnel(Connection connection) {
        this.connection = connection;
    }

    /** Listens on 127.0.0.1 at localPort (0: a port the system chooses) and forwards to the service. */
    public void open(String service, int localPort) {
        String address = connection.serviceAddress(service);
        if (address == null) {
            throw new IllegalArgumentException("NOT_FOUND: the device has no service " + service);
        }
        int colon = address.lastIndexOf(':');
        String host = address.substring(0, colon);
        int port = Integer.parseInt(address.substring(colon + 1).trim());
        ServerSocket server;
        try {
            server = new ServerSocket(localPort, 50, InetAddress.getLoopbackAddress());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        listener = server;
        accepting = start(() -> {
            try {
                while (true) {
                    Socket client = server.accept();
                    try {
                        Socket device = new Socket(host, port);
                        if (keep(client) && keep(device)) {
                            start(() -> pipe(client, device));
                            start(() -> pipe(device, client));
                        }
                    } catch (IOException e) {
                        client.close();
                    }
                }
            } catch (IOException e) {
                // the tunnel was closed
            }
        });
    }

    public int getLocalPort() {
        return listener.getLocalPort();
    }

    /**
     * Stops listening and cuts every forwarded connection. Returns once the accepting thread has left
     * accept(), as the port keeps listening until then.
     */
    void close() {
        synchronized (this) {
            if (listener != null) {
                open.add(listener);
            }
            for (Closeable closeable : open) {
                try {
                    closeable.close();
                } catch (IOException e) {
                    // already closed
                }
            }
            open.clear();
            listener = null;
        }
        try {
            if (accepting != null) {
                accepting.join();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private synchronized boolean keep(Socket socket) throws IOException {
        if (listener == null) {
            socket.close();
            return false;
        }
        open.add(socket);
        return true;
    }

    /** Copies one way until the end of the stream; the sockets close once both ways have ended. */
    private static void pipe(Socket from, Socket to) {
        byte[] buffer = new byte[8192];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            to.shutdownOutput();
            if (from.isOutputShutdown()) {
                from.close();
                to.close();
            }
        } catch (IOException e) {
            // a side or the tunnel was closed
        }
    }

    private static Thread start(Runnable task) {
        Thread thread = new Thread(task, "dravaren-tunnel");
        thread.setDaemon(true);
        thread.start();
        return thread;
    }
}
