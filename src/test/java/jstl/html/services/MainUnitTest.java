/*
 * Runs MainUnit and then ShowFileMappings, each in its own child JVM started in the same temporary
 * folder, and requires both to print the same mapping lines. Each line has the form "[path]/[file
 * name]/[saved name]". The test also requires every saved name to exist as a file in the folder.
 */
package jstl.html.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainUnitTest
{

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void showFileMappingsPrintsWhatMainUnitSaved() throws Exception
    {
        HttpServer server = TestSupport.startServer();
        try
        {
            // Every URL, localhost too, goes through the test's server as a proxy.
            String mainOut = TestSupport.runJava(folder.getRoot(), MainUnit.class.getName(),
                    "-Dhttp.proxyHost=127.0.0.1", "-Dhttp.proxyPort=" + server.getAddress().getPort(),
                    "-Dhttp.nonProxyHosts=");
            String shown = TestSupport.runJava(folder.getRoot(), ShowFileMappings.class.getName());

            // The fourth line shows a URL ending in a slash: its file name is empty and it is
            // saved as index.html. The third shows a last segment with no trailing slash, taken as
            // the file name.
            String expected = "[http://www.bbc.co.uk]/[news]/[news]\n"
                    + "[http://docs.oracle.com/javase/1.5.0/docs/api/java/net]/[URL.html]/[URL.html]\n"
                    + "[http://203.0.113.61:8090]/[CORBADateAndTimeWebApp]/[CORBADateAndTimeWebApp]\n"
                    + "[http://203.0.113.61:8090/CORBADateAndTimeWebApp]/[]/[index.html]\n"
                    + "[http://localhost:8080/boo/faces]/[retailshows_jsf.xhtml]/[retailshows.html]\n";
            // endsWith is used because MainUnit's output may carry other text before the mapping
            // lines.
            assertTrue(mainOut.endsWith(expected));
            assertEquals(expected, shown);
            for (String saved : new String[] {"news", "URL.html", "CORBADateAndTimeWebApp", "index.html",
                "retailshows.html"})
            {
                // The file name is the failure message, so a failed run names the file that was
                // not saved.
                assertTrue(saved, new File(folder.getRoot(), saved).exists());
            }
        }
        finally
        {
            server.stop(0);
        }
    }
}
