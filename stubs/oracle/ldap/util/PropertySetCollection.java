// Stand-in: one PropertySet per entry.
package oracle.ldap.util;

public class PropertySetCollection extends java.util.ArrayList<PropertySet>
{
    public PropertySet getPropertySet (int i) { return get(i); }
}
