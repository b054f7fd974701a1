package com.caldedor.look;

import com.caldedor.backend.BackendServer;

import org.junit.rules.ExternalResource;

import java.io.UncheckedIOException;

/** Runs the backend stand-in on 127.0.0.1:18080 (the look base_url) for each test, fresh every time. */
public class BackendRule extends ExternalResource {
    public static final int PORT = 18080;
    private BackendServer server;

    /** Waits while another test run holds the port (the machine may be shared). */
    @Override
    protected void before() throws InterruptedException {
        // Retries every 200 ms for up to 180 s; only after that is the bind failure rethrown.
        long end = System.currentTimeMillis() + 180_000;
        while (server == null) {
            try {
                server = BackendServer.start(PORT);
            } catch (UncheckedIOException e) {
                if (System.currentTimeMillis() > end) {
                    throw e;
                }
                Thread.sleep(200);
            }
        }
    }

    @Override
    protected void after() {
        if (server != null) {
            // Nulled so that the next before() starts a new server instead of keeping this one.
            server.stop();
            server = null;
        }
    }

    public BackendServer server() {
        return server;
    }
}
