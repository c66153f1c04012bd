/*
 * Root binding for jsf-server, holding one mappings entry per web application in document order.
 */
package awu.xml.java.jsfhtml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder =
{
    "mappings"
})
@XmlRootElement(name = "jsf-server")
public class JsfServer
{
    @XmlElement(required = true)
    protected List<Mappings> mappings;

    // Creates the list on first access and returns the live list, so callers change the mappings
    // by editing it; there is no setter.
    public List<Mappings> getMappings()
    {
        if (mappings == null)
        {
            mappings = new ArrayList<Mappings>();
        }
        return mappings;
    }
}
