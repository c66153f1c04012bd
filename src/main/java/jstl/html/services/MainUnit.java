/*
 * Manual exercise of URLParser. It prints how getPath, getFilename and getURLComponents split a
 * handful of addresses and loads several pages. It then prints what getFileMappings returns and
 * serialises that list to fileMappings.jso for ShowFileMappings to read back. Results are only
 * printed, never checked, so they must be compared by eye.
 */
package jstl.html.services;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

public class MainUnit
{

    /**
     *
     * @param args the command line arguments
     */
    public static void main(String[] args)
    {
        URLParser urlParser = new URLParser();

        // The three docs addresses differ only in ending with a file name, a trailing slash, or
        // neither, so together they show how each case splits. Later entries add a short host path
        // and an address with an IP and port.
        System.out.println(
                "path=" + urlParser.getPath("http://docs.oracle.com/javase/1.5.0/docs/api/java/net/URL.html"));
        System.out.println("path=" + urlParser.getPath("http://docs.oracle.com/javase/1.5.0/docs/api/java/net/"));
        System.out.println("path=" + urlParser.getPath("http://docs.oracle.com/javase/1.5.0/docs/api/java/net"));
        System.out.println("path=" + urlParser.getPath("http://www.bbc.co.uk/news"));

        // Repeats the first address, so its two outputs should match.
        System.out.println(
                "path=" + urlParser.getPath("http://docs.oracle.com/javase/1.5.0/docs/api/java/net/URL.html"));
        System.out.println("path=" + urlParser.getPath("http://203.0.113.61:8090/CORBADateAndTimeWebApp"));

        System.out.println(
                "file=" + urlParser.getFilename("http://docs.oracle.com/javase/1.5.0/docs/api/java/net/URL.html"));
        System.out.println(
                "file=" + urlParser.getFilename("http://docs.oracle.com/javase/1.5.0/docs/api/java/net/"));
        System.out.println(
                "file=" + urlParser.getFilename("http://docs.oracle.com/javase/1.5.0/docs/api/java/net"));
        // standardHttpURL is applied first to an address that has no scheme, and its result is
        // then split.
        System.out.println("file=" + urlParser.getFilename(urlParser.standardHttpURL("www.bbc.co.uk/news")));

        System.out.println(
                "file=" + urlParser.getFilename("http://docs.oracle.com/javase/1.5.0/docs/api/java/net/URL.html"));
        System.out.println("file=" + urlParser.getFilename("http://203.0.113.61:8090/CORBADateAndTimeWebApp"));

        // URLComponents exposes path and fileName as public fields, which are read here directly.
        URLComponents uc = urlParser.getURLComponents(
                "http://docs.oracle.com/javase/1.5.0/docs/api/java/net/URL.html");
        System.out.println("[" + uc.path + "]/[" + uc.fileName + "]");
        uc = urlParser.getURLComponents("http://docs.oracle.com/javase/1.5.0/docs/api/java/net/");
        System.out.println("[" + uc.path + "]/[" + uc.fileName + "]");
        uc = urlParser.getURLComponents("http://docs.oracle.com/javase/1.5.0/docs/api/java/net");
        System.out.println("[" + uc.path + "]/[" + uc.fileName + "]");
        uc = urlParser.getURLComponents("http://www.bbc.co.uk/news");
        System.out.println("[" + uc.path + "]/[" + uc.fileName + "]");

        uc = urlParser.getURLComponents("http://docs.oracle.com/javase/1.5.0/docs/api/java/net/URL.html");
        System.out.println("[" + uc.path + "]/[" + uc.fileName + "]");
        uc = urlParser.getURLComponents("http://203.0.113.61:8090/CORBADateAndTimeWebApp");
        System.out.println("[" + uc.path + "]/[" + uc.fileName + "]");
        urlParser.loadURL("http://www.bbc.co.uk/news");
        urlParser.loadURL("http://docs.oracle.com/javase/1.5.0/docs/api/java/net/URL.html");
        // The same web app is loaded with and without a trailing slash, so both forms can be
        // compared.
        urlParser.loadURL("http://203.0.113.61:8090/CORBADateAndTimeWebApp");
        urlParser.loadURL("http://203.0.113.61:8090/CORBADateAndTimeWebApp/");

        // The two-argument form supplies an explicit output name, as entries with an output
        // attribute do in DynamicToStaticPagesServer.main.
        urlParser.loadURL("http://localhost:8080/boo/faces/retailshows_jsf.xhtml", "retailshows.html");

        System.out.println("\n\n\n");

        // Prints each entry with its saved file name as well as its path and file name.
        for (URLComponents entry : urlParser.getFileMappings())
        {
            System.out.println("[" + entry.path + "]/[" + entry.fileName + "]" + "/[" + entry.savedFileName + "]");
        }

        try
        {
            // Written in the working directory, replacing any earlier file of that name.
            FileOutputStream fos = new FileOutputStream("fileMappings.jso");
            ObjectOutputStream oos = new ObjectOutputStream(fos);
            // Serialisation needs the list and every element to be Serializable, which
            // URLComponents is; ShowFileMappings casts the result back to ArrayList.
            oos.writeObject(urlParser.getFileMappings());
            // Closing the object stream also closes fos.
            oos.close();

        }
        catch (FileNotFoundException ex)
        {
            Logger.getLogger(MainUnit.class.getName()).log(Level.SEVERE, null, ex);
        }
        catch (IOException ex)
        {
            Logger.getLogger(MainUnit.class.getName()).log(Level.SEVERE, null, ex);
        }


    }
}
