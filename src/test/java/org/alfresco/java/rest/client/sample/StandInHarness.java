package org.alfresco.java.rest.client.sample;

import org.springframework.boot.WebApplicationType;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;

import stubs.StandInServer;

/**
 * Starts the stand-in server on a random port and the sample's own context pointed at it, once
 * for all tests, and hands the tests the client beans.
 */
abstract class StandInHarness {

    /**
     * Port 0 takes a free port, read back later from local.server.port.
     */
    static final ConfigurableApplicationContext SERVER = new SpringApplicationBuilder(StandInServer.class)
            .run("--server.port=0");

    /**
     * This must stay after SERVER, since url() reads it during static initialisation. The sample
     * runs without a web server of its own.
     */
    static final ConfigurableApplicationContext SAMPLE = new SpringApplicationBuilder(RESTClientSampleApplication.class)
            .web(WebApplicationType.NONE)
            .run("--modeling.url=" + url(), "--form.url=" + url(), "--sample.delay=200");

    private static String url() {
        return "http://localhost:" + SERVER.getEnvironment().getProperty("local.server.port");
    }

    static <T> T client(Class<T> type) {
        return SAMPLE.getBean(type);
    }
}
