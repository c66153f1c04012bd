/*
 * Exercises URLParser: splitting URLs at the last slash after the host, adding a missing scheme,
 * and saving fetched pages. loadURL writes into the JVM's working directory, so the listed names
 * are deleted after each test. The fetch tests use the local server from TestSupport. A refused
 * connection must leave neither a file nor a mapping.
 */
package jstl.html.services;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;

public class URLParserTest
{

    private final URLParser parser = new URLParser();
    /**
     * These are all the names the tests below make loadURL write; index.html comes from the URL
     * ending in a slash.
     */
    private final String[] written = {"urlparser-given.html", "urlparser-chosen.xhtml", "index.html", "gone.html"};

    @After
    public void removeWrittenFiles()
    {
        for (String name : written)
        {
            // delete simply returns false for a name that was never written, so one list serves
            // every test.
            new File(name).delete();
        }
    }

    private String split(String url)
    {
        // Formats a split as "[path]/[file name]" so each case reads as one string comparison.
        URLComponents uc = parser.getURLComponents(url);
        return "[" + uc.path + "]/[" + uc.fileName + "]";
    }

    @Test
    public void splitsAtTheLastSlashAfterTheHost()
    {
        String base = "http://docs.oracle.com/javase/1.5.0/docs/api/java";
        assertEquals("[" + base + "/net]/[URL.html]", split(base + "/net/URL.html"));
        assertEquals("[" + base + "/net]/[]", split(base + "/net/"));
        // With no trailing slash the last segment is taken as the file name, so "net" moves out of
        // the path.
        assertEquals("[" + base + "]/[net]", split(base + "/net"));
        assertEquals("[http://203.0.113.61:8090]/[CORBADateAndTimeWebApp]",
                split("http://203.0.113.61:8090/CORBADateAndTimeWebApp"));
        // The only slashes here belong to "://", so the last slash falls before the host start and
        // the whole URL becomes the path.
        assertEquals("[http://www.bbc.co.uk]/[]", split("http://www.bbc.co.uk"));
        assertEquals("http://www.bbc.co.uk", parser.getPath("http://www.bbc.co.uk/news"));
        assertEquals("news", parser.getFilename("http://www.bbc.co.uk/news"));

        assertEquals("http://www.bbc.co.uk/news", parser.standardHttpURL("www.bbc.co.uk/news"));
        assertEquals("https://www.bbc.co.uk/news", parser.standardHttpURL("https://www.bbc.co.uk/news"));
    }

    @Test
    public void savesPagesUnderGivenAndChosenNamesAndRecordsThem() throws Exception
    {
        HttpServer server = TestSupport.startServer();
        try
        {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            parser.loadURL(base + "/boo/faces/page.xhtml", "urlparser-given.html");
            parser.loadURL(base + "/boo/faces/urlparser-chosen.xhtml");
            // The file name after the last slash is empty, so loadURL saves this page as
            // index.html.
            parser.loadURL(base + "/boo/");

            assertArrayEquals(TestSupport.page("/boo/faces/page.xhtml"),
                    Files.readAllBytes(new File("urlparser-given.html").toPath()));
            assertArrayEquals(TestSupport.page("/boo/faces/urlparser-chosen.xhtml"),
                    Files.readAllBytes(new File("urlparser-chosen.xhtml").toPath()));
            assertArrayEquals(TestSupport.page("/boo/"), Files.readAllBytes(new File("index.html").toPath()));

            String recorded = "";
            for (URLComponents entry : parser.getFileMappings())
            {
                // The base holds the random port, so it is stripped to keep the expected text
                // fixed.
                recorded += entry.path.substring(base.length()) + "|" + entry.fileName + "|" + entry.savedFileName + "\n";
            }
            // Mappings are expected in call order, each holding the path, the URL's own file name
            // and the name actually saved.
            assertEquals("/boo/faces|page.xhtml|urlparser-given.html\n"
                    + "/boo/faces|urlparser-chosen.xhtml|urlparser-chosen.xhtml\n/boo||index.html\n", recorded);
        }
        finally
        {
            server.stop(0);
        }
    }

    @Test
    public void pageThatCannotBeFetchedIsNeitherSavedNorRecorded() throws Exception
    {
        int closedPort;
        // Binding and then closing a socket yields a loopback port with nothing listening, so the
        // connection is refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress()))
        {
            closedPort = socket.getLocalPort();
        }
        parser.loadURL("http://127.0.0.1:" + closedPort + "/gone.html");

        // loadURL writes the file only after the whole page has been read, so the failed read
        // leaves no file behind.
        assertFalse(new File("gone.html").exists());
        assertTrue(parser.getFileMappings().isEmpty());
    }
}
