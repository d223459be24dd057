/*
 * Describes one symptom by id, display name, icon and type, all non-null strings. All four fields
 * take part in equality, hashing and the text form, so two entities with the same id but a
 * different name, icon or type are not equal.
 */
package app.scheme.entity;

import kotlin.jvm.internal.Intrinsics;


public final class SymptomEntity {
    public final String icon;
    public final String name;
    public final String symptomId;
    public final String type;

    public SymptomEntity(String symptomId, String name, String icon, String type) {
        // Each check throws on null, which is why equals, hashCode and toString can use the fields
        // without guards.
        Intrinsics.checkNotNullParameter(symptomId, "symptomId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(type, "type");
        this.symptomId = symptomId;
        this.name = name;
        this.icon = icon;
        this.type = type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SymptomEntity)) {
            return false;
        }
        SymptomEntity symptomEntity = (SymptomEntity) obj;
        if (!Intrinsics.areEqual(this.symptomId, symptomEntity.symptomId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, symptomEntity.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, symptomEntity.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, symptomEntity.type)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step folds the next field's hash into the running value and scales by 31.
        return this.type.hashCode() + (((this.symptomId.hashCode() * 31 + this.name.hashCode()) * 31 + this.icon.hashCode()) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SymptomEntity(symptomId=");
        sb.append(this.symptomId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(')');
        return sb.toString();
    }
}
