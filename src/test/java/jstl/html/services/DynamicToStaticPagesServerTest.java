/*
 * Checks that DynamicToStaticPagesServer, run as a program, fetches each page listed in a
 * jsf-html-service.xml configuration and saves it, and that getMappings picks out one web
 * application's mappings. The first test writes the configuration into a temporary folder and runs
 * the main class in a child JVM whose working directory is that folder, so the configuration and
 * saved pages resolve there. The second test reads jsf-html-service.xml relative to the test
 * process's own working directory. It expects null both for an application name the file lacks and
 * for a file that does not exist.
 */
package jstl.html.services;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import awu.xml.java.jsfhtml.Mappings;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DynamicToStaticPagesServerTest
{

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void mainSavesEachConfiguredPageUnderItsOutputOrTheParsersName() throws Exception
    {
        HttpServer server = TestSupport.startServer();
        try
        {
            // startServer binds port 0, so the base URL must be built from the port the server
            // actually got.
            String app = "http://127.0.0.1:" + server.getAddress().getPort() + "/boo/faces/";
            // The first entry names an output file and the second does not; the assertions below
            // expect the second page saved under its URL's last segment, index.xhtml.
            String config = "<jsf-server xmlns=\"http://www.jsfconverter.example/jsf/html/converter\">"
                    + "<mappings webapplication=\"boo\">"
                    + "<jsf-html-file input=\"" + app + "shows.xhtml\" output=\"shows.html\"/>"
                    + "<jsf-html-file input=\"" + app + "index.xhtml\"/>"
                    + "</mappings></jsf-server>";
            Files.write(new File(folder.getRoot(), "jsf-html-service.xml").toPath(),
                    config.getBytes(StandardCharsets.UTF_8));

            // runJava waits for the child to exit, so the files are complete before they are read;
            // the child's printed output is not checked here.
            TestSupport.runJava(folder.getRoot(), DynamicToStaticPagesServer.class.getName());

            // The test server's body echoes the request path, so equal bytes show each file came
            // from its own input URL.
            assertArrayEquals(TestSupport.page("/boo/faces/shows.xhtml"),
                    Files.readAllBytes(new File(folder.getRoot(), "shows.html").toPath()));
            assertArrayEquals(TestSupport.page("/boo/faces/index.xhtml"),
                    Files.readAllBytes(new File(folder.getRoot(), "index.xhtml").toPath()));
        }
        finally
        {
            server.stop(0);
        }
    }

    @Test
    public void getMappingsFindsAKnownApplicationOnlyAndAMissingFileLoadsAsNull()
    {
        DynamicToStaticPagesServer server = new DynamicToStaticPagesServer();

        // The relative name resolves against the test process's working directory, not the
        // temporary folder.
        Mappings shop = server.getMappings("jsf-html-service.xml", "shop");
        assertEquals(2, shop.getJsfHtmlFile().size());
        assertEquals("http://localhost:8080/shop/faces/catalogue.xhtml", shop.getJsfHtmlFile().get(0).getInput());
        assertEquals("catalogue.html", shop.getJsfHtmlFile().get(0).getOutput());
        // The second entry has no output attribute, which comes back as null.
        assertNull(shop.getJsfHtmlFile().get(1).getOutput());
        assertEquals(BigInteger.valueOf(21), shop.getFtp().getPort());

        assertNull(server.getMappings("jsf-html-service.xml", "unknown"));
        // A nonexistent file must give null rather than an exception.
        assertNull(server.getMappings(new File(folder.getRoot(), "missing.xml").getPath(), "boo"));
    }
}
