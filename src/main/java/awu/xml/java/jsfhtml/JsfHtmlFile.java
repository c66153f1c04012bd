/*
 * JAXB binding for one jsf-html-file element, read from its attributes: a required input address
 * paired with an optional output name.
 */
package awu.xml.java.jsfhtml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "jsf-html-file")
public class JsfHtmlFile
{
    /**
     * anyURI is stored as a plain, unchecked string, and DynamicToStaticPagesServer.main passes it
     * on as the address to load.
     */
    @XmlAttribute(name = "input", required = true)
    @XmlSchemaType(name = "anyURI")
    protected String input;
    /**
     * Optional, so it is null when the attribute is absent, and main then calls the one-argument
     * loadURL instead of passing a name.
     */
    @XmlAttribute(name = "output")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NCName")
    protected String output;

    public String getInput()
    {
        return input;
    }

    public void setInput(String value)
    {
        input = value;
    }

    public String getOutput()
    {
        return output;
    }

    public void setOutput(String value)
    {
        output = value;
    }
}
