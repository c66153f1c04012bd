package jstl.html.services;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Splits URLs into path and file name, and saves pages in the working directory, recording each
 * saved file in the file mappings.
 */
public class URLParser
{

    /**
     * One entry is added per page that was fetched and written, in save order. getFileMappings
     * hands out this same list, so entries added later show up to earlier callers.
     */
    private ArrayList<URLComponents> fileMappings = new ArrayList<URLComponents>();

    public URLParser()
    {
    }

    public String standardHttpURL(String url)
    {
        if (url.contains("://"))
        {
            return url;
        }
        return "http://" + url;
    }

    /**
     * Splits at the last slash after the host: path before it, file name after it. A URL with no
     * slash after its host is all path.
     */
    public URLComponents getURLComponents(String url)
    {
        URLComponents components = new URLComponents();
        int scheme = url.indexOf("://");
        int hostStart = (scheme < 0) ? 0 : scheme + 3;
        int slash = url.lastIndexOf('/');

        if (slash < hostStart)
        {
            components.path = url;
        }
        else
        {
            components.path = url.substring(0, slash);
            components.fileName = url.substring(slash + 1);
        }
        return components;
    }

    public String getPath(String url)
    {
        return getURLComponents(url).path;
    }

    public String getFilename(String url)
    {
        return getURLComponents(url).fileName;
    }

    public void loadURL(String url)
    {
        String fileName = getFilename(url);
        // A URL ending in a slash, as in ".../boo/", has an empty file name and is saved as
        // index.html.
        loadURL(url, fileName.isEmpty() ? "index.html" : fileName);
    }

    public void loadURL(String url, String fileName)
    {
        try
        {
            byte[] page;
            // The whole page is read first, so a failed fetch leaves no file behind.
            try (InputStream in = new URL(url).openStream())
            {
                page = in.readAllBytes();
            }
            // Any file of the same name in the working directory is overwritten.
            try (FileOutputStream out = new FileOutputStream(fileName))
            {
                out.write(page);
            }
            // This is reached only after the write succeeded. An IOException is logged and records
            // nothing.
            URLComponents components = getURLComponents(url);
            components.savedFileName = fileName;
            fileMappings.add(components);
        }
        catch (IOException ex)
        {
            Logger.getLogger(URLParser.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public ArrayList<URLComponents> getFileMappings()
    {
        return fileMappings;
    }
}
