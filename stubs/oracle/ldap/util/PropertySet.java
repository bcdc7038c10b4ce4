// Stand-in: an entry; names in lower case, as LDAP's are case-blind.
package oracle.ldap.util;

import javax.naming.directory.Attribute;

public class PropertySet extends java.util.ArrayList<PropertySet.Property>
{
    public Property getProperty (int i) { return get(i); }

    public record Property (Attribute attr)
    {
        public String getName () { return attr.getID().toLowerCase(); }

        public Object getValue (int i) throws Exception { return attr.get(i); }
    }
}
