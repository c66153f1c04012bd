package jstl.html.services;

import java.io.Serializable;

/**
 * Serialized into fileMappings.jso without a serialVersionUID, so changing the fields can make
 * older files unreadable.
 */
class URLComponents implements Serializable
{

    /**
     * the fileName variable
     */
    public String fileName = "";
    /**
     * the path variable
     */
    public String path = "";
    /**
     * the savedFileName variable
     */
    public String savedFileName = "";

    public URLComponents()
    {
    }
}
