package jstl.html.services;

import java.io.Serializable;

/**
 * Serialized into fileMappings.jso without a serialVersionUID, so changing the fields can make
 * older files unreadable.
 */
class URLComponents implements Serializable
{

    /**
     * the part of the URL after its last slash
     */
    public String fileName = "";
    /**
     * the URL up to its last slash
     */
    public String path = "";
    /**
     * the name of the local file the page was saved in
     */
    public String savedFileName = "";

    public URLComponents()
    {
    }
}
