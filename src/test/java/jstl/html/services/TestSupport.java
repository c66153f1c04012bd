/*
 * Helpers shared by the HTTP tests: a server bound to a free loopback port and a way to run a main
 * class as a separate process. Tests call page with a request path to compute the exact bytes the
 * server sends for that path.
 */
package jstl.html.services;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A web server on a free port of 127.0.0.1 whose pages name the requested URL, and a runner for
 * the programs in a child JVM started in a given folder.
 */
final class TestSupport
{

    static HttpServer startServer() throws IOException
    {
        // Port 0 lets the system choose a free port; callers read it back through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange ->
        {
            byte[] body = page(exchange.getRequestURI().toString());
            // The body is fully built first, so its exact length can be sent as a fixed content
            // length.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody())
            {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    static byte[] page(String requestedUrl)
    {
        return ("<html><body>" + requestedUrl + "</body></html>").getBytes(StandardCharsets.UTF_8);
    }

    static String runJava(File folder, String mainClass, String... options) throws Exception
    {
        List<String> command = new ArrayList<String>();
        command.add(System.getProperty("java.home") + "/bin/java");
        // Options go before -cp so the child JVM reads them as system properties, not program
        // arguments.
        command.addAll(Arrays.asList(options));
        // The child reuses the test run's class path, so it sees the same compiled classes.
        command.addAll(Arrays.asList("-cp", System.getProperty("java.class.path"), mainClass));
        Process process = new ProcessBuilder(command).directory(folder)
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        // Standard output is read to the end before waitFor, so a child that prints a lot cannot
        // block on a full pipe; the exit code is not checked.
        String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        process.waitFor();
        return out;
    }
}
