package com.caldedor.look;

import com.caldedor.backend.BackendServer;

import org.junit.rules.ExternalResource;

/** Runs the backend stand-in on 127.0.0.1:18080 (the look base_url) for each test, fresh every time. */
public class BackendRule extends ExternalResource {
    public static final int PORT = 18080;
    private BackendServer server;

    @Override
    protected void before() {
        server = BackendServer.start(PORT);
    }

    @Override
    protected void after() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    public BackendServer server() {
        return server;
    }
}
