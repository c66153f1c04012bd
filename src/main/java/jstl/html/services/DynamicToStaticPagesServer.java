/*
 * Reads a jsf-server XML configuration through JAXB into the bound classes. It either returns the
 * mappings for one web application or, from main, hands every jsf-html-file entry to
 * URLParser.loadURL. loadServerXMLObjects is the single loading step. bootJsfHtmlTranslator and
 * getMappings both run it through the shared instance from _self() but store the result on the
 * instance they were called on. main builds its own instance and never touches the shared one.
 */
package jstl.html.services;

import awu.xml.java.jsfhtml.JsfHtmlFile;
import awu.xml.java.jsfhtml.JsfServer;
import awu.xml.java.jsfhtml.Mappings;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class DynamicToStaticPagesServer
{

    private URLParser urlParser = new URLParser();
    /**
     * Holds the last configuration loaded on this instance; each boot or getMappings call replaces
     * it, with null when loading fails.
     */
    private JsfServer jstlHtmlPropertyFile = null;
    /**
     * Created on the first _self() call and kept for the life of the class.
     */
    private static DynamicToStaticPagesServer self = null;

    public static DynamicToStaticPagesServer _self()
    {
        if (DynamicToStaticPagesServer.self == null)
        {
            DynamicToStaticPagesServer.self = new DynamicToStaticPagesServer();
        }
        return DynamicToStaticPagesServer.self;
    }

    /**
     *
     * @param fileName the configuration file to read
     * @param packageName the package holding the bound classes and their ObjectFactory
     * @return the unmarshalled server configuration, or null on failure
     */
    public JsfServer loadServerXMLObjects(String fileName, String packageName)
    {
        JsfServer result = null;
        JAXBContext jaxbContext;

        try
        {

            // The context is built from a package name, which must contain an ObjectFactory, as
            // awu.xml.java.jsfhtml does.
            jaxbContext = JAXBContext.newInstance(packageName);

            Unmarshaller jaxbUnmarshaller = jaxbContext.createUnmarshaller();
            XMLInputFactory inputFactory = XMLInputFactory.newFactory();
            // Turning off DTDs and external entities stops the reader from expanding entity
            // declarations or fetching entity content the file names.
            inputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
            inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
            XMLStreamReader reader = inputFactory.createXMLStreamReader(new FileInputStream(fileName));
            // The root must be jsf-server. Any other root unmarshals to another class and the cast
            // throws ClassCastException, which none of the catches below handle.
            result = (JsfServer) jaxbUnmarshaller.unmarshal(reader);

        }
        catch (JAXBException ex)
        {
            Logger.getLogger(DynamicToStaticPagesServer.class.getName()).log(Level.SEVERE,
                    null, ex);
        }
        catch (FileNotFoundException ex)
        {
            Logger.getLogger(DynamicToStaticPagesServer.class.getName()).log(Level.SEVERE,
                    null, ex);
        }
        catch (XMLStreamException ex)
        {
            Logger.getLogger(DynamicToStaticPagesServer.class.getName()).log(Level.SEVERE,
                    null, ex);
        }

        // Every caught failure is only logged, so callers get null and must check for it.
        return result;
    }

    public void bootJsfHtmlTranslator(String fromFile)
    {
        // Loads through the shared instance but stores the result here, so calling this on another
        // instance leaves the shared one's field unchanged.
        jstlHtmlPropertyFile = _self().loadServerXMLObjects(
                fromFile, "awu.xml.java.jsfhtml");
    }

    /**
     * Reloads the file on every call and returns the first mappings whose webapplication equals
     * webAppID, or null when none matches or loading fails.
     */
    public Mappings getMappings(String fromFile, String webAppID)
    {
        jstlHtmlPropertyFile = _self().loadServerXMLObjects(
                fromFile, "awu.xml.java.jsfhtml");

        if (jstlHtmlPropertyFile == null)
        {
            return null;
        }
        List<Mappings> fileMaps = jstlHtmlPropertyFile.getMappings();

        Mappings appFiles = null;

        for (Mappings apps : fileMaps)
        {
            // Prints each application examined, up to and including the match.
            System.out.println("\n\nWeb Application: " + apps.getWebapplication());

            // The first exact match wins, so later entries with a duplicate name are never
            // returned.
            if (apps.getWebapplication().equals(webAppID))
            {
                appFiles = apps;
                break;
            }
        }

        return appFiles;
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String[] args)
    {

        URLParser urlParser = new URLParser();
        DynamicToStaticPagesServer server = new DynamicToStaticPagesServer();

        // The path is relative to the working directory the program is started in.
        JsfServer jstlHtmlPropertyFile = server.loadServerXMLObjects(
                "./jsf-html-service.xml", "awu.xml.java.jsfhtml");

        List<Mappings> fileMaps = jstlHtmlPropertyFile.getMappings();
        String inputFile = null;
        String outputFile = null;

        for (Mappings apps : fileMaps)
        {
            System.out.println("Web Application: " + apps.getWebapplication());
            List<JsfHtmlFile> files = apps.getJsfHtmlFile();
            for (JsfHtmlFile entry : files)
            {
                inputFile = entry.getInput();
                outputFile = entry.getOutput();
                System.out.println(inputFile + "-->" + outputFile);

                // When an output name is given, it is passed along with the input; otherwise the
                // one-argument form is used.
                if (outputFile != null)
                {
                    urlParser.loadURL(inputFile, outputFile);
                }
                else
                {
                    urlParser.loadURL(inputFile);
                }
            }
        }
    }
}
