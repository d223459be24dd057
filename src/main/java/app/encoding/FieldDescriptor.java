/*
 * Identifies a field by its name plus a map of class-keyed properties. equals and hashCode use
 * both, so two descriptors with the same name but different properties are not equal.
 */
package app.encoding;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    /**
     * The property map is Collections.emptyMap(), which is immutable and equal to any other empty
     * map.
     */
    public static FieldDescriptor of(String str) {
        return new FieldDescriptor(str, Collections.emptyMap());
    }

    public FieldDescriptor(String str, Map<Class<?>, Object> map) {
        this.name = str;
        this.properties = map;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        FieldDescriptor descriptor;
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldDescriptor)) {
            return false;
        }
        descriptor = (FieldDescriptor) o;
        if (name.equals(descriptor.name) && properties.equals(descriptor.properties)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Built from the same two fields as equals, so equal descriptors always hash alike.
        return properties.hashCode() + (name.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder i = android.support.v4.media.a_2.a("FieldDescriptor{name=");
        i.append(name);
        i.append(", properties=");
        // Prints only the map's values, not its keys.
        i.append(properties.values());
        i.append("}");
        return i.toString();
    }
}
