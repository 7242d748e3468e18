package stubs;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Stand-in for the modeling and form services, which can't be had here: a small web server that
 * answers the clients over HTTP on this machine, holding its state in memory. It listens on port
 * 8080 unless server.port is set.
 */
@SpringBootApplication
public class StandInServer {

    public static void main(String[] args) {
        SpringApplication.run(StandInServer.class, args);
    }
}
