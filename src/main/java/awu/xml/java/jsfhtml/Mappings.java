/*
 * Groups the jsf-html-file entries to convert and an optional ftp element for one web application,
 * named by its webapplication attribute. The elements must appear in that order.
 */
package awu.xml.java.jsfhtml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder =
{
    "jsfHtmlFile",
    "ftp"
})
@XmlRootElement(name = "mappings")
public class Mappings
{
    // Lazily created like JsfServer's list and returned live, so an element with no jsf-html-file
    // children yields an empty list, not null.
    @XmlElement(name = "jsf-html-file", required = true)
    protected List<JsfHtmlFile> jsfHtmlFile;
    // With no annotation, the element name defaults to the field name, ftp, and the element is
    // optional, so getFtp returns null when it is absent.
    protected Ftp ftp;
    // DynamicToStaticPagesServer.getMappings matches this value with equals, so the comparison is
    // exact and case-sensitive.
    @XmlAttribute(name = "webapplication", required = true)
    @XmlSchemaType(name = "anySimpleType")
    protected String webapplication;

    public List<JsfHtmlFile> getJsfHtmlFile()
    {
        if (jsfHtmlFile == null)
        {
            jsfHtmlFile = new ArrayList<JsfHtmlFile>();
        }
        return jsfHtmlFile;
    }

    public Ftp getFtp()
    {
        return ftp;
    }

    public void setFtp(Ftp value)
    {
        ftp = value;
    }

    public String getWebapplication()
    {
        return webapplication;
    }

    public void setWebapplication(String value)
    {
        webapplication = value;
    }
}
