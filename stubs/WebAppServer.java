/*
 * Stand-in for the JSF web application server, which is not part of this project. It answers every
 * GET with a small HTML page built from the requested URL, whether the request comes to it
 * directly or through it as an HTTP proxy. Start it with: java stubs/WebAppServer.java [port]
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class WebAppServer
{

    public static void main(String[] args) throws IOException
    {
        int port = (args.length > 0) ? Integer.parseInt(args[0]) : 8080;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", WebAppServer::answer);
        server.start();
        System.out.println("Web application stand-in on http://127.0.0.1:" + port + "/");
    }

    private static void answer(HttpExchange exchange) throws IOException
    {
        // Through a proxy the request line holds the absolute URL; otherwise the Host header
        // gives its start.
        String url = exchange.getRequestURI().toString();
        if (!url.contains("://"))
        {
            url = "http://" + exchange.getRequestHeaders().getFirst("Host") + url;
        }
        byte[] page = ("<html><head><title>" + url + "</title></head><body><p>" + url
                + "</p></body></html>\n").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
        exchange.sendResponseHeaders(200, page.length);
        try (OutputStream out = exchange.getResponseBody())
        {
            out.write(page);
        }
    }
}
